/*
 * Runnable that finishes the given charging animation activity when run; every value of step,
 * including any outside 0 to 2, leads to the same finish call.
 */
package app.clicklisteners;

import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

public final class FinishActivityRunnable implements Runnable {
    /**
     * Stored per instance and used only to pick a switch branch in run.
     */
    public final int step;
    public final ChargingAnimationActivity activity;

    public FinishActivityRunnable(ChargingAnimationActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (step) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                activity.finish();
                break;
            }
            case 2: {
                activity.finish();
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
