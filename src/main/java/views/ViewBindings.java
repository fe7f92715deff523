package views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import S.z0_2;

import app.carousel.AppCallbackHandler;

import java.util.Collections;
import java.util.List;

/**
 * View-binding helpers: findChildViewById (as androidx's ViewBindings: a direct child's subtree) and the edge-to-edge helper that
 * pads a screen's root by the system bars, under the several names the screens call them by.
 */
public class ViewBindings
{
	protected ViewBindings()
	{
	}

	public static View findChildViewById(View rootView, int id)
	{
		if (!(rootView instanceof ViewGroup))
		{
			return null;
		}
		ViewGroup rootViewGroup = (ViewGroup) rootView;
		int childCount = rootViewGroup.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			View view = rootViewGroup.getChildAt(i).findViewById(id);
			if (view != null)
			{
				return view;
			}
		}
		return null;
	}

	/**
	 * Pads the view with the given id by the system-bar insets each time the insets change, through
	 * AppCallbackHandler's insets listener.
	 */
	public static void applyWindowInsets(Activity activity, int id)
	{
		AppCallbackHandler listener = new AppCallbackHandler(0);
		ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(id), (view, insets) -> listener.f(view, new z0_2(insets)).insets);
	}

	public static void setupToolbar(Activity activity, int id)
	{
		applyWindowInsets(activity, id);
	}

	public static void applySystemBarInsets(Activity activity, int id)
	{
		applyWindowInsets(activity, id);
	}

	public static void setUpViewById(Activity activity, int id)
	{
		applyWindowInsets(activity, id);
	}

	public static <T> List<T> listOf(T element)
	{
		return Collections.singletonList(element);
	}
}
