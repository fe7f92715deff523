// Stand-in for a Google Mobile Ads internal listener (play-services-ads, not served): native ad loaded.
package com.google.android.gms.ads.formats;

public interface zzi
{
	void zza(UnifiedNativeAd ad);
}
