/*
 * Listens to ad events in one of two modes fixed by the constructor used, and keeps the objects it
 * acts on in the untyped fields target and container, casting them per mode in each callback. In
 * mode 0 it serves a dashboard banner: a successful load hides the dashboard's lottie animation
 * and shows the ad container, and a failed load makes the animation visible again. In mode 1 it
 * relays clicks, closes, openings, impressions and load failures to a MediationNativeListener,
 * passing the adapter as the first argument. The zza, zzb and zzc methods do not check mode and
 * always cast container to MediationNativeListener, so they need mode 1; in mode 0 that cast
 * throws ClassCastException.
 */
package app.dashboard.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgr;

import app.bridge.Wrapper;

public final class CollapsibleBannerAdListener extends AdListener implements zzi, zzg, zzf {

    /**
     * Always 0 or 1, since only the two constructors assign it; it decides which casts on target
     * and container are valid.
     */
    public final int mode;
    /**
     * Holds a Wrapper whose target field is the DashboardActivity in mode 0, or the
     * AbstractAdViewAdapter in mode 1.
     */
    public final Object target;
    /**
     * Holds the banner's FrameLayout in mode 0, or the MediationNativeListener that receives
     * forwarded events in mode 1.
     */
    public final Object container;

    /**
     * Mode 0: collapsible banner on the dashboard; swaps the placeholder
     * animation for the ad container once the banner loads.
     */
    public CollapsibleBannerAdListener(Wrapper dashboard, FrameLayout adContainer) {
        this.mode = 0;
        this.target = dashboard;
        this.container = adContainer;
    }

    /**
     * Mode 1: forwards ad and native ad callbacks to the mediation listener.
     */
    public CollapsibleBannerAdListener(AbstractAdViewAdapter adapter,
                                       MediationNativeListener listener) {
        this.mode = 1;
        this.target = adapter;
        this.container = listener;
    }

    private void ignoreForwardingBranch() {
    }

    @Override
    public void onAdClicked() {
        // Only mode 1 forwards the click; mode 0 keeps the base AdListener behaviour. onAdClosed,
        // onAdImpression and onAdOpened follow the same pattern.
        switch (mode) {
            case 1:
                ((MediationNativeListener) container).onAdClicked((AbstractAdViewAdapter) target);
                break;
            default:
                super.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        switch (mode) {
            case 1:
                ((MediationNativeListener) container).onAdClosed((AbstractAdViewAdapter) target);
                break;
            default:
                super.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Log.e("TAG", "Collapsible Banner Ad Failed To Load");
                super.onAdFailedToLoad(loadAdError);
                // Reaches the activity through the Wrapper's target field; the cast assumes that
                // field holds a DashboardActivity.
                DashboardActivity dashboardActivity = (DashboardActivity) ((Wrapper) target).target;
                dashboardActivity.binding.lottieAnimation.setVisibility(View.VISIBLE);
                break;
            case 1:
            // Mode 1 and any other value forward the error to the mediation listener together with
            // the adapter.
            default:
                ((MediationNativeListener) container).onAdFailedToLoad((AbstractAdViewAdapter) target, loadAdError);
        }
    }

    @Override
    public void onAdImpression() {
        switch (mode) {
            case 1:
                ((MediationNativeListener) container).onAdImpression((AbstractAdViewAdapter) target);
                break;
            default:
                super.onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0:
                super.onAdLoaded();
                Log.e("TAG", "Collapsible Banner Ad Loaded");
                DashboardActivity dashboardActivity = (DashboardActivity) ((Wrapper) target).target;
                dashboardActivity.binding.lottieAnimation.setVisibility(View.GONE);
                ((FrameLayout) container).setVisibility(View.VISIBLE);
                break;
            // Mode 1 reports nothing here; within this class its listener's onAdLoaded is called
            // only from zza, once a mapped native ad exists.
            case 1:
            default:
                break;
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            case 1:
                ((MediationNativeListener) container).onAdOpened((AbstractAdViewAdapter) target);
                break;
            default:
                super.onAdOpened();
        }
    }

    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        // Copies each field of the incoming ad into a fresh mapper and sets both override flags to
        // true before handing the mapper to the listener's onAdLoaded, so the listener receives it
        // fully filled.
        UnifiedNativeAdMapper unifiedNativeAdMapper = new com.google.ads.mediation.a_2();
        unifiedNativeAdMapper.setHeadline(unifiedNativeAd.zzh());
        unifiedNativeAdMapper.setImages(unifiedNativeAd.zzk());
        unifiedNativeAdMapper.setBody(unifiedNativeAd.zzf());
        unifiedNativeAdMapper.setIcon(unifiedNativeAd.zzb());
        unifiedNativeAdMapper.setCallToAction(unifiedNativeAd.zzg());
        unifiedNativeAdMapper.setAdvertiser(unifiedNativeAd.zze());
        unifiedNativeAdMapper.setStarRating(unifiedNativeAd.zzc());
        unifiedNativeAdMapper.setStore(unifiedNativeAd.zzj());
        unifiedNativeAdMapper.setPrice(unifiedNativeAd.zzi());
        unifiedNativeAdMapper.zzd(unifiedNativeAd.zzd());
        unifiedNativeAdMapper.setOverrideImpressionRecording(true);
        unifiedNativeAdMapper.setOverrideClickHandling(true);
        unifiedNativeAdMapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) container).onAdLoaded((AbstractAdViewAdapter) target, unifiedNativeAdMapper);
    }

    /**
     * Passes both arguments on to the listener's zze with the adapter in front; there is no mode
     * check, so mode 1 is required.
     */
    @Override
    public void zzb(zzbgr zzbgrVar, String str) {
        ((MediationNativeListener) container).zze((AbstractAdViewAdapter) target, zzbgrVar, str);
    }

    /**
     * Same relay as zzb, but to the listener's zzd with a single argument.
     */
    @Override
    public void zzc(zzbgr zzbgrVar) {
        ((MediationNativeListener) container).zzd((AbstractAdViewAdapter) target, zzbgrVar);
    }
}
