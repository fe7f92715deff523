/*
 * Fetches UMP's ConsentInformation once, in the constructor, and keeps it final. instance is
 * volatile, so a value written by one thread is visible to readers on other threads.
 */
package consent;

import android.content.Context;

import callbacks.ConsentLock;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the UMP consent information for the app; one instance is shared, created by the splash
 * under the Companion lock.
 */
public final class GoogleMobileAdsConsentManager
{
	public static final ConsentLock Companion = new ConsentLock();
	public static volatile GoogleMobileAdsConsentManager instance;

	public final ConsentInformation consentInformation;

	public GoogleMobileAdsConsentManager(Context context)
	{
		consentInformation = UserMessagingPlatform.getConsentInformation(context);
	}
}
