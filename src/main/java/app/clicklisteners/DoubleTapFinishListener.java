/*
 * Click listener that finishes the charging animation activity on a double tap.
 */
package app.clicklisteners;

import android.view.View;

import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

public final class DoubleTapFinishListener implements View.OnClickListener {
    public final ChargingAnimationActivity activity;
    public long lastClickTime = 0;

    public DoubleTapFinishListener(ChargingAnimationActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // A second click within 300 ms finishes the activity.
        if (clickTime - lastClickTime < 300) {
            ChargingAnimationActivity activity = this.activity;
            // Dereferences chargingReceiver first, so finish is reached only when it is set.
            activity.chargingReceiver.getClass();
            activity.finish();
        }
        // Updated on every click, so of clicks at 1000, 1400 and 1600 ms only the third finishes:
        // the gaps are 400 ms and then 200 ms.
        lastClickTime = clickTime;
    }
}
