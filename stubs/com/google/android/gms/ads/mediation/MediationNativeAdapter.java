// Stand-in for Google Mobile Ads' MediationNativeAdapter (play-services-ads, not served).
package com.google.android.gms.ads.mediation;

/**
 * There is no requestNativeAd here, which the SDK's interface declares.
 */
public interface MediationNativeAdapter
{
}
