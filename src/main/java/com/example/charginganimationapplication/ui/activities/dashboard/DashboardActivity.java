/*
 * Drives the home screen that offers four categories of animations. onCreate binds the views by
 * hand and throws if any required one is absent. It then shows or hides a banner ad according to
 * "is_premium", registers batteryReceiver, prepares an exit dialog, starts MyService when it is
 * not running, and asks Amplify Storage for four thumbnail folders, giving each result to a
 * StorageListConsumer indexed 0 to 3. A gallery pick with request code 100 comes back through
 * onActivityResult and opens ApplyAnimationActivity with the chosen URI. Back presses show an exit
 * bottom sheet instead of closing straight away.
 */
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
import app.dashboard.listeners.AnimationRowRunnable;
import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;
import utils.NetworkUtils;
import builders.BundleBuilder;

public final class DashboardActivity extends BaseActivity {

    /**
     * The four category lists are final and created empty in the constructor; the activity owns
     * them for its whole life.
     */
    public final ArrayList<AnimationItem> classicList;
    public final ArrayList<AnimationItem> cartoonList;
    public final ArrayList<AnimationItem> funnyList;
    public final ArrayList<AnimationItem> chargingList;
    /**
     * Holds the current banner. onCreate detaches any earlier banner from its parent before
     * building a new one and storing it here.
     */
    public AdView adView;
    /**
     * A new sheet replaces this reference on every back press; an earlier sheet is not dismissed
     * when that happens.
     */
    public BottomSheetDialog exitSheet;
    public ApplyAnimationBinding binding;

