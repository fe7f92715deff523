// Part of the Google Mobile Ads stand-in (play-services-ads, not served), not of its API: the
// offline answer shared by the stand-in's ad formats. Callbacks come on the main thread, as the
// SDK's do.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn
{
	static final Handler MAIN = new Handler(Looper.getMainLooper());

	private StandIn()
	{
	}

	/** With no ad server reachable every ad request answers no fill. */
	public static LoadAdError noFill()
	{
		return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null);
	}

	public static void answerNoFill(AdLoadCallback<?> callback)
	{
		MAIN.post(() -> callback.onAdFailedToLoad(noFill()));
	}
}
