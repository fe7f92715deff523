// Stand-in for a Google Mobile Ads internal listener (play-services-ads, not served): custom-template ad loaded.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgr;

public interface zzf
{
	void zzc(zzbgr ad);
}
