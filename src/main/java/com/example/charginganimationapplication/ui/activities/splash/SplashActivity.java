/*
 * Shows the splash layout, starts the ad-consent check, sets up ads and billing, and then picks
 * the next screen. onCreate checks that the layout has its required views and gets the shared
 * consent manager. It then sends an asynchronous consent update whose two listeners share one
 * ConsentCallback. If consent already allows ads, it calls initializeAds at once. initializeAds
 * runs its body only once per activity instance, because of isAdRequested. routeToNextScreen is
 * static and takes the activity. It sends a first launch to the language screen, and later
 * launches to the permissions screen or the dashboard, depending on the media or storage
 * permissions granted.
 */
package com.example.charginganimationapplication.ui.activities.splash;

import androidx.core.content.ContextCompat;

import consent.ConsentUpdateListener;
import consent.GoogleMobileAdsConsentManager;

import billing.BillingHolder;

import base.BaseActivity;

import prefs.PreferencesStore;

import startup.AdsInitListener;
import startup.AppOpenLoadCallback;
import startup.SplashRoutine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.billingclient.api.BillingClient;
import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.language.ActivityLanguages;
import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import consentparams.ConsentDebugSettings;
import consentparams.ConsentRequestParameters;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import debugsettings.ConsentDebugSettingsBuilder;

import callbacks.ConsentCallback;
import callbacks.ConsentLock;

