package j3;

import android.view.View;

import views.ViewBindings;

/** The view-binding helpers under their shrunk name: s is findChildViewById. */
public final class b_2 extends ViewBindings
{
	public static View s(View rootView, int id)
	{
		return findChildViewById(rootView, id);
	}
}
