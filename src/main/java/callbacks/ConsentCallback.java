/*
 * Runs after the consent form closes; an error is only logged, and the choice between starting ads
 * and moving on rests on canRequestAds alone.
 */
package callbacks;

import android.util.Log;

import com.example.charginganimationapplication.ui.activities.splash.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * End of consent gathering for the splash: ads start once consent allows requesting them;
 * otherwise the splash goes straight on to the next screen.
 */
public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener
{
	public final SplashActivity activity;
	/**
	 * Stored but not read here.
	 */
	public final int kind;

	public ConsentCallback(SplashActivity activity, int kind)
	{
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onConsentFormDismissed(FormError formError)
	{
		// formError is null on success.
		if (formError != null)
		{
			Log.w("SplashActivity", formError.getErrorCode() + ": " + formError.getMessage());
		}
		// Set before branching, so the splash sees consent as handled whichever path follows.
		activity.consentRequested = true;
		if (activity.googleMobileAdsConsentManager.consentInformation.canRequestAds())
		{
			activity.initializeAds();
		}
		else
		{
			SplashActivity.routeToNextScreen(activity);
		}
	}
}