    public Dialog exitDialog;
    /**
     * Used as a colour int, 0 is fully transparent (alpha 0), which gives the exit dialog window a
     * see-through background.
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

        // The same BatteryReceiver class as on the charging screen, built with this activity and
        // 2. It is registered in onCreate and unregistered in onDestroy.
        this.batteryReceiver = new BatteryReceiver(this, 2);

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {


        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and results for any request code other than
        // 100 are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String extension;
            try {
                // Null is kept when there is no result intent or it carries no data URI, and that
                // null is detected by the extension check below.
                Uri selectedImageUri = null;
                if (intent != null) {

                    selectedImageUri = intent.getData();

                }
                if (selectedImageUri != null) {
                    // Asks for lasting read and write access so the URI stays usable after this
                    // activity ends; it only succeeds for flags the picker actually granted.
                    getContentResolver().takePersistableUriPermission(selectedImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                }
                //noinspection ConstantConditions
                if (selectedImageUri != null) {
                    extension = NetworkUtils.getFileExtension(this, selectedImageUri);
                } else {
                    extension = null;
                }
                // A null extension (no intent or no data URI) ends in the NullPointerException
                // catch, which shows the same toast as an unsupported type. A switch on a null
                // String throws that exception even if this check does not.
                Intrinsics.checkNotNull(extension);
                // String switch cases are case-sensitive. An extension of "PNG" or "GIF" therefore
                // goes to the default branch and shows the toast, while "png" and "gif" open the
                // preview.
                switch (extension) {
                    case "gif":
                    case "jpg":
                    case "png":
                    case "jpeg":
                        SharedPreferences sharedPreferences = getSharedPreferences("com.example.settings", MODE_PRIVATE);

                        // Sets the same "animation" flag in "com.example.settings" that
                        // ChargingAnimationActivity reads, so an accepted pick always turns the
                        // animation on.
                        sharedPreferences.edit().putBoolean("animation", true).apply();

                        Intent previewIntent = new Intent(this, ApplyAnimationActivity.class);
                        // The URI is passed as its string form, and the two other image extras are
                        // set to empty strings rather than left out.
                        previewIntent.putExtra("Gif_image_from_gallery", String.valueOf(selectedImageUri));
                        previewIntent.putExtra("Gif_image", "");
                        previewIntent.putExtra("Gif", "");
                        startActivity(previewIntent);
                        break;
                    default:
                        Toast.makeText(this, "Please select the write type of file", Toast.LENGTH_LONG).show();
                        break;
                }
            } catch (NullPointerException nullPointerException) {
                Toast.makeText(this, "Please select the write type of file", Toast.LENGTH_LONG).show();
                Log.i("TAG", "onActivityResult: ");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        TypedValue resValue = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme when the attribute resolves, and otherwise falls
        // back to the design library's light bottom sheet style.
        int themeResId = getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, resValue, true) ? resValue.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;

        BottomSheetDialog bottomSheet = new BottomSheetDialog(this, themeResId);
        bottomSheet.setCancelable(true);
        bottomSheet.setCanceledOnTouchOutside(true);
        exitSheet = bottomSheet;
        // A fresh dialog_exit view is set on each new sheet, so the exit_yes and exit_no lookups
        // below find the views in this sheet.
        exitSheet .setContentView(R.layout.dialog_exit);
        View yes = exitSheet != null ? exitSheet .findViewById(R.id.exit_yes) : null;
        View no = exitSheet != null ? exitSheet .findViewById(R.id.exit_no) : null;

        if (exitSheet != null) {
            exitSheet.show();
        }
        if (yes != null) {
            // Index 0 handles the confirm button and index 5 the cancel button; indexes 1 to 4
            // belong to the dashboard buttons in onCreate.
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
        // Inflated with no parent and without attaching, so the view can be passed to
        // setContentView later, once every required child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_dashboard, null, false);
        // Bind the layout; missingId holds the id reported if a required view is absent.
        int missingId = R.id.dash_ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.dash_ad_container);
        if (adContainer != null) {
            missingId = R.id.dash_battery_label;
            // Several views, such as this label, are only checked to be present and are not copied
            // into the binding.
            TextView batteryLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_battery_label);
            if (batteryLabel != null) {
                missingId = R.id.dash_battery_level;
                TextView batteryLevel = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_battery_level);
                if (batteryLevel != null) {
                    missingId = R.id.dash_btn_wallpapers;
                    ImageView wallpapersButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_wallpapers);
                    if (wallpapersButton != null) {
                        missingId = R.id.dash_btn_gallery;
                        ImageView galleryButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_gallery);
                        if (galleryButton != null) {
                            missingId = R.id.dash_btn_settings;
                            ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_settings);
                            if (settingsButton != null) {
                                missingId = R.id.dash_cartoon_title;
                                TextView cartoonTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_cartoon_title);
                                if (cartoonTitle != null) {
                                    missingId = R.id.dash_charging_title;
                                    TextView chargingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_charging_title);
                                    if (chargingTitle != null) {
                                        missingId = R.id.dash_classic_title;
                                        TextView classicTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_classic_title);
                                        if (classicTitle != null) {
                                            missingId = R.id.dash_ad_layout;
                                            ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dash_ad_layout);
                                            if (adLayout != null) {
                                                missingId = R.id.dash_content;
                                                ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dash_content);
                                                if (content != null) {
                                                    missingId = R.id.dash_header;
                                                    ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dash_header);
                                                    if (header != null) {
                                                        missingId = R.id.dash_funny_title;
                                                        TextView funnyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dash_funny_title);
                                                        if (funnyTitle != null) {
                                                            missingId = R.id.dash_logo;
                                                            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_logo);
                                                            if (logo != null) {
                                                                missingId = R.id.dash_battery_icon;
                                                                ImageView batteryIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_battery_icon);
                                                                if (batteryIcon != null) {
                                                                    missingId = R.id.dash_btn_premium;
                                                                    ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dash_btn_premium);
                                                                    if (premiumButton != null) {
                                                                        // The root of activity_dashboard must be a
                                                                        // ConstraintLayout; any other root type fails this
                                                                        // cast with a ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                        missingId = R.id.dash_lottie;
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.dash_lottie);
                                                                        if (lottieAnimationView != null) {
                                                                            missingId = R.id.dash_rv_cartoon;
                                                                            RecyclerView cartoonRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_cartoon);
                                                                            if (cartoonRecycler != null) {
                                                                                missingId = R.id.dash_rv_charging;
                                                                                RecyclerView chargingRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_charging);
                                                                                if (chargingRecycler != null) {
                                                                                    missingId = R.id.dash_rv_classic;
                                                                                    RecyclerView classicRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_classic);
                                                                                    if (classicRecycler != null) {
                                                                                        missingId = R.id.dash_rv_funny;
                                                                                        RecyclerView funnyRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dash_rv_funny);
                                                                                        if (funnyRecycler != null) {
                                                                                            // Only the views that later code uses are stored on
                                                                                            // the binding, and the binding is kept in the field
                                                                                            // before the layout is set as content.
                                                                                            ApplyAnimationBinding binding =
                                                                                            new ApplyAnimationBinding(0);
                                                                                            binding.adContainer = adContainer;
                                                                                            binding.batteryLevelText = batteryLevel;
                                                                                            binding.wallpapersButton = wallpapersButton;
                                                                                            binding.galleryButton = galleryButton;
                                                                                            binding.settingsButton = settingsButton;
                                                                                            binding.adLayout = adLayout;
                                                                                            binding.premiumButton = premiumButton;
                                                                                            binding.lottieAnimation = lottieAnimationView;
                                                                                            binding.cartoonRecycler = cartoonRecycler;
                                                                                            binding.chargingRecycler = chargingRecycler;
                                                                                            binding.classicRecycler = classicRecycler;
                                                                                            binding.funnyRecycler = funnyRecycler;
                                                                                            this.binding = binding;
                                                                                            setContentView(rootLayout);

                                                                                            ViewHelper.applySystemBarInsets(this, R.id.main);
                                                                                            ProgressDialog progressDialog = new ProgressDialog(this);
                                                                                            progressDialog.setMessage("Loading Animations");
                                                                                            SharedPreferences preferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
                                                                                            // "is_premium" defaults to false, so a missing key
                                                                                            // takes the ad path. Premium users instead get
                                                                                            // binding.adLayout hidden.
                                                                                            boolean isPremium = preferences.getBoolean("is_premium", false);

                                                                                            if (isPremium) {
                                                                                                binding.adLayout.setVisibility(View.GONE);
                                                                                            } else {
                                                                                                // No banner is built once the activity is already
                                                                                                // finishing.
                                                                                                if (!isFinishing()) {
                                                                                                    Wrapper bannerCallback = new Wrapper(this, 11);
                                                                                                    String adKey = getString(R.string.banner_ad_unit_id);
                                                                                                    boolean isPremiumz = getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("is_premium", false);

                                                                                                    if (isPremiumz) {
                                                                                                        binding.adContainer.setVisibility(View.GONE);
                                                                                                    } else {
                                                                                                        // A View with a parent cannot be added to another
                                                                                                        // ViewGroup, because addView throws
                                                                                                        // IllegalStateException. An earlier banner is
                                                                                                        // therefore detached before the container is cleared
                                                                                                        // and refilled.
                                                                                                        AdView adView = this.adView;
                                                                                                        if (adView != null) {
                                                                                                            if (adView.getParent() instanceof ViewGroup) {
                                                                                                                ViewParent parent = adView.getParent();
                                                                                                                if (parent instanceof ViewGroup) {
                                                                                                                    ((ViewGroup) parent).removeView(adView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        ((FrameLayout) binding.adContainer).removeAllViews();
                                                                                                        // Makes the container visible before filling it, so
                                                                                                        // a GONE state set on an earlier pass does not hide
                                                                                                        // the new banner.
                                                                                                        binding.adContainer.setVisibility(View.VISIBLE);

                                                                                                        AdView newAdView = new AdView(this);
                                                                                                        newAdView.setAdUnitId(adKey);
                                                                                                        this.adView = newAdView;

                                                                                                        Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                                                                                        DisplayMetrics outMetrics = new DisplayMetrics();
                                                                                                        defaultDisplay.getMetrics(outMetrics);
                                                                                                        // Screen density in pixels per dp, used to turn the
                                                                                                        // pixel width below into dp.
                                                                                                        float density = outMetrics.density;

                                                                                                        FrameLayout bannerContainer = (FrameLayout) binding.adContainer;
                                                                                                        // In onCreate the container has not been laid out
                                                                                                        // yet, so its width is normally 0 and the screen
                                                                                                        // width is used instead. For example, 1080 px at a
                                                                                                        // density of 2.75 gives (int)(392.7), which is 392
                                                                                                        // dp.
                                                                                                        float adWidthPixels = bannerContainer.getWidth();
                                                                                                        if (adWidthPixels == 0.0f) {
                                                                                                            adWidthPixels = outMetrics.widthPixels;
                                                                                                        }
                                                                                                        int adWidth = (int) (adWidthPixels / density);

                                                                                                        // Asks for an anchored adaptive banner size that
                                                                                                        // fits the computed dp width in the current
                                                                                                        // orientation; the size is only applied when one is
                                                                                                        // returned.
                                                                                                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                                                                                                        if (adSize != null) {
                                                                                                            AdView currentAdView = this.adView;
                                                                                                            Intrinsics.checkNotNull(currentAdView);
                                                                                                            currentAdView.setAdSize(adSize);
                                                                                                        }

                                                                                                        // This extras bundle goes to the AdMob adapter with
                                                                                                        // the request, and in AdMob the "collapsible" extra
                                                                                                        // with "bottom" asks for a collapsible banner
                                                                                                        // anchored at the bottom.
                                                                                                        Bundle extras = BundleBuilder.makeBundle("collapsible", "bottom");
                                                                                                        AdRequest adRequest = new AdRequest.Builder()
                                                                                                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                                                                                .build();
                                                                                                        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

                                                                                                        // The banner is added to the container before
                                                                                                        // loadAd, and the listener is attached just after
                                                                                                        // the load call, with bannerCallback and the
                                                                                                        // container it sits in.
                                                                                                        bannerContainer.addView(this.adView);
                                                                                                        AdView currentAdView = this.adView;
                                                                                                        Intrinsics.checkNotNull(currentAdView);
                                                                                                        currentAdView.loadAd(adRequest);
                                                                                                        currentAdView = this.adView;
                                                                                                        Intrinsics.checkNotNull(currentAdView);
                                                                                                        currentAdView.setAdListener(new CollapsibleBannerAdListener(bannerCallback, bannerContainer));
                                                                                                    }
                                                                                                }
                                                                                            }


                                                                                            IntentFilter intentFilter = new IntentFilter();
                                                                                            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
                                                                                            // ACTION_BATTERY_CHANGED is a sticky broadcast, so
                                                                                            // the receiver gets the current battery state as
                                                                                            // soon as it is registered and then each later
                                                                                            // change until onDestroy.
                                                                                            registerReceiver(this.batteryReceiver, intentFilter);
                                                                                            Dialog dialog = new Dialog(this);
                                                                                            this.exitDialog = dialog;
                                                                                            // The exit dialog reuses the dialog_exit layout of
                                                                                            // the back-press sheet, but no listeners are set on
                                                                                            // its buttons here.
                                                                                            dialog.setContentView(R.layout.dialog_exit);
                                                                                            Window window = dialog.getWindow();
                                                                                            if (window != null) {
                                                                                                window.setBackgroundDrawable(new ColorDrawable(NONE));
                                                                                            }


                                                                                            // MyService.running is checked so the service is
                                                                                            // only started when it reports itself as not
                                                                                            // running.
                                                                                            if (!MyService.running) {
                                                                                                try {
                                                                                                    Intent serviceIntent = new Intent(this, MyService.class);
                                                                                                    try {
                                                                                                        // startService can throw IllegalStateException when
                                                                                                        // the app may not start background services. It is
                                                                                                        // swallowed here, so "isChecked" is still written
                                                                                                        // true even if the start failed.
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

                                                                                            // AnimationRowRunnable is posted with indexes 0, 1,
                                                                                            // 3 and 2 in that order, interleaved with the list
                                                                                            // calls. The order of these posts does not follow
                                                                                            // the folder indexes.
                                                                                            ThreadUtils.runOnUiThread(new AnimationRowRunnable(this, null, 0));



                                                                                            //--------------------------------------------------------------------------------------------------------------------------------

                                                                                            Amplify.Storage.list("classicanimationsthumbnails/", new StorageListConsumer(this, 0), new StorageErrorConsumer(0));


                                                                                            ThreadUtils.runOnUiThread(new AnimationRowRunnable(this, null, 1));
                                                                                            //--------------------------------------------------------------------------------------------------------------------------------

                                                                                            Amplify.Storage.list("cartoonanimationsthumbnails/", new StorageListConsumer(this, 1), new StorageErrorConsumer(1));

                                                                                            //--------------------------------------------------------------------------------------------------------------------------------

                                                                                            ThreadUtils.runOnUiThread(new AnimationRowRunnable(this, null, 3));
                                                                                            Amplify.Storage.list("funnyanimationsthumbnails/", new StorageListConsumer(this, 2), new StorageErrorConsumer(2));
                                                                                            ThreadUtils.runOnUiThread(new AnimationRowRunnable(this, null, 2));

                                                                                            Amplify.Storage.list("charginganimationsthumbnails/", new StorageListConsumer(this, 3), new StorageErrorConsumer(3));


                                                                                            // Listeners 1 to 4 go to the wallpapers, gallery,
                                                                                            // settings and premium buttons. Indexes 0 and 5
                                                                                            // are used by the exit sheet buttons.
                                                                                            binding.wallpapersButton.setOnClickListener(new DashboardClickListener(this, 1));

                                                                                            binding.galleryButton.setOnClickListener(new DashboardClickListener(this, 2));

                                                                                            binding.settingsButton.setOnClickListener(new DashboardClickListener(this, 3));

                                                                                            binding.premiumButton.setOnClickListener(new DashboardClickListener(this, 4));


                                                                                            // Returning here skips the throw below, which is
                                                                                            // reached only when one of the required lookups
                                                                                            // returned null.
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
        // getResourceName gives the full "package:id/name" form, so a missing logo produces a
        // message ending in "id/dash_logo".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Registered in onCreate.
        unregisterReceiver(this.batteryReceiver);
    }

}
