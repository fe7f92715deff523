/*
 * Acts on only two broadcasts and ignores all others: power connected starts the charging
 * animation screen, and power disconnected sends an app-internal broadcast.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

/**
 * Registered by MyService for the power and screen broadcasts. Plugging the charger in opens the
 * charging screen; pulling it out sends "com.hello.action", which the open charging screen's
 * BatteryReceiver answers by closing.
 */
public final class ChargingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            // NEW_TASK is needed because a receiver's context is not an activity.
            context.startActivity(new Intent(context, ChargingAnimationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            // setPackage limits delivery to this app's own receivers.
            context.sendBroadcast(new Intent("com.hello.action").setPackage(context.getPackageName()));
        }
    }
}
