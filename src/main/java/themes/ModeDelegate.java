package themes;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.g_2;

import java.lang.ref.WeakReference;

/**
 * AppCompatDelegate's night-mode state: mode is the default night mode and instances the live
 * delegates it is applied to. The one delegate registered stands for AppCompat's own: applying
 * the mode sets AppCompat's default night mode, which AppCompat passes to each live activity.
 */
public final class ModeDelegate
{
	public static int mode = AppCompatDelegate.getDefaultNightMode();
	public static final Object lock = new Object();
	public static final g_2 instances = new g_2();
	private static final ModeDelegate APP_COMPAT = new ModeDelegate();

	static
	{
		instances.add(new WeakReference<>(APP_COMPAT));
	}

	public void applyMode()
	{
		AppCompatDelegate.setDefaultNightMode(mode);
	}
}
