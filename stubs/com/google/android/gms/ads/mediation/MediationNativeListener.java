// Stand-in for Google Mobile Ads' MediationNativeListener (play-services-ads, not served): what a
// mediation adapter reports about a native ad.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgr;

public interface MediationNativeListener
{
	void onAdClicked(MediationNativeAdapter adapter);

	void onAdClosed(MediationNativeAdapter adapter);

	void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);

	void onAdImpression(MediationNativeAdapter adapter);

	void onAdOpened(MediationNativeAdapter adapter);

	void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

	void zzd(MediationNativeAdapter adapter, zzbgr ad);

	void zze(MediationNativeAdapter adapter, zzbgr ad, String assetName);
}
