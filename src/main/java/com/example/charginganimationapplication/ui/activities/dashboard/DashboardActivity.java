package com.example.charginganimationapplication.ui.activities.dashboard;

import bindings.ApplyAnimationBinding;

import app.ui.apply.BatteryReceiver;

import app.dashboard.listeners.CollapsibleBannerAdListener;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageCategory;
import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.services.MyService;
import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import model.AnimationItem;

import app.bridge.Wrapper;
import app.dashboard.listeners.DashboardClickListener;
import app.dashboard.listeners.StorageErrorConsumer;
import app.dashboard.listeners.StorageListConsumer;
import app.dashboard.listeners.WallpaperRowRunnable;
import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;
import utils.NetworkUtils;
import builders.FileNameBuilder;

/**
 * Home screen. It binds the layout by hand, shows a banner ad for non-premium users, starts
 * MyService when it is not running, and asks Amplify Storage for four thumbnail folders.
 */
public final class DashboardActivity extends BaseActivity {

    /**
     * The four lists start empty, and nothing in this class adds to them.
     */
    public final ArrayList<AnimationItem> classicList;
    public final ArrayList<AnimationItem> cartoonList;
    public final ArrayList<AnimationItem> funnyList;
    public final ArrayList<AnimationItem> chargingList;
    public AdView adView;
    public BottomSheetDialog exitSheet;
    public ApplyAnimationBinding binding;

    public Dialog exitDialog;
    /**
     * A colour int of 0 has zero alpha, so the exit dialog background drawn with it is fully
     * transparent.
     */
    public static final int NONE;
    public final BatteryReceiver batteryReceiver;

    static {
        NONE = 0;
    }

