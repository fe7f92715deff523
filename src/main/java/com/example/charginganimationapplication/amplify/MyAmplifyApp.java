package com.example.charginganimationapplication.amplify;

import app.startup.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.collection.b_2;
import androidx.collection.g_2;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.google.android.gms.ads.MobileAds;
import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate;

import themes.ModeDelegate;

import java.lang.ref.WeakReference;

public final class MyAmplifyApp extends Application
{
	public final LocaleHelperApplicationDelegate localeHelperDelegate;

	public MyAmplifyApp()
	{
		localeHelperDelegate = new LocaleHelperApplicationDelegate();
	}

	/**
	 * The locale delegate wraps base before the superclass stores it, so the stored context is the
	 * one the delegate returns.
	 */
	public final void attachBaseContext(Context base)
	{
		Intrinsics.checkNotNullParameter(base, "base");
		super.attachBaseContext(localeHelperDelegate.attachBaseContext(base));
	}

	public final Context getApplicationContext()
	{
		LocaleHelper localeHelper = LocaleHelper.INSTANCE;
	    Context applicationContext = super.getApplicationContext();
	    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
	    // Every call passes through LocaleHelper.onAttach, including Amplify.configure below, so
	    // no caller gets the raw context.
	    return localeHelper.onAttach(applicationContext);
	}

	public final void onConfigurationChanged(Configuration newConfig)
	{
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
		super.onConfigurationChanged(newConfig);
		// The superclass runs first, and the delegate then reacts to the new configuration.
		localeHelperDelegate.onConfigurationChanged(this);
	}

	public final void onCreate()
	{
		super.onCreate();
		MobileAds.initialize(this);
		new AppInitializer(this);
		// Switches to mode 1 and reapplies it to every delegate that is still alive
		if (ModeDelegate.mode != 1)
		{
			ModeDelegate.mode = 1;
			Object lock = ModeDelegate.lock;
			// The lock is held while walking instances. Entries whose delegate was already
			// collected are skipped.
			synchronized (lock)
			{
				g_2 instances = ModeDelegate.instances;
				b_2 iterator = new b_2(instances);
				while (iterator.hasNext())
				{
					ModeDelegate delegate = (ModeDelegate) ((WeakReference) iterator.next()).get();
					if (delegate != null)
					{
						delegate.applyMode();
					}
				}
			}
		}
		try
		{
			// Both plugins are added before configure, which is the call that reads them.
			Amplify.addPlugin(new AWSCognitoAuthPlugin());
			Amplify.addPlugin(new AWSS3StoragePlugin());
			Amplify.configure(getApplicationContext());
			Log.i("MyAmplifyApp", "Initialized Amplify");
			return;
		}
		catch (AmplifyException error)
		{
			// Failure is only logged, and the app keeps starting without Amplify configured.
			Log.e("MyAmplifyApp", "Could not initialize Amplify", error);
		}
	}
}
