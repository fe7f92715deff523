// Stand-in for Google Mobile Ads' AdListener (play-services-ads, not served): the ad view's
// callbacks, each doing nothing unless overridden, as in the SDK.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClicked()
	{
	}

	public void onAdClosed()
	{
	}

	public void onAdFailedToLoad(LoadAdError error)
	{
	}

	public void onAdImpression()
	{
	}

	public void onAdLoaded()
	{
	}

	public void onAdOpened()
	{
	}
}
