/*
 * Runs the storage permission screen. onCreate inflates the settings layout and requires twelve
 * child views in a fixed order, throwing a NullPointerException that names the first one missing.
 * Otherwise it keeps the two go-to-setting text views in mBinding and gives each a
 * PermissionClickListener with a different flag. onRequestPermissionsResult handles only
 * PermissionClickListener.REQUEST_CODE: a grant swaps which of the two views is visible, while a
 * denial opens one of two dialogs depending on whether Android still offers a rationale. onResume
 * repeats the grant check on every return to the screen, so a permission granted elsewhere also
 * swaps the views.
 */
package com.example.charginganimationapplication.ui.activities.permission;

import app.carousel.ScreenBinding;

import alert.DialogBuilder;

import base.BaseActivity;

import permissions.PermissionClickListener;

import kotlin.jvm.internal.Intrinsics;

import dialogs.RetryPermissionListener;
import dialogs.OpenSettingsListener;
import dialogs.DismissListener;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.charginganimationapplication.R;

import controller.DialogParams;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

public final class PermissionsActivity extends BaseActivity {

    /**
     * Flag given to the listener on secondView. The listener on firstView gets 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until onCreate builds it. Every use re-reads it and throws through Intrinsics if it is
     * still unset.
     */
    public ScreenBinding mBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflated without a parent. It becomes the content view only after every lookup below
        // succeeds.
        View root = getLayoutInflater().inflate(R.layout.settings, null, false);
        // id is updated before each lookup, so it always holds the view being looked up and the
        // exception at the end names the first missing view. Example: if headerText is absent, id
        // was last set to R.id.headerText, and the message names that resource.
        int id = R.id.gotoSetting;
        TextView gotoSetting = (TextView) ViewBindings.findChildViewById(root, R.id.gotoSetting);

