/*
 * Updates battery readouts and reacts to broadcasts for whatever object target holds, with mode
 * choosing both the branch and the cast. Modes 0 and 2 write the percentage from the level and
 * scale extras into an ApplyAnimationActivity or DashboardActivity binding. Mode 1 refreshes a
 * ChargingAnimationActivity's text and icon, plays a stored ringtone once at full charge when the
 * alarm preference is on, and finishes the activity on the custom action. Mode 3 passes non-null
 * intents to an IntentHandler, and any other mode calls ServiceTarget.onBroadcastReceived.
 */
package app.ui.apply;

import receivers.ServiceTarget;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.carousel.RingtoneStopTask;
import app.clicklisteners.FinishActivityRunnable;

import intents.IntentHandler;

import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import bindings.ApplyAnimationBinding;

public final class BatteryReceiver extends BroadcastReceiver {

    // Selects which component the broadcast is delivered to.
    public final int mode;
    /**
     * Cast in onReceive to the type the mode expects, so a mismatched pair fails with
     * ClassCastException only when a broadcast arrives.
     */
    public final Object target;

    public BatteryReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Integer percentage: level 57 of scale 100 gives 57, and 1 of 3 gives 33. If both
                // extras are absent they default to -1 and the result is 100, and a scale of 0
                // throws ArithmeticException.
                int percent = (level * 100) / scale;
                Log.d("TAGHG", "onReceive: " + level + "," + scale);
                ApplyAnimationBinding applyAnimationBinding = ((ApplyAnimationActivity) this.target).binding;
                // binding is a late-initialized property; a broadcast arriving before it is set
                // throws UninitializedPropertyAccessException.
                if (applyAnimationBinding != null) {
                    ((TextView) applyAnimationBinding.batteryPercentText).setText(percent + "%");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Mode 1 refreshes the readout on every broadcast, including the custom action,
                // before the alarm and finish checks below.
                int percent = (level * 100) / scale;
                ChargingAnimationActivity chargingAnimationActivity = (ChargingAnimationActivity) this.target;
                SharedPreferences sharedPreferences = chargingAnimationActivity.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                } else if (sharedPreferences.getBoolean("percentage", false)) {
                    TextView textView = chargingAnimationActivity.batteryTxt;
                    if (textView != null) {
                        textView.setText("");
                        ImageView imageView = chargingAnimationActivity.batteryIcon;
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("batteryIcon");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("batteryTxt");
                        throw null;
                    }
                } else {
                    TextView textView2 = chargingAnimationActivity.batteryTxt;
                    if (textView2 != null) {
                        textView2.setText(percent + "%");
                        ImageView imageView2 = chargingAnimationActivity.batteryIcon;
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("batteryIcon");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("batteryTxt");
                        throw null;
                    }
                }
                // Alarm settings come from a separate private preferences file, not from the
                // activity's sharedPreferences field.
                SharedPreferences alarmPreferences = chargingAnimationActivity.getSharedPreferences("com.example.owner", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = alarmPreferences.edit();
                // A missing key reads as false, so the alarm is off until something stores true.
                boolean alarmEnabled = alarmPreferences.getBoolean("charging_alaram", false);
                // When fully charged and the alarm is on, play the ringtone once.
                if (percent == 100) {
                    if (alarmEnabled) {
                        // alarmPlayed marks that the alarm already fired, so later 100%
                        // broadcasts do not replay it.
                        if (!chargingAnimationActivity.alarmPlayed) {
                            // At full charge with the alarm on and not yet played, the custom
                            // action still only clears the text and finishes the activity.
                            if (Intrinsics.areEqual(intent.getAction(), "com.hello.action")) {
                                TextView textView3 = chargingAnimationActivity.batteryTxt;
                                if (textView3 != null) {
                                    textView3.setText("");
                                    chargingAnimationActivity.finish();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("batteryTxt");
                                throw null;
                            } else {
                                // Without a stored ringtone URI nothing plays and alarmPlayed
                                // stays false, so each later full-charge broadcast tries again;
                                // the return also skips the action check below.
                                String ringtoneUri = alarmPreferences.getString("ringTone", null);
                                if (ringtoneUri != null) {
                                    Ringtone ringtone = RingtoneManager.getRingtone(chargingAnimationActivity.getApplicationContext(), Uri.parse(ringtoneUri));
                                    // alarmPlayed is set just before play() and only when the
                                    // ringtone is not already playing.
                                    if (!ringtone.isPlaying()) {
                                        chargingAnimationActivity.alarmPlayed = true;
                                        ringtone.play();
                                        // Handler() binds to the calling thread's Looper; the stop
                                        // task runs 10000 ms, that is 10 s, later.
                                        new Handler().postDelayed(new RingtoneStopTask(ringtone, 3), 10000);
                                        if (!((Boolean) chargingAnimationActivity.stateStore.getValue(ChargingAnimationActivity.animationPreferences[0])).booleanValue()) {
                                            // This launch, the "animation" flag and the delayed
                                            // finish happen only when the first
                                            // animationPreferences entry in stateStore is false.
                                            chargingAnimationActivity.startActivity(new Intent(context, ChargingAnimationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                            // apply() stores the flag asynchronously in the
                                            // separate preferences file.
                                            editor.putBoolean("animation", true).apply();
                                            // The finish runnable is given the current activity
                                            // instance, not the one just started.
                                            new Handler().postDelayed(new FinishActivityRunnable(chargingAnimationActivity, 3), 10000);
                                        }
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached when the full-charge alarm path did not run, e.g. below 100%, alarm off
                // or already played; only the custom action then clears the text and finishes the
                // activity.
                if (Intrinsics.areEqual(intent.getAction(), "com.hello.action")) {
                    TextView textView4 = chargingAnimationActivity.batteryTxt;
                    if (textView4 != null) {
                        textView4.setText("");
                        chargingAnimationActivity.finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("batteryTxt");
                    throw null;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int percent = (level * 100) / scale;
                ApplyAnimationBinding dashboardBinding = ((DashboardActivity) this.target).binding;
                if (dashboardBinding != null) {
                    ((TextView) dashboardBinding.batteryLevelText).setText(" " + percent + "%");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3:
                // A null intent is ignored.
                if (intent != null) {
                    ((IntentHandler) this.target).handleIntent(intent);
                    return;
                }
                return;
            // Every mode other than 0 to 3 lands here.
            default:
                ((ServiceTarget) this.target).onBroadcastReceived();
        }
    }
}
