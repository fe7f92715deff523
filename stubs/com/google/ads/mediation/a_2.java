// Stand-in for Google Mobile Ads' internal native-ad mapper of the AdMob adapter
// (play-services-ads, not served).
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a_2 extends UnifiedNativeAdMapper
{
}
