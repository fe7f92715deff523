/*
 * Handles dashboard clicks, with the action number given at construction choosing what a click
 * does: 0 dismisses the exit sheet if present and finishes the activity together with those below
 * it in its task that share its affinity, 1 opens the wallpapers screen, 2 asks the system for an
 * image, 3 opens settings, 4 opens the premium screen, and any other value only dismisses the exit
 * sheet. All work goes through the DashboardActivity passed in, which also owns the exitSheet
 * field read here.
 */
package app.dashboard.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;
import com.example.charginganimationapplication.ui.activities.setting.SettingActivity;
import com.example.charginganimationapplication.ui.activities.wallpaper.WallpapersActivity;

public final class DashboardClickListener implements View.OnClickListener {

    public final DashboardActivity activity;
    /**
     * Fixed per instance; values other than 0 to 4 fall to the default branch.
     */
    public final int action;

    public DashboardClickListener(DashboardActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:// exit the app
                // exitSheet can be null, so dismiss runs only when a sheet exists.
                if (activity.exitSheet != null) {
                    activity.exitSheet.dismiss();
                }
                activity.finishAffinity();
                break;
            case 1:
                // Reads is_premium from the my_prefs file in private mode (0), treating a missing
                // key as false.
                if (activity.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false)) {
                    activity.startActivity(new Intent(activity, WallpapersActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, WallpapersActivity.class));
                }
                break;
            case 2:// pick an image from the gallery
                try {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The result comes back to the activity's onActivityResult with request code
                    // 100, which its handler must match.
                    activity.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Gallery not found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
            default:// close the exit sheet only
                if (activity.exitSheet != null) {
                    activity.exitSheet.dismiss();
                }
                break;
        }
    }
}
