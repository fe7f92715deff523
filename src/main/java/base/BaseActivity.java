/*
 * Forwards every lifecycle and context hook that a locale touches to one delegate: the base
 * context is wrapped at attach, the AppCompat delegate is replaced, and create, resume and pause
 * keep the delegate in step.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate;
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl;

/**
 * Base of every screen: an AppCompatActivity made locale-aware through locale-helper's activity
 * delegate (as its LocaleAwareCompatActivity does), so the stored locale applies to each screen and
 * localeHelper.setLocale switches it.
 */
public class BaseActivity extends AppCompatActivity
{
	public final LocaleHelperActivityDelegate localeHelper = new LocaleHelperActivityDelegateImpl();

	@Override
	public AppCompatDelegate getDelegate()
	{
		return localeHelper.getAppCompatDelegate(super.getDelegate());
	}

	@Override
	protected void attachBaseContext(Context newBase)
	{
		// Wrapping here, before the activity's resources exist, makes the first inflated layout
		// use the stored locale.
		super.attachBaseContext(localeHelper.attachBaseContext(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Called after super, so the delegate sees a created activity.
		localeHelper.onCreate(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		localeHelper.onResumed(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		localeHelper.onPaused();
	}

	@Override
	public Context createConfigurationContext(Configuration overrideConfiguration)
	{
		Context context = super.createConfigurationContext(overrideConfiguration);
		// Contexts built from a configuration would otherwise lose the locale, so they are wrapped
		// too.
		return localeHelper.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext()
	{
		return localeHelper.getApplicationContext(super.getApplicationContext());
	}
}
