// Stand-in for Google's User Messaging Platform (UMP, not served): its entry points and the
// consent information it keeps. There is no consent form to show here: where one would be
// required, showing it answers with an error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform
{
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private UserMessagingPlatform()
	{
	}

	public static ConsentInformation getConsentInformation(Context context)
	{
		// This builds a new object on every call, unlike UMP's single shared instance; all copies
		// read the same preferences, so they report the same status.
		return new StoredConsentInformation(context.getApplicationContext());
	}

	public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener)
	{
		ConsentInformation information = getConsentInformation(activity);
		FormError error = information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
				? new FormError(FormError.ErrorCode.INTERNET_ERROR, "No consent form can be loaded.")
				: null;
		MAIN.post(() -> listener.onConsentFormDismissed(error));
	}

	private static final class StoredConsentInformation implements ConsentInformation
	{
		private final SharedPreferences preferences;

		StoredConsentInformation(Context context)
		{
			preferences = context.getSharedPreferences("com.google.android.ump.consent", Context.MODE_PRIVATE);
		}

		@Override
		public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure)
		{
			ConsentDebugSettings debugSettings = params.getConsentDebugSettings();
			boolean inEea = debugSettings != null
					&& debugSettings.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
			int status = getConsentStatus();
			if (!inEea)
			{
				status = ConsentStatus.NOT_REQUIRED;
			}
			else if (status != ConsentStatus.OBTAINED)
			{
				status = ConsentStatus.REQUIRED;
			}
			preferences.edit().putInt("status", status).apply();
			MAIN.post(onSuccess::onConsentInfoUpdateSuccess);
		}

		@Override
		public int getConsentStatus()
		{
			return preferences.getInt("status", ConsentStatus.UNKNOWN);
		}

		@Override
		public boolean canRequestAds()
		{
			int status = getConsentStatus();
			return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
		}

		@Override
		public boolean isConsentFormAvailable()
		{
			// This is always false here; in UMP it is true once an update has found a form
			// configured for the app.
			return false;
		}

		@Override
		public void reset()
		{
			preferences.edit().clear().apply();
		}
	}
}
