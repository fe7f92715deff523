// Stand-in for Google's User Messaging Platform (UMP, not served): ConsentInformation. It answers
// as a device outside the consent regions (consent not required) unless a test device's debug
// geography is the EEA; the status is kept in the app's preferences as UMP keeps it.
package com.google.android.ump;

import android.app.Activity;

/**
 * This lacks getPrivacyOptionsRequirementStatus(), which UMP's interface declares.
 */
public interface ConsentInformation
{
	final class ConsentStatus
	{
		public static final int UNKNOWN = 0;
		public static final int NOT_REQUIRED = 1;
		public static final int REQUIRED = 2;
		public static final int OBTAINED = 3;

		private ConsentStatus()
		{
		}
	}

	interface OnConsentInfoUpdateSuccessListener
	{
		void onConsentInfoUpdateSuccess();
	}

	interface OnConsentInfoUpdateFailureListener
	{
		void onConsentInfoUpdateFailure(FormError formError);
	}

	void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

	int getConsentStatus();

	boolean canRequestAds();

	boolean isConsentFormAvailable();

	void reset();
}