import utils.Clock;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {

    /**
     * Set in onCreate to the process-wide consent manager, so it stays the same instance across
     * activity recreations.
     */
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public boolean consentRequested;
    public boolean adLoaded;


    /**
     * Starts false; the first initializeAds call flips it, and each later call sees true and
     * returns without doing anything.
     */
    public final AtomicBoolean isAdRequested = new AtomicBoolean(false);

    public AppOpenAd appOpenAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Inflated without a parent because the inflated root itself becomes the content view
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);

        // Every required view of the layout must be present before it is shown
        int missingId = R.id.splash_guide_top;
        // missingId is updated before each lookup, so when one fails the exception at the end
        // names that view. For example, if splash_progress is absent, missingId holds
        // splash_progress when the nesting falls through.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.splash_guide_top) != null) {
            missingId = R.id.splash_guide_bottom;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.splash_guide_bottom) != null) {
                // The inflated root is used as the ConstraintLayout passed to setContentView.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.splash_progress;
                if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.splash_progress) != null) {
                    missingId = R.id.splash_title;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.splash_title) != null) {
                        missingId = R.id.splash_subtitle;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.splash_subtitle) != null) {
                            missingId = R.id.splash_icon;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.splash_icon) != null) {
                                missingId = R.id.splash_loading;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.splash_loading) != null) {
                                    setContentView(layout);
                                    // Runs after setContentView because the view with id main can
                                    // only be found once the content is set.
                                    ViewHelper.applySystemBarInsets(this, R.id.main);


                                    // Lazily creates the shared consent manager
                                    ConsentLock lock = GoogleMobileAdsConsentManager.Companion;
                                    Context applicationContext = getApplicationContext();
                                    // Double-checked creation: the first read skips the lock when
                                    // an instance exists. The second read inside the lock stops
                                    // two threads that both saw null from building two managers.
                                    // It gets the application context, so the shared instance does
                                    // not keep this activity.
                                    GoogleMobileAdsConsentManager manager = GoogleMobileAdsConsentManager.instance;
                                    if (manager == null) {
                                        synchronized (lock) {
                                            manager = GoogleMobileAdsConsentManager.instance;
                                            if (manager == null) {
                                                manager = new GoogleMobileAdsConsentManager(applicationContext);
                                                GoogleMobileAdsConsentManager.instance = manager;
                                            }
                                        }
                                    }
                                    this.googleMobileAdsConsentManager = manager;


                                    // The same callback object goes to both listeners below, so
                                    // each outcome of the consent request reports to one place.
                                    ConsentCallback callback = new ConsentCallback(this, 8);

                                    ConsentDebugSettingsBuilder debugSettingsBuilder = new ConsentDebugSettingsBuilder(this);
                                    // The EEA debug geography only applies to devices listed in
                                    // testDeviceHashedIds.
                                    debugSettingsBuilder.debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
                                    debugSettingsBuilder.testDeviceHashedIds.add("TEST-DEVICE-HASHED-ID");
                                    ConsentDebugSettings debugSettings = debugSettingsBuilder.build();

                                    Clock requestBuilder = new Clock(16, false);
                                    requestBuilder.settings = debugSettings;
                                    ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters(requestBuilder);
                                    // The request is asynchronous; onCreate goes on at once and
                                    // the listeners receive the outcome later.
                                    manager.consentInformation.requestConsentInfoUpdate(
                                            this,
                                            consentRequestParameters,
                                            new ConsentUpdateListener(this, callback),
                                            new ConsentUpdateListener(callback, this));


                                    // Consent obtained in a previous session can already allow requesting ads.
                                    if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                                        initializeAds();
                                    }


                                    // The BillingHolder preferences and clock are replaced on
                                    // every onCreate. The billing client is built only while none
                                    // exists, so it is reused across recreations.
                                    BillingHolder.preferences = new PreferencesStore(this);
                                    BillingHolder.clock = new Clock(this, 6);

                                    if (BillingHolder.billingClient == null) {
                                        BillingHolder.billingClient = BillingClient.newBuilder(this).setListener(BillingHolder.purchasesListener).enablePendingPurchases().build();
                                    }
                                    BillingClient build = BillingHolder.billingClient;
                                    // startConnection runs on every onCreate, including when the
                                    // client came from an earlier run.
                                    if (build != null) {
                                        build.startConnection(BillingHolder.billingClientStateListener);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The full resource name goes into the message so the absent view can be identified.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void initializeAds() {
        // getAndSet checks and marks the flag in one atomic step, so two calls racing here cannot
        // both proceed.
        if (isAdRequested.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this, new AdsInitListener());


        // The premium flag defaults to false, so a missing key is treated as a non-premium user
        // and the ad is requested.
        SharedPreferences prefs = getSharedPreferences("my_prefs", MODE_PRIVATE);
        boolean isPremiumUser = prefs.getBoolean("is_premium", false);
        if (!isPremiumUser) {
            AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenLoadCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            // Loads a portrait app-open ad; AppOpenLoadCallback, built with this activity, gets
            // the load result.
            AppOpenAd.load(this, getString(R.string.app_open_splash), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);
        }


        // Launches SplashRoutine in a new scope on the IO dispatcher. It starts whether or not the
        // app-open ad was requested above.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SplashRoutine(this, null)
        );
    }


    public static final void routeToNextScreen(final SplashActivity splashActivity) {
        // The first-launch flag is kept in the "_prefs_" file, which is separate from the
        // "my_prefs" file read in initializeAds.
        SharedPreferences prefs = splashActivity.getApplicationContext().getSharedPreferences("_prefs_", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The flag defaults to true, so a missing key counts as a first launch. It is then set to
        // false with commit, which writes synchronously before this method returns.
        if (prefs.getBoolean("IsFirstTimeLaunch", true)) {
            splashActivity.startActivity(new Intent(splashActivity, ActivityLanguages.class));
            editor.putBoolean("IsFirstTimeLaunch", false);
            editor.commit();
        } else {
            String[] mFinalPermissions;

            // Below Android 13 both storage permissions are required. From Android 13 (TIRAMISU)
            // the array is replaced by the single READ_MEDIA_IMAGES entry.
            mFinalPermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mFinalPermissions = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES
                };
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // On Android 13 and above only index 0 exists, so one missing permission sends the
                // user to PermissionsActivity.
                if (ContextCompat.checkSelfPermission(splashActivity, mFinalPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(splashActivity, PermissionsActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                } else {
                    Log.d("check11", "Storage permission granted");
                    Intent intent = new Intent(splashActivity, DashboardActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                }

            } else {

                // Index 1 is read only on this pre-13 path, where the array holds two entries;
                // either permission missing leads to PermissionsActivity.
                if (ContextCompat.checkSelfPermission(splashActivity, mFinalPermissions[0]) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(splashActivity, mFinalPermissions[1]) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(splashActivity, PermissionsActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                } else {
                    Log.d("check11", "Storage permission granted");
                    Intent intent = new Intent(splashActivity, DashboardActivity.class);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                }

            }


        }
        // On the first-launch path this is the only finish call, so the splash also closes after
        // opening the language screen.
        splashActivity.finish();
    }


}
