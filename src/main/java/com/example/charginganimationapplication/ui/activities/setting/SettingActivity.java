/*
 * Builds the general settings screen in two steps. onCreate inflates activity_setting, confirms
 * that each required view is present and keeps the five rows and the back arrow in a binding.
 * setUpScreen then attaches the listeners. Each row and the back arrow get a SettingClickListener
 * carrying a fixed integer code, so the listener decides what a tap does. The switch is restored
 * from the "isChecked" boolean in the "com.example.userprefs" file before its
 * ServiceToggleListener is attached, and that listener is given an editor of the same file.
 * setUpScreen needs binding set and the content view attached, which onCreate ensures by calling
 * it last.
 */
package com.example.charginganimationapplication.ui.activities.setting;

import bindings.SettingAnimationBinding;

import base.BaseActivity;

import app.settings.listeners.ServiceToggleListener;
import app.settings.listeners.SettingClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

import com.example.charginganimationapplication.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SettingActivity extends BaseActivity {
    /**
     * Opened in setUpScreen, not at construction; until then it is null, and the guarded reads
     * below throw UninitializedPropertyAccessException.
     */
    public SharedPreferences sharedPreferences;
    public static final int defaultValue = 0;
    /**
     * Looked up by id in setUpScreen rather than taken from binding, because this screen's binding
     * holds no reference to the switch.
     */
    public SwitchCompat onOff;
    /**
     * Assigned only once onCreate has found every required view; if onCreate throws, it stays null
     * and setUpScreen is never reached.
     */
    public SettingAnimationBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated with no parent and without attaching, so these views live in a detached tree
        // until setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // Every view of the layout is required; the id of the first missing one is reported
        int missingId = R.id.toolbarLayout;
        // missingId is reassigned before each lookup, so when a check fails and control drops out
        // of the nesting it already holds the failing id. For example, a layout lacking rateRow
        // leaves it at R.id.rateRow, and the views after it are never looked up.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbarLayout) != null) {
            missingId = R.id.serviceLabel;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.serviceLabel) != null) {
                missingId = R.id.languageIcon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.languageIcon) != null) {
                    missingId = R.id.moreAppsIcon;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.moreAppsIcon) != null) {
                        missingId = R.id.privacyIcon;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.privacyIcon) != null) {
                            missingId = R.id.rateIcon;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.rateIcon) != null) {
                                missingId = R.id.languageText;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.languageText) != null) {
                                    missingId = R.id.settingRows;
                                    // settingRows, the icons and the text views are only checked
                                    // for presence and are not kept; only the five rows and the
                                    // back arrow reach the binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.settingRows) != null) {
                                        missingId = R.id.languageRow;
                                        LinearLayout languageRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.languageRow);
                                        if (languageRow != null) {
                                            missingId = R.id.moreAppsRow;
                                            LinearLayout moreAppsRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moreAppsRow);
                                            if (moreAppsRow != null) {
                                                missingId = R.id.privacyRow;
                                                LinearLayout privacyRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.privacyRow);
                                                if (privacyRow != null) {
                                                    missingId = R.id.rateRow;
                                                    LinearLayout rateRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rateRow);
                                                    if (rateRow != null) {
                                                        missingId = R.id.shareRow;
                                                        LinearLayout shareRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shareRow);
                                                        if (shareRow != null) {
                                                            // The root is cast only after shareRow is found, so
                                                            // a root that is not a RelativeLayout raises
                                                            // ClassCastException here instead of the
                                                            // missing-view error, and only when every earlier
                                                            // view exists.
                                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                                            missingId = R.id.shareIcon;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.shareIcon) != null) {
                                                                missingId = R.id.moreAppsText;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.moreAppsText) != null) {
                                                                    missingId = R.id.simpleSwitch;
                                                                    if ((SwitchCompat) ViewBindings.findChildViewById(view, R.id.simpleSwitch) != null) {
                                                                        missingId = R.id.privacyText;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.privacyText) != null) {
                                                                            missingId = R.id.rateText;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.rateText) != null) {
                                                                                missingId = R.id.serviceRow;
                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.serviceRow) != null) {
                                                                                    missingId = R.id.backArrow;
                                                                                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backArrow);
                                                                                    if (backImage != null) {
                                                                                        missingId = R.id.shareText;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.shareText) != null) {
                                                                                            missingId = R.id.toolbarTitle;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle) != null) {
                                                                                                // setUpScreen reads these back as firstView to
                                                                                                // fifthView and backView in argument order:
                                                                                                // languageRow is firstView, moreAppsRow secondView,
                                                                                                // privacyRow thirdView, rateRow fourthView and
                                                                                                // shareRow fifthView. Reordering the arguments moves
                                                                                                // the click codes to other rows.
                                                                                                this.binding = new SettingAnimationBinding(rootLayout, languageRow, moreAppsRow,
                                                                                                        privacyRow, rateRow, shareRow, backImage);
                                                                                                // The content view must be attached before
                                                                                                // setUpScreen, because its
                                                                                                // findViewById(R.id.simpleSwitch) searches the
                                                                                                // activity's content and would return null before
                                                                                                // this call.
                                                                                                setContentView(rootLayout);
                                                                                                setUpScreen();
                                                                                                // Returning here skips the throw below, which is
                                                                                                // reached only when some check failed.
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
        // getResourceName gives the full "package:id/name" form, so the exception names the exact
        // view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Must run after binding is set and the content view is attached; onCreate calls it last for
     * that reason.
     */
    private void setUpScreen() {
        ViewHelper.applySystemBarInsets(this, R.id.main);
        // SettingAnimationActivity uses the same file name, so both screens read the same
        // "isChecked" flag.
        this.sharedPreferences = getSharedPreferences("com.example.userprefs", MODE_PRIVATE);
        // The cast expects a SwitchCompat under R.id.simpleSwitch, which onCreate already required
        // through its own cast of the same id.
        this.onOff = (SwitchCompat) findViewById(R.id.simpleSwitch);
        SettingAnimationBinding settingAnimationBinding2 = this.binding;
        // onCreate always sets binding before calling this method, so this guard and every later
        // one pass. Intrinsics.throwUninitializedPropertyAccessException always throws, so the
        // throw null after it is never reached.
        if (settingAnimationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Click codes do not follow the row order: language is 1, share is 2, rate is 3, privacy is
        // 4 and more apps is 5. Changing a code changes which action the row runs.
        View languageRow = settingAnimationBinding2.firstView;
        languageRow.setOnClickListener(new SettingClickListener(this, 1));
        SettingAnimationBinding settingAnimationBinding3 = this.binding;
        if (settingAnimationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // shareRow is fifthView but receives code 2, so the codes follow neither the layout order
        // nor the field order.
        View shareRow = settingAnimationBinding3.fifthView;
        shareRow.setOnClickListener(new SettingClickListener(this, 2));
        SettingAnimationBinding settingAnimationBinding4 = this.binding;
        if (settingAnimationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rateRow = settingAnimationBinding4.fourthView;
        rateRow.setOnClickListener(new SettingClickListener(this, 3));
        SettingAnimationBinding settingAnimationBinding5 = this.binding;
        if (settingAnimationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View privacyRow = settingAnimationBinding5.thirdView;
        privacyRow.setOnClickListener(new SettingClickListener(this, 4));
        SettingAnimationBinding settingAnimationBinding6 = this.binding;
        if (settingAnimationBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View moreAppsRow = settingAnimationBinding6.secondView;
        moreAppsRow.setOnClickListener(new SettingClickListener(this, 5));
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // One editor is created here and handed to the switch listener, so any writes through it
        // go to the same "com.example.userprefs" file read below.
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        SwitchCompat switchCompat = this.onOff;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onOff");
            throw null;
        }
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A missing "isChecked" key reads as false, so the switch starts off when nothing has been
        // stored.
        switchCompat.setChecked(sharedPreferences3.getBoolean("isChecked", false));
        SwitchCompat switchCompat2 = this.onOff;
        if (switchCompat2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onOff");
            throw null;
        }
        // The listener is attached only after setChecked above, so restoring the stored state does
        // not fire it. With the order reversed, the restore would reach ServiceToggleListener as
        // if the user had toggled. This screen passes code 0; the animation screen passes 1.
        switchCompat2.setOnCheckedChangeListener(new ServiceToggleListener(this, edit, 0));
        SettingAnimationBinding settingAnimationBinding7 = this.binding;
        if (settingAnimationBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The back arrow also gets a SettingClickListener, with code 0, a code that none of the
        // five rows use.
        settingAnimationBinding7.backView.setOnClickListener(new SettingClickListener(this, 0));
    }
}
