// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served): the request and its
// builder with the network extras the app adds.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest
{
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	/**
	 * Only the network extras are kept here; this builder has no methods for the other things an
	 * SDK request carries, such as keywords or a content URL.
	 */
	private final Map<Class<?>, Bundle> networkExtras;

	protected AdRequest(Builder builder)
	{
		networkExtras = new HashMap<>(builder.networkExtras);
	}

	public Bundle getNetworkExtrasBundle(Class<?> adapterClass)
	{
		return networkExtras.get(adapterClass);
	}

	public static class Builder
	{
		private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras)
		{
			networkExtras.put(adapterClass, extras);
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(this);
		}
	}
}
