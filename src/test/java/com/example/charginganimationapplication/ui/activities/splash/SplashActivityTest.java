/*
 * Routes from SplashActivity under Robolectric. Routing ends after work that is not driven by the
 * main looper alone, so the helper alternates idling with short real-time sleeps until an activity
 * is started. A first launch goes to the language screen, clears IsFirstTimeLaunch and sets night
 * mode to MODE_NIGHT_NO. Later launches go to the permissions screen until READ_MEDIA_IMAGES is
 * granted, and then to the dashboard. A failed consent update is still expected to route.
 */
package com.example.charginganimationapplication.ui.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import org.robolectric.RuntimeEnvironment;

import callbacks.ConsentCallback;
import consent.ConsentUpdateListener;

import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.language.ActivityLanguages;
import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;
import com.google.android.ump.FormError;

import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher activity and waits for the screen it routes to. */
	private Intent launchAndRoute()
	{
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher intent must resolve to SplashActivity, so the tests start from
		// the real entry point.
		assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
		return awaitRoute(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
	}

	/** Waits for the splash's routine to route (it keeps the splash up for a few seconds). */
	private static Intent awaitRoute(SplashActivity splash)
	{
		// Allows 15 seconds of wall-clock time. Each pass runs whatever other threads have posted
		// to the main looper, then sleeps 20 ms so they can make progress.
		long end = System.currentTimeMillis() + 15000;
		Intent next;
		while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end)
		{
			shadowOf(Looper.getMainLooper()).idle();
			LockSupport.parkNanos(20_000_000L);
		}
		// Fails with a message if nothing was started within the time limit.
		assertNotNull("the splash routed nowhere", next);
		return next;
	}

	private void markLaunchedBefore()
	{
		// Clearing IsFirstTimeLaunch makes the splash treat this as a later launch.
		app.getSharedPreferences("_prefs_", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
	}

	@Test
	public void firstLaunchGoesToLanguagesAndIsRemembered()
	{
		Intent next = launchAndRoute();
		assertEquals(ActivityLanguages.class.getName(), next.getComponent().getClassName());
		// The first launch sets IsFirstTimeLaunch to false, so the next launch skips the language
		// screen.
		assertFalse(app.getSharedPreferences("_prefs_", Context.MODE_PRIVATE).getBoolean("IsFirstTimeLaunch", true));
		assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
	}

	@Test
	public void laterLaunchAsksForThePermissionUntilGranted()
	{
		markLaunchedBefore();
		assertEquals(PermissionsActivity.class.getName(), launchAndRoute().getComponent().getClassName());
		shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		// The preference stays set between the two launches, so only the permission grant changes
		// the target from permissions to the dashboard.
		assertEquals(DashboardActivity.class.getName(), launchAndRoute().getComponent().getClassName());
	}

	@Test
	public void consentFailureStillRoutes()
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
		// The consent state is reset, so the failure callback below starts from no stored consent.
		splash.googleMobileAdsConsentManager.consentInformation.reset();
		ConsentCallback callback = new ConsentCallback(splash, 8);
		// An INTERNET_ERROR failure must still route at once, to the language screen, because this
		// test's preferences mark a first launch.
		new ConsentUpdateListener(callback, splash).onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INTERNET_ERROR, "offline"));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(ActivityLanguages.class.getName(), next.getComponent().getClassName());
		awaitRoute(splash); // the consent success already started the routine: let it end here
	}
}
