// Stand-in for Google Mobile Ads' MobileAds (play-services-ads, not served). With no ad server
// reachable, initialisation completes with the SDK's adapter not ready, and every load answers no
// fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds
{
	public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

	private MobileAds()
	{
	}

	public static void initialize(Context context)
	{
		initialize(context, null);
	}

	public static void initialize(Context context, OnInitializationCompleteListener listener)
	{
		// A null listener does nothing at all here, whereas the SDK still starts initialising and
		// skips only the callback.
		if (listener == null)
		{
			return;
		}
		AdapterStatus offline = new AdapterStatus()
		{
			@Override
			public State getInitializationState()
			{
				return State.NOT_READY;
			}

			@Override
			public String getDescription()
			{
				return "No ad server reachable.";
			}

			@Override
			public int getLatency()
			{
				return 0;
			}
		};
		Map<String, AdapterStatus> statuses = Collections.singletonMap(MobileAds.class.getName(), offline);
		InitializationStatus status = () -> statuses;
		StandIn.MAIN.post(() -> listener.onInitializationComplete(status));
	}
}
