/*
 * Builds the animation settings screen in two steps. onCreate inflates activity_setting_animation,
 * verifies the required views and stores two buttons, two labels, the switch and the back arrow in
 * a binding. setUpScreen then reads stored values and wires the listeners. The same binding class
 * as the general settings screen is reused, but here its slots hold views of different types, so
 * setUpScreen casts them back according to the order fixed in onCreate. The switch's state and its
 * editor come from "com.example.userprefs", while the two labels come from a different file.
 */
package com.example.charginganimationapplication.ui.activities.setting;

import bindings.SettingAnimationBinding;

import base.BaseActivity;

import app.settings.listeners.AnimationSettingClickListener;
import app.settings.listeners.ServiceToggleListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

import com.example.charginganimationapplication.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Animation settings screen. It shows two labels chosen from the "_Pref_" "closeMode" and "check"
 * values, wires the close-mode, close-delay and back buttons, and binds the switch to the shared
 * "isChecked" flag.
 */
public class SettingAnimationActivity extends BaseActivity {
    /**
     * Points at "com.example.userprefs" once setUpScreen runs; it is null before that.
     */
    public SharedPreferences sharedPreferences;
    public static final int defaultValue = 0;
    /**
     * Set from findViewById and given the restored checked state. The change listener goes on
     * binding.fourthView instead; both are found by R.id.simpleSwitch.
     */
    public SwitchCompat onOff;
    /**
     * Set only once every required view is found; a missing view throws before it is assigned.
     */
    public SettingAnimationBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated detached, so nothing is shown until setContentView; the lookups below search
        // only this tree.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_animation, null, false);
        // Every view of the layout is required; the id of the first missing one is reported
        int missingId = R.id.toolbarLayout;
        // As in SettingActivity, missingId always names the view about to be checked, so a failed
        // check leaves that id behind. For example, if closeDelayText is absent, the error names
        // closeDelayText, and the heading, row, arrow and title are never looked up.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbarLayout) != null) {
            missingId = R.id.closeModeButton;
            Button closeModeButton = (Button) ViewBindings.findChildViewById(view, R.id.closeModeButton);
            if (closeModeButton != null) {
                missingId = R.id.closeModeText;
                TextView closeModeText = (TextView) ViewBindings.findChildViewById(view, R.id.closeModeText);
                if (closeModeText != null) {
                    missingId = R.id.closeModeHeading;
                    // The headings, serviceLabel, serviceRow and toolbarTitle are only checked for
                    // presence and are not stored.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.closeModeHeading) != null) {
                        missingId = R.id.serviceLabel;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.serviceLabel) != null) {
                            missingId = R.id.closeDelayButton;
                            Button closeDelayButton = (Button) ViewBindings.findChildViewById(view, R.id.closeDelayButton);
                            if (closeDelayButton != null) {
                                // The root cast sits between the closeDelayButton and switch
                                // checks. A root that is not a RelativeLayout therefore throws
                                // ClassCastException instead of the missing-view error, and only
                                // when the six views before it exist.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                missingId = R.id.simpleSwitch;
                                SwitchCompat simpleSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.simpleSwitch);
                                if (simpleSwitch != null) {
                                    missingId = R.id.closeDelayText;
                                    TextView closeDelayText = (TextView) ViewBindings.findChildViewById(view, R.id.closeDelayText);
                                    if (closeDelayText != null) {
                                        missingId = R.id.closeDelayHeading;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.closeDelayHeading) != null) {
                                            missingId = R.id.serviceRow;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.serviceRow) != null) {
                                                missingId = R.id.backArrow;
                                                ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backArrow);
                                                if (backImage != null) {
                                                    missingId = R.id.toolbarTitle;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle) != null) {
                                                        // Field mapping on this screen: firstView is the
                                                        // close-mode button, secondView its label, thirdView
                                                        // the close-delay button, fourthView the switch and
                                                        // fifthView the delay label. The casts in setUpScreen
                                                        // rely on this order.
                                                        this.binding = new SettingAnimationBinding(rootLayout, closeModeButton, closeModeText,
                                                                closeDelayButton, simpleSwitch, closeDelayText, backImage);
                                                        // Attached before setUpScreen, because
                                                        // findViewById(R.id.simpleSwitch) there searches the
                                                        // activity's content and would return null earlier.
                                                        setContentView(rootLayout);
                                                        setUpScreen();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message carries the "package:id/name" form from getResourceName, naming the first
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs only from onCreate after binding is set, so every binding guard below passes. Each
     * throw null after throwUninitializedPropertyAccessException is unreachable, because that call
     * always throws.
     */
    private void setUpScreen() {
        ViewHelper.applySystemBarInsets(this, R.id.main);
        this.sharedPreferences = getSharedPreferences("com.example.userprefs", MODE_PRIVATE);
        this.onOff = (SwitchCompat) findViewById(R.id.simpleSwitch);

        Context applicationContext = getApplicationContext();
        // checkNotNullParameter throws NullPointerException naming "context" if
        // getApplicationContext returned null, before any preference is read.
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        // This is a separate preferences file from "com.example.userprefs". A missing "closeMode"
        // key reads as 0.
        SharedPreferences sharedPreferences2 = applicationContext.getSharedPreferences("_Pref_", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        int closeMode = sharedPreferences2.getInt("closeMode", 0);

        Log.d("GGGG", "Loadsavesettingclosing: " + closeMode);

        // Only 0 selects the single-tap label; any other stored value, such as 1 or 5, shows the
        // double-tap label.
        if (closeMode == 0) {
            SettingAnimationBinding settingAnimationBinding2 = this.binding;
            if (settingAnimationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) settingAnimationBinding2.secondView).setText(getString(R.string.close_single_tap));
        } else {
            SettingAnimationBinding settingAnimationBinding2 = this.binding;
            if (settingAnimationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) settingAnimationBinding2.secondView).setText(getString(R.string.close_double_tap));
        }

        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullParameter(applicationContext2, "context");
        // The "_Pref_" file is opened a second time with the same name and mode, so this read sees
        // the same stored data as the closeMode read.
        SharedPreferences sharedPreferences3 = applicationContext2.getSharedPreferences("_Pref_", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
        // The close delay is read from "check". The values 1, 2 and 3 each pick their own label
        // text, and every other value, including the default 0, falls to the innermost branch.
        int closeDelay = sharedPreferences3.getInt("check", 0);

        // Traced: check 1 shows delay_30_sec, 2 shows delay_1_min, 3 shows delay_never, and 0 or 7
        // shows delay_10_sec.
        if (closeDelay != 1) {
            if (closeDelay != 2) {
                if (closeDelay != 3) {
                    SettingAnimationBinding settingAnimationBinding2 = this.binding;
                    if (settingAnimationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) settingAnimationBinding2.fifthView).setText(getString(R.string.delay_10_sec));
                } else {
                    SettingAnimationBinding settingAnimationBinding2 = this.binding;
                    if (settingAnimationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) settingAnimationBinding2.fifthView).setText(getString(R.string.delay_never));
                }
            } else {
                SettingAnimationBinding settingAnimationBinding2 = this.binding;
                if (settingAnimationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) settingAnimationBinding2.fifthView).setText(getString(R.string.delay_1_min));
            }
        } else {
            SettingAnimationBinding settingAnimationBinding2 = this.binding;
            if (settingAnimationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) settingAnimationBinding2.fifthView).setText(getString(R.string.delay_30_sec));
        }

        SettingAnimationBinding settingAnimationBinding3 = this.binding;
        if (settingAnimationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Code 0 opens the close-delay menu, 1 the close-mode menu and 2 goes back. These codes
        // belong to AnimationSettingClickListener, not SettingClickListener.
        settingAnimationBinding3.thirdView.setOnClickListener(new AnimationSettingClickListener(this, 0));
        SettingAnimationBinding settingAnimationBinding4 = this.binding;
        if (settingAnimationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstView is the close-mode button, so it gets code 1; thirdView, the close-delay
        // button, got code 0 above.
        settingAnimationBinding4.firstView.setOnClickListener(new AnimationSettingClickListener(this, 1));
        SharedPreferences sharedPreferences4 = this.sharedPreferences;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // This editor targets "com.example.userprefs", the file holding "isChecked", not "_Pref_",
        // which holds closeMode and check.
        SharedPreferences.Editor edit = sharedPreferences4.edit();
        SwitchCompat switchCompat = this.onOff;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onOff");
            throw null;
        }
        SharedPreferences sharedPreferences5 = this.sharedPreferences;
        if (sharedPreferences5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A missing key reads as false. The state is restored before the listener is attached
        // below, so the restore does not fire it.
        switchCompat.setChecked(sharedPreferences5.getBoolean("isChecked", false));
        SettingAnimationBinding settingAnimationBinding5 = this.binding;
        if (settingAnimationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This cast relies on fourthView holding the switch, as arranged in onCreate; with another
        // argument order it would throw ClassCastException.
        SwitchCompat serviceSwitch = (SwitchCompat) settingAnimationBinding5.fourthView;
        // This screen passes code 1 where SettingActivity passes 0, with an editor of the same
        // preferences file.
        serviceSwitch.setOnCheckedChangeListener(new ServiceToggleListener(this, edit, 1));
        SettingAnimationBinding settingAnimationBinding6 = this.binding;
        if (settingAnimationBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back arrow takes code 2, the third of the codes used with
        // AnimationSettingClickListener on this screen.
        settingAnimationBinding6.backView.setOnClickListener(new AnimationSettingClickListener(this, 2));
    }
}