    public DashboardActivity() {
        this.classicList = new ArrayList<>();
        this.cartoonList = new ArrayList<>();
        this.funnyList = new ArrayList<>();
        this.chargingList = new ArrayList<>();

        this.batteryReceiver = new BatteryReceiver(this, 2);

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {


        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Cancelled picks and results for any request code other than
        // 100 are ignored.
        if (resultCode == -1 && requestCode == 100) {
            String mimeType;
            try {
                Uri selectedImageUri = null;
                if (intent != null) {

                    selectedImageUri = intent.getData();

                }
                if (selectedImageUri != null) {
                    // Keeps read and write access to the picked URI across restarts, so the URI
                    // string passed on below can still be opened later. The picker must have
                    // offered a persistable grant for this call to succeed. The catch below covers
                    // only NullPointerException.
                    getContentResolver().takePersistableUriPermission(selectedImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                }
                //noinspection ConstantConditions
                if (selectedImageUri != null) {
                    // The result is matched against file extensions, and the match is case
                    // sensitive, so "GIF" falls to the default branch.
                    mimeType = NetworkUtils.getFileExtension(this, selectedImageUri);
                } else {
                    mimeType = null;
                }
                // A null extension (no intent or no data URI) ends in the NullPointerException
                // catch, which shows the same toast as an unsupported type. A switch on a null
                // String throws that exception even if this check does not.
                Intrinsics.checkNotNull(mimeType);
                // Only these four extensions open ApplyAnimationActivity. Anything else shows a
                // toast, and nothing is opened.
                switch (mimeType) {
                    case "gif":
                    case "jpg":
                    case "png":
                    case "jpeg":
                        SharedPreferences sharedPreferences = getSharedPreferences("com.example.settings", MODE_PRIVATE);

                        sharedPreferences.edit().putBoolean("animation", true).apply();

                        Intent intent2 = new Intent(this, ApplyAnimationActivity.class);
                        intent2.putExtra("Gif_image_from_gallery", String.valueOf(selectedImageUri));
                        // The two other image extras are sent as empty strings rather than left
                        // out.
                        intent2.putExtra("Gif_image", "");
                        intent2.putExtra("Gif", "");
                        startActivity(intent2);
                        break;
                    default:
                        Toast.makeText(this, "Please select the write type of file", 1).show();
                        break;
                }
            } catch (NullPointerException nullPointerException) {
                Toast.makeText(this, "Please select the write type of file", 1).show();
                Log.i("TAG", "onActivityResult: ");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back handling. super is never called, so back only opens the exit
        // sheet, and any exit goes through its buttons: DashboardClickListener 0 on yes and 5 on
        // no.
        TypedValue resValue = new TypedValue();
        // Uses the style the theme gives for this attribute. When the theme does not define it,
        // the fixed fallback style is used.
        int themeResId = getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, resValue, true) ? resValue.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;

        BottomSheetDialog bottomSheet = new BottomSheetDialog(this, themeResId);
        bottomSheet.setCancelable(true);
        bottomSheet.setCanceledOnTouchOutside(true);
        // A new sheet is built on every back press and replaces the previous exitSheet reference.
        exitSheet = bottomSheet;
        exitSheet .setContentView(R.layout.dialog_exit);
        View yes = exitSheet != null ? exitSheet .findViewById(R.id.exit_yes) : null;
        View no = exitSheet != null ? exitSheet .findViewById(R.id.exit_no) : null;

        if (exitSheet != null) {
            exitSheet.show();
        }
        if (yes != null) {
            yes.setOnClickListener(new DashboardClickListener(this, 0));
        }
        if (no != null) {
            no.setOnClickListener(new DashboardClickListener(this, 5));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent. It becomes the content view only after every required view
        // below is found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_dashboard, null, false);
        // Bind the layout; missingId holds the id reported if a required view is absent.
        int missingId = R.id.dash_ad_container;
        // Each lookup sets missingId just before it runs. If a view is absent, the chain stops
        // there, later lookups never run, and the exception at the end names that first missing
        // id.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.dash_ad_container);
        if (frameLayout != null) {
            missingId = R.id.dash_battery_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_battery_label);
            if (textView != null) {
                missingId = R.id.dash_battery_level;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_battery_level);
                if (textView2 != null) {
                    missingId = R.id.dash_btn_wallpapers;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_wallpapers);
                    if (imageView != null) {
                        missingId = R.id.dash_btn_gallery;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_gallery);
                        if (imageView2 != null) {
                            missingId = R.id.dash_btn_settings;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_settings);
                            if (imageView3 != null) {
                                missingId = R.id.dash_cartoon_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_cartoon_title);
                                if (textView3 != null) {
                                    missingId = R.id.dash_charging_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_charging_title);
                                    if (textView4 != null) {
                                        missingId = R.id.dash_classic_title;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_classic_title);
                                        if (textView5 != null) {
                                            missingId = R.id.dash_ad_layout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dash_ad_layout);
                                            if (constraintLayout != null) {
                                                missingId = R.id.dash_content;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dash_content);
                                                if (constraintLayout2 != null) {
                                                    missingId = R.id.dash_header;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dash_header);
                                                    if (constraintLayout3 != null) {
                                                        missingId = R.id.dash_funny_title;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_funny_title);
                                                        if (textView6 != null) {
                                                            missingId = R.id.dash_logo;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_logo);
                                                            if (imageView4 != null) {
                                                                missingId = R.id.dash_battery_icon;
                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_battery_icon);
                                                                if (imageView5 != null) {
                                                                    missingId = R.id.dash_btn_premium;
                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_premium);
                                                                    if (imageView6 != null) {
                                                                        // The root itself must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView;
                                                                        missingId = R.id.dash_lottie;
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.dash_lottie);
                                                                        if (lottieAnimationView != null) {
                                                                            missingId = R.id.dash_rv_cartoon;
                                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_cartoon);
                                                                            if (recyclerView != null) {
                                                                                missingId = R.id.dash_rv_charging;
                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_charging);
                                                                                if (recyclerView2 != null) {
                                                                                    missingId = R.id.dash_rv_classic;
                                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_classic);
                                                                                    if (recyclerView3 != null) {
                                                                                        missingId = R.id.dash_rv_funny;
                                                                                        RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_funny);
                                                                                        if (recyclerView4 != null) {
                                                                                            // Some views found above must exist for binding to
                                                                                            // proceed, but they are not stored. Only these
                                                                                            // twelve fields are kept.
                                                                                            ApplyAnimationBinding binding =
                                                                                            new ApplyAnimationBinding(0);
                                                                                            binding.adContainer = frameLayout;
                                                                                            binding.batteryLevelText = textView2;
                                                                                            binding.wallpapersButton = imageView;
                                                                                            binding.galleryButton = imageView2;
                                                                                            binding.settingsButton = imageView3;
                                                                                            binding.adLayout = constraintLayout;
                                                                                            binding.premiumButton = imageView6;
                                                                                            binding.lottieAnimation = lottieAnimationView;
                                                                                            binding.cartoonRecycler = recyclerView;
                                                                                            binding.chargingRecycler = recyclerView2;
                                                                                            binding.classicRecycler = recyclerView3;
                                                                                            binding.funnyRecycler = recyclerView4;
                                                                                            this.binding = binding;
                                                                                            setContentView(constraintLayout4);

                                                                                            ViewHelper.applySystemBarInsets(this, R.id.main);
                                                                                            ProgressDialog progressDialog = new ProgressDialog(this);
                                                                                            progressDialog.setMessage("Loading Animations");
                                                                                            SharedPreferences preferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
                                                                                            // "is_premium" defaults to false, so a missing key
                                                                                            // takes the ad path. Premium users instead get
                                                                                            // binding.adLayout hidden.
                                                                                            boolean isPremium = preferences.getBoolean("is_premium", false);

                                                                                            if (isPremium) {
                                                                                                ((ConstraintLayout) binding.adLayout).setVisibility(View.GONE);
                                                                                            } else {
                                                                                                // No ad work starts once the activity is finishing.
                                                                                                if (!isFinishing()) {
                                                                                                    ApplyAnimationBinding binding1 = this.binding;
                                                                                                    if (binding1 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Wrapper bannerCallback = new Wrapper(this, 11);
                                                                                                    String adKey = getString(R.string.banner_ad_unit_id);
                                                                                                    boolean isPremiumz = getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false);

                                                                                                    if (isPremiumz) {
                                                                                                        ((FrameLayout) binding1.adContainer).setVisibility(View.GONE);
                                                                                                    } else {
                                                                                                        AdView adView = this.adView;
                                                                                                        // A View can have only one parent, so an earlier
                                                                                                        // AdView is detached before the container is cleared
                                                                                                        // and a new one is added.
                                                                                                        if (adView != null) {
                                                                                                            if (adView.getParent() instanceof ViewGroup) {
                                                                                                                ViewParent parent = adView.getParent();
                                                                                                                if (parent instanceof ViewGroup) {
                                                                                                                    ((ViewGroup) parent).removeView(adView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        ((FrameLayout) binding1.adContainer).removeAllViews();
                                                                                                        ((FrameLayout) binding1.adContainer).setVisibility(View.VISIBLE);

                                                                                                        AdView adView2 = new AdView(this);
                                                                                                        adView2.setAdUnitId(adKey);
                                                                                                        this.adView = adView2;

                                                                                                        Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                                                                                        DisplayMetrics outMetrics = new DisplayMetrics();
                                                                                                        defaultDisplay.getMetrics(outMetrics);
                                                                                                        float density = outMetrics.density;

                                                                                                        FrameLayout frameLayout1 = (FrameLayout) binding1.adContainer;
                                                                                                        float adWidthPixels = frameLayout1.getWidth();
                                                                                                        // getWidth() is 0 before the first layout pass,
                                                                                                        // which is the usual case in onCreate, so the full
                                                                                                        // screen width is used instead.
                                                                                                        if (adWidthPixels == 0.0f) {
                                                                                                            adWidthPixels = outMetrics.widthPixels;
                                                                                                        }
                                                                                                        // Converts pixels to dp. For example, 1080 px at
                                                                                                        // density 2.75 gives 392.7, which the int cast
                                                                                                        // truncates to 392.
                                                                                                        int adWidth = (int) (adWidthPixels / density);

                                                                                                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                                                                                                        // The size is applied only when one is returned.
                                                                                                        if (adSize != null) {
                                                                                                            AdView adView1 = this.adView;
                                                                                                            Intrinsics.checkNotNull(adView1);
                                                                                                            adView1.setAdSize(adSize);
                                                                                                        }

                                                                                                        // Network extras for the AdMob adapter, built from
                                                                                                        // the pair "collapsible" / "bottom".
                                                                                                        Bundle extras = FileNameBuilder.makeBundle("collapsible", "bottom");
                                                                                                        AdRequest adRequest = new AdRequest.Builder()
                                                                                                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                                                                                .build();
                                                                                                        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

                                                                                                        // The view is attached to the container before
                                                                                                        // loadAd. The listener holding bannerCallback and
                                                                                                        // the container is set after it.
                                                                                                        frameLayout1.addView(this.adView);
                                                                                                        AdView adView1 = this.adView;
                                                                                                        Intrinsics.checkNotNull(adView1);
                                                                                                        adView1.loadAd(adRequest);
                                                                                                        adView1 = this.adView;
                                                                                                        Intrinsics.checkNotNull(adView1);
                                                                                                        adView1.setAdListener(new CollapsibleBannerAdListener(bannerCallback, frameLayout1));
                                                                                                    }
                                                                                                }
                                                                                            }


                                                                                            IntentFilter intentFilter = new IntentFilter();
                                                                                            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
                                                                                            // ACTION_BATTERY_CHANGED is sticky, so the receiver
                                                                                            // gets the current state on registration.
                                                                                            registerReceiver(this.batteryReceiver, intentFilter);
                                                                                            Dialog dialog = new Dialog(this);
                                                                                            this.exitDialog = dialog;
                                                                                            // Same layout as the bottom sheet built in
                                                                                            // onBackPressed, shown on a transparent window
                                                                                            // background.
                                                                                            dialog.setContentView(R.layout.dialog_exit);
                                                                                            Dialog dialog2 = this.exitDialog;
                                                                                            if (dialog2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                                                                                                throw null;
                                                                                            }
                                                                                            Window window = dialog2.getWindow();
                                                                                            if (window != null) {
                                                                                                window.setBackgroundDrawable(new ColorDrawable(NONE));
                                                                                            }


                                                                                            // Started only when MyService.running is false. If
                                                                                            // startService throws IllegalStateException, it is
                                                                                            // swallowed and "isChecked" is still written as
                                                                                            // true.
                                                                                            if (!MyService.running) {
                                                                                                try {
                                                                                                    Intent serviceIntent = new Intent(this, MyService.class);
                                                                                                    try {
                                                                                                        startService(serviceIntent);
                                                                                                    } catch (IllegalStateException ignored) {
                                                                                                    }

                                                                                                    getSharedPreferences("com.example.userprefs", MODE_PRIVATE)
                                                                                                            .edit()
                                                                                                            .putBoolean("isChecked", true)
                                                                                                            .apply();
                                                                                                } catch (IllegalStateException ignored) {
                                                                                                }
                                                                                            }

                                                                                            ThreadUtils.runOnUiThread(new WallpaperRowRunnable(this, null, 0));



                                                                                            //--------------------------------------------------------------------------------------------------------------------------------

                                                                                            StorageCategory storageCategory = Amplify.Storage;
                                                                                            // Each list call returns at once. Results and errors
                                                                                            // arrive later through the consumers, indexed 0 to 3
                                                                                            // in folder order: classic, cartoon, funny,
                                                                                            // charging. Completion order is not fixed.
                                                                                            storageCategory.list("classicanimationsthumbnails/", new StorageListConsumer(this, 0), new StorageErrorConsumer(0));


                                                                                            ThreadUtils.runOnUiThread(new WallpaperRowRunnable(this, null, 1));
                                                                                            //--------------------------------------------------------------------------------------------------------------------------------

                                                                                            StorageCategory storageCategory2 = Amplify.Storage;
                                                                                            storageCategory2.list("cartoonanimationsthumbnails/", new StorageListConsumer(this, 1), new StorageErrorConsumer(1));

                                                                                            //--------------------------------------------------------------------------------------------------------------------------------

                                                                                            ThreadUtils.runOnUiThread(new WallpaperRowRunnable(this, null, 3));
                                                                                            StorageCategory storageCategory1 = Amplify.Storage;
                                                                                            storageCategory1.list("funnyanimationsthumbnails/", new StorageListConsumer(this, 2), new StorageErrorConsumer(2));
                                                                                            ThreadUtils.runOnUiThread(new WallpaperRowRunnable(this, null, 2));

                                                                                            StorageCategory storageCategory3 = Amplify.Storage;
                                                                                            storageCategory3.list("charginganimationsthumbnails/", new StorageListConsumer(this, 3), new StorageErrorConsumer(3));

                                                                                            binding = this.binding;
                                                                                            if (binding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            // Listeners 1 to 4 go to the wallpapers, gallery,
                                                                                            // settings and premium buttons. Indexes 0 and 5
                                                                                            // are used by the exit sheet buttons.
                                                                                            DashboardClickListener dashboardClickListener1 = new DashboardClickListener(this, 1);
                                                                                            ((ImageView) binding.wallpapersButton).setOnClickListener(dashboardClickListener1);

                                                                                            binding = this.binding;
                                                                                            if (binding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            DashboardClickListener dashboardClickListener2 = new DashboardClickListener(this, 2);
                                                                                            ((ImageView) binding.galleryButton).setOnClickListener(dashboardClickListener2);

                                                                                            binding = this.binding;
                                                                                            if (binding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            DashboardClickListener dashboardClickListener3 = new DashboardClickListener(this, 3);
                                                                                            ((ImageView) binding.settingsButton).setOnClickListener(dashboardClickListener3);

                                                                                            binding = this.binding;
                                                                                            if (binding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            DashboardClickListener dashboardClickListener4 = new DashboardClickListener(this, 4);
                                                                                            ((ImageView) binding.premiumButton).setOnClickListener(dashboardClickListener4);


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
        // Reached only when a lookup returns null. getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Registered in onCreate.
        unregisterReceiver(this.batteryReceiver);
    }

}
