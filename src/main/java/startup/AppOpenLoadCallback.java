/*
 * Receives the app-open ad load result for the splash screen. On success it stores the ad and sets
 * the loaded flag on the activity, which SplashRoutine reads after its wait. On failure it only
 * logs, so the flag stays false and the splash moves on without an ad.
 */
package startup;

import android.util.Log;

import com.example.charginganimationapplication.ui.activities.splash.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Hands a loaded app-open ad to the splash, which shows it before routing. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback
{
	public final SplashActivity activity;

	public AppOpenLoadCallback(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(AppOpenAd appOpenAd)
	{
		activity.appOpenAd = appOpenAd;
		activity.adLoaded = true;
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError)
	{
		Log.d("SplashActivity", "App open ad failed to load: " + loadAdError.getMessage());
	}
}
