/*
 * Handles the result of a UMP consent-information update for the splash screen. On success it asks
 * UMP to load and show the consent form if one is needed, passing the callback to receive the
 * dismissal. On failure it logs a warning and calls that same dismissal method itself with the
 * error, so the callback is reached on both paths. The second constructor only swaps the argument
 * order, and either instance can serve as both listeners.
 */
package consent;

import android.util.Log;

import callbacks.ConsentCallback;

import com.example.charginganimationapplication.ui.activities.splash.SplashActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Answer of the consent information update, in two roles chosen by the constructor: built with
 * the splash first it is the success listener, which shows the consent form if one is required;
 * built with the callback first it is the failure listener. Either way the callback gets the
 * outcome.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener
{
	public final SplashActivity activity;
	public final ConsentCallback callback;

	public ConsentUpdateListener(SplashActivity activity, ConsentCallback callback)
	{
		this.activity = activity;
		this.callback = callback;
	}

	public ConsentUpdateListener(ConsentCallback callback, SplashActivity activity)
	{
		this(activity, callback);
	}

	@Override
	public void onConsentInfoUpdateSuccess()
	{
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
	}

	@Override
	public void onConsentInfoUpdateFailure(FormError formError)
	{
		Log.w("SplashActivity", "Consent update failed: " + formError.getMessage());
		// A failed update and a dismissed form arrive through the same method, so a non-null error
		// there can mean either one.
		callback.onConsentFormDismissed(formError);
	}
}
