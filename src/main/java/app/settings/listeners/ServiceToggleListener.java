/*
 * Reacts to a switch on a settings screen that turns a background service on or off, saving the
 * choice through an editor the caller passes in. On each change it reads the last battery-changed
 * broadcast to learn whether the device is charging. If the switch turns on while the device is
 * charging, it also opens the charging animation screen and sets "animation" to true. The two
 * branches differ only in the activity type the host is cast to, so mode must match the host's
 * real class.
 */
package app.settings.listeners;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.example.charginganimationapplication.services.MyService;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;
import com.example.charginganimationapplication.ui.activities.setting.SettingActivity;
import com.example.charginganimationapplication.ui.activities.setting.SettingAnimationActivity;

import base.BaseActivity;

public final class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Mode 0 expects a SettingActivity host and any other value a SettingAnimationActivity; a
     * mismatch throws ClassCastException on the first change.
     */
    public final int mode;
    public final BaseActivity host ;

    /**
     * Owned by the caller and reused on every change; values put here stay pending until an
     * apply().
     */
    public final SharedPreferences.Editor editor ;

    public ServiceToggleListener(BaseActivity host, SharedPreferences.Editor editor, int mode) {
        this.mode = mode;
        this.host = host ;
        this.editor = editor ;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences.Editor editor = this.editor ;
        // Stays null when no battery intent comes back, which makes charging false below.
        Integer status = null;

        switch (mode) {
            case 0: {
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // Throws ClassCastException if the host is not a SettingActivity.
                SettingActivity activity = (SettingActivity) host;
                // Registering a null receiver for the sticky battery broadcast only returns the
                // last battery intent; nothing keeps listening. The result may be null, which
                // leaves status null and charging false.
                Intent batteryStatus = activity.getApplicationContext().registerReceiver(null, ifilter);

                // get battery status from intent
                if (batteryStatus != null) {
                    // Defaults to -1 when the extra is missing, and -1 never equals the charging
                    // constant.
                    status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                }
                // Example: a full or discharging battery gives false, so switching on starts only
                // the service and not the animation screen.
                boolean charging = status != null && status == BatteryManager.BATTERY_STATUS_CHARGING;
                String startMessage = "The service is starting";
                String errorMessage = "Something went wrong. Please try again later";

                if (isChecked) {
                    Toast.makeText(activity.getApplicationContext(), startMessage, Toast.LENGTH_SHORT).show();
                    if (charging) {
                        Intent intent = new Intent(activity.getApplicationContext(), ChargingAnimationActivity.class);
                        activity.startActivity(intent);
                        // This apply() also saves any other values still pending on the shared
                        // editor, so "animation" reaches storage before "isChecked" is put.
                        editor.putBoolean("animation", true).apply();
                    }
                    // Put without apply(); the apply() at the end of the branch saves it.
                    editor.putBoolean("isChecked", true);
                    Intent intent = new Intent(activity.getApplicationContext(), MyService.class);
                    try {
                        // startService throws IllegalStateException when the app may not start a
                        // service from the background; the catch only shows a toast, so
                        // "isChecked" is still saved as true.
                        activity.getApplicationContext().startService(intent);
                    } catch (IllegalStateException e) {
                        Toast.makeText(activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity.getApplicationContext(), "The service has been stopped", Toast.LENGTH_SHORT).show();
                    // The off path writes false and stops the service but leaves "animation"
                    // unchanged.
                    editor.putBoolean("isChecked", false);
                    Intent intent = new Intent(activity.getApplicationContext(), MyService.class);
                    activity.getApplicationContext().stopService(intent);
                }
                // Saves "isChecked" whichever way the switch moved.
                editor.apply();
                return;
            }
            default: {
                IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                SettingAnimationActivity activity = (SettingAnimationActivity) host;
                // Same steps as mode 0; the host must be a SettingAnimationActivity or the cast
                // above throws.
                Intent batteryStatus = activity.getApplicationContext().registerReceiver(null, ifilter);

                // get battery status from intent
                if (batteryStatus != null) {
                    status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                }
                boolean charging = status != null && status == BatteryManager.BATTERY_STATUS_CHARGING;
                String startMessage = "The service is starting";
                String errorMessage = "Something went wrong. Please try again later";

                if (isChecked) {
                    Toast.makeText(activity.getApplicationContext(), startMessage, Toast.LENGTH_SHORT).show();
                    if (charging) {
                        Intent intent = new Intent(activity.getApplicationContext(), ChargingAnimationActivity.class);
                        activity.startActivity(intent);
                        editor.putBoolean("animation", true).apply();
                    }
                    editor.putBoolean("isChecked", true);
                    Intent intent = new Intent(activity.getApplicationContext(), MyService.class);
                    try {
                        activity.getApplicationContext().startService(intent);
                    } catch (IllegalStateException e) {
                        Toast.makeText(activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity.getApplicationContext(), "The service has been stopped", Toast.LENGTH_SHORT).show();
                    editor.putBoolean("isChecked", false);
                    Intent intent = new Intent(activity.getApplicationContext(), MyService.class);
                    activity.getApplicationContext().stopService(intent);
                }
                // Saves "isChecked" for this branch as well.
                editor.apply();
                return;
            }
        }
    }
}
