/*
 * Installs AppCallbackHandler as the insets listener of one view in the activity. The content view
 * must already be set, or the lookup returns null and no view receives the listener.
 */
package helpers;

import android.app.Activity;

import androidx.core.view.ViewCompat;

import app.carousel.AppCallbackHandler;

/** Edge to edge: pads a screen's root by the system bars, through AppCallbackHandler's insets listener. */
public final class ViewHelper
{
	private ViewHelper()
	{
	}

	/**
	 * Pads the view with the given id by the system-bar insets each time the insets change.
	 */
	public static void applySystemBarInsets(Activity activity, int id)
	{
		ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(id), new AppCallbackHandler(0));
	}
}
