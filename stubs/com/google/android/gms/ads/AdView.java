// Stand-in for Google Mobile Ads' AdView (play-services-ads, not served): a banner view that,
// offline, answers every load with no fill through its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout
{
	private String adUnitId;
	private AdSize adSize;
	private AdListener adListener;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId()
	{
		return adUnitId;
	}

	public void setAdSize(AdSize adSize)
	{
		this.adSize = adSize;
	}

	public AdSize getAdSize()
	{
		return adSize;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public AdListener getAdListener()
	{
		return adListener;
	}

	/**
	 * Unlike the SDK, this does not check that the ad size and ad unit id are set; the SDK throws
	 * IllegalStateException when either is missing at load time.
	 */
	public void loadAd(AdRequest request)
	{
		StandIn.MAIN.post(() -> {
			if (adListener != null)
			{
				adListener.onAdFailedToLoad(StandIn.noFill());
			}
		});
	}
}