        if (gotoSetting != null) {
            id = R.id.gotoSettings;
            TextView gotoSettings = (TextView) ViewBindings.findChildViewById(root, R.id.gotoSettings);

            if (gotoSettings != null) {
                id = R.id.subtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.subtitleText);

                if (subtitleText != null) {
                    id = R.id.headerText;
                    TextView headerText = (TextView) ViewBindings.findChildViewById(root, R.id.headerText);

                    if (headerText != null) {
                        id = R.id.topGuideLine;
                        Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(root, R.id.topGuideLine);

                        if (topGuideLine != null) {
                            id = R.id.bottomGuideLine;
                            Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(root, R.id.bottomGuideLine);

                            if (bottomGuideLine != null) {
                                id = R.id.bottomGuideLine2;
                                Guideline bottomGuideline2 = (Guideline) ViewBindings.findChildViewById(root, R.id.bottomGuideLine2);

                                if (bottomGuideline2 != null) {
                                    id = R.id.leftGuideLine;
                                    Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(root, R.id.leftGuideLine);

                                    if (leftGuideLine != null) {
                                        id = R.id.leftGuideLine1;
                                        Guideline leftGuideLine1 = (Guideline) ViewBindings.findChildViewById(root, R.id.leftGuideLine1);

                                        if (leftGuideLine1 != null) {
                                            id = R.id.rightGuideLine;
                                            Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(root, R.id.rightGuideLine);

                                            if (rightGuideLine != null) {
                                                id = R.id.rightGuideLine1;
                                                Guideline rightGuideLine1 = (Guideline) ViewBindings.findChildViewById(root, R.id.rightGuideLine1);

                                                if (rightGuideLine1 != null) {
                                                    // The root is cast only after the eleven earlier
                                                    // views are found. The layout's top element must be
                                                    // a ConstraintLayout for this cast to succeed.
                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                    // descriptionText is the last requirement. Unlike
                                                    // the others, its id is assigned only in the else
                                                    // branch below, after the lookup fails.
                                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, R.id.descriptionText);

                                                    if (descriptionText != null) {
                                                        // Only the layout and the two go-to-setting views
                                                        // are kept. The code below uses gotoSetting as
                                                        // firstView and gotoSettings as secondView, while
                                                        // the guidelines and texts are only checked for
                                                        // existence.
                                                        this.mBinding = new ScreenBinding(layout, gotoSetting, gotoSettings, 18);
                                                        setContentView(layout);

                                                        ViewHelper.applySystemBarInsets(this, R.id.main);

                                                        ScreenBinding binding = this.mBinding;
                                                        // mBinding was set just above, so this check cannot
                                                        // fire here.
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        }

                                                        // Both listeners hold this activity and differ only
                                                        // by flag: DEFAULT_FLAG goes to secondView, and 1
                                                        // goes to firstView.
                                                        PermissionClickListener requestListener = new PermissionClickListener(
                                                                this,
                                                                DEFAULT_FLAG
                                                        );
                                                        binding.secondView.setOnClickListener(requestListener);

                                                        binding = this.mBinding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        }

                                                        PermissionClickListener continueListener = new PermissionClickListener(
                                                                this,
                                                                1
                                                        );
                                                        binding.firstView.setOnClickListener(continueListener);

                                                        return;
                                                    } else {
                                                        id = R.id.descriptionText;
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

        String resourceName = root.getResources().getResourceName(id);
        // Reached only when a lookup returned null. The full resource name of the last assigned id
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both arrays are checked before super is called, and a null one throws at once.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every result is logged, whatever its request code.
        Log.d("TAG", "onRequestPermissionsResult: " + requestCode);

        // Results for other request codes are logged and otherwise ignored.
        if (requestCode == PermissionClickListener.REQUEST_CODE) {
            // An empty grantResults counts as denial, and only the first entry is checked.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, secondView is hidden and firstView is shown.
                ScreenBinding current = this.mBinding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }

                current.secondView.setVisibility(View.GONE);
                current = this.mBinding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }

                current.firstView.setVisibility(View.VISIBLE);
            } else if (!this.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") && !this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Settings case: the positive button gets an OpenSettingsListener for this
                // activity, and the negative button gets a DismissListener.
                DialogBuilder builder = new DialogBuilder(this);
                DialogParams params = builder.params;
                params.title = "Permission Required";
                params.message = "This app relies on Storage permission in order to function your app properly we need this permission.You can always turnoff the permission from app settings screen.";
                OpenSettingsListener openSettingsListener = new OpenSettingsListener(this);
                params.positiveButtonText = "Goto Setting";
                params.positiveButtonListener = openSettingsListener;
                DismissListener dismissListener = new DismissListener(0);
                params.negativeButtonText = "Cancel";
                params.negativeButtonListener = dismissListener;
                builder.create().show();
            } else {
                // Rationale case: the positive button gets only a DismissListener, and the
                // negative button, labelled retry, gets a RetryPermissionListener holding the same
                // two storage permission names.
                String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                DialogBuilder builder = new DialogBuilder(this);
                DialogParams params = builder.params;
                params.title = "Permission Required";
                params.message = "Storage permission required in order to work the app properly.";
                DismissListener dismissListener = new DismissListener(1);
                params.positiveButtonText = "Got it";
                params.positiveButtonListener = dismissListener;
                RetryPermissionListener retryPermissionListener = new RetryPermissionListener(this, storagePermissions);
                params.negativeButtonText = "retry";
                params.negativeButtonListener = retryPermissionListener;
                builder.create().show();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        // From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is checked. Below that, the write
        // permission is checked only once read is granted. When granted (for instance in the
        // system settings), the buttons change as on a grant in onRequestPermissionsResult.
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = ContextCompat.checkSelfPermission(this, mediaPermissions[0]) == PackageManager.PERMISSION_GRANTED;
        } else if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            granted = ContextCompat.checkSelfPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED;
        }
        // When the check fails, both views keep whatever visibility they already have.
        if (granted) {
            // onResume runs only after onCreate has returned normally, and that path always sets
            // mBinding first.
            this.mBinding.secondView.setVisibility(View.GONE);
            this.mBinding.firstView.setVisibility(View.VISIBLE);
        }
    }
}
