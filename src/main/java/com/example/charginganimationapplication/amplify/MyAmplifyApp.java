/*
 * This Application subclass passes both the base context and the application context through the
 * locale helper. At start-up it initializes the ads SDK and an AppInitializer, and forces light
 * mode. It then adds the Cognito auth and S3 storage plugins before configuring Amplify, and a
 * configuration failure is logged rather than thrown.
 */
package com.example.charginganimationapplication.amplify;

import app.startup.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.google.android.gms.ads.MobileAds;
import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate;

public final class MyAmplifyApp extends Application
{
	public final LocaleHelperApplicationDelegate localeHelperDelegate;

	public MyAmplifyApp()
	{
		localeHelperDelegate = new LocaleHelperApplicationDelegate();
	}

	public final void attachBaseContext(Context base)
	{
		Intrinsics.checkNotNullParameter(base, "base");
		// The base context is wrapped before super stores it, so contexts derived from the
		// application start from the delegate's wrapped context.
		super.attachBaseContext(localeHelperDelegate.attachBaseContext(base));
	}

	public final Context getApplicationContext()
	{
		LocaleHelper localeHelper = LocaleHelper.INSTANCE;
	    Context applicationContext = super.getApplicationContext();
	    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
	    // Each call runs the plain application context through LocaleHelper.onAttach and returns
	    // that result, not the stored context itself.
	    return localeHelper.onAttach(applicationContext);
	}

	public final void onConfigurationChanged(Configuration newConfig)
	{
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
		super.onConfigurationChanged(newConfig);
		// The delegate is told only after super has applied newConfig.
		localeHelperDelegate.onConfigurationChanged(this);
	}

	public final void onCreate()
	{
		super.onCreate();
		MobileAds.initialize(this);
		// The new instance is not kept; only the effects of its constructor matter.
		new AppInitializer(this);
		// Switches night mode off and reapplies it to every activity that is still alive
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		try
		{
			Amplify.addPlugin(new AWSCognitoAuthPlugin());
			Amplify.addPlugin(new AWSS3StoragePlugin());
			// Both plugins are added before configure. Configure is given this class's
			// getApplicationContext, so it receives the locale-wrapped context.
			Amplify.configure(getApplicationContext());
			Log.i("MyAmplifyApp", "Initialized Amplify");
			return;
		}
		catch (AmplifyException error)
		{
			// A failure is only logged, and start-up continues without Amplify configured.
			Log.e("MyAmplifyApp", "Could not initialize Amplify", error);
		}
	}
}
