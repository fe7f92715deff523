// Stand-in for a Google Mobile Ads internal listener (play-services-ads, not served): custom-template ad clicked.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgr;

public interface zzg
{
	void zzb(zzbgr ad, String assetName);
}
