// Stand-in for Google's User Messaging Platform (UMP, not served): ConsentDebugSettings. As in
// UMP, the debug geography applies only on a test device (its hashed id listed).
package com.google.android.ump;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builder collects a debug geography and hashed test-device ids; at construction the settings
 * check whether this device's MD5-hashed ANDROID_ID, as 32 uppercase hex digits, is among them,
 * and getDebugGeography yields DEBUG_GEOGRAPHY_DISABLED on any other device.
 */
public class ConsentDebugSettings
{
	public static final class DebugGeography
	{
		public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
		public static final int DEBUG_GEOGRAPHY_EEA = 1;
		public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;

		private DebugGeography()
		{
		}
	}

	private final int debugGeography;
	private final boolean testDevice;

	protected ConsentDebugSettings(Context context, int debugGeography, List<String> testDeviceHashedIds)
	{
		this.debugGeography = debugGeography;
		this.testDevice = testDeviceHashedIds.contains(hashedDeviceId(context));
	}

	public boolean isTestDevice()
	{
		return testDevice;
	}

	/** The geography a request answers for: the debug one on a test device, else none. */
	int getDebugGeography()
	{
		return testDevice ? debugGeography : DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
	}

	private static String hashedDeviceId(Context context)
	{
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId == null)
		{
			return "";
		}
		try
		{
			byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
			return String.format(Locale.US, "%032X", new BigInteger(1, digest));
		}
		catch (NoSuchAlgorithmException e)
		{
			return "";
		}
	}

	public static class Builder
	{
		private final Context context;
		private final List<String> testDeviceHashedIds = new ArrayList<>();
		private int debugGeography;

		public Builder(Context context)
		{
			this.context = context.getApplicationContext();
		}

		public Builder setDebugGeography(int debugGeography)
		{
			this.debugGeography = debugGeography;
			return this;
		}

		public Builder addTestDeviceHashedId(String hashedId)
		{
			testDeviceHashedIds.add(hashedId);
			return this;
		}

		public ConsentDebugSettings build()
		{
			return new ConsentDebugSettings(context, debugGeography, testDeviceHashedIds);
		}
	}
}
