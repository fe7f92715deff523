/*
 * Checks the language picker in ActivityLanguages. Tapping a row saves its index and applies that
 * locale through LocaleHelper. The back button then moves on to PermissionsActivity, or to the
 * dashboard when the screen was opened with origin "settings". Each screen's list is measured and
 * laid out by hand, because its row views exist as children only after layout, and every tap or
 * selection check goes through those child views.
 */
package com.example.charginganimationapplication.ui.activities.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLanguagesTest
{
	private ActivityLanguages open(Intent intent)
	{
		ActivityLanguages activity = Robolectric.buildActivity(ActivityLanguages.class, intent).setup().get();
		layOut(activity);
		return activity;
	}

	/**
	 * Robolectric does not lay out the RecyclerView by itself, so getChildAt would return null. An
	 * exact 1080×1920 measure and layout creates the rows as child views.
	 */
	private static RecyclerView layOut(ActivityLanguages activity)
	{
		RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 1920);
		return list;
	}

	@Test
	public void tappedLanguageIsSavedAppliedAndLeadsToPermissions()
	{
		ActivityLanguages activity = open(new Intent());
		RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
		// Six languages are listed, and row 0 is selected before any tap.
		assertEquals(6, list.getAdapter().getItemCount());
		assertTrue(list.getChildAt(0).isSelected());

		list.getChildAt(3).performClick();
		// The tap makes the adapter rebind its rows, so the list is laid out again before the new
		// selection state is read.
		layOut(activity);
		assertTrue(list.getChildAt(3).isSelected());
		assertFalse(list.getChildAt(0).isSelected());
		activity.findViewById(R.id.backButton).performClick();

		// Row 3 is saved as index 3 under "lang" and maps to the German locale "de". In the next
		// test, row 5 maps to "it".
		assertEquals(3, activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("lang", -1));
		assertEquals("de", LocaleHelper.INSTANCE.getLocale(activity).getLanguage());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
		// The flags must equal FLAG_ACTIVITY_CLEAR_TOP with no other bit set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
		assertTrue(activity.isFinishing());

		// The next screen opens in the chosen language.
		ActivityLanguages reopened = open(new Intent());
		assertEquals("de", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
		// The reopened list restores the saved index as its selected row.
		assertTrue(((RecyclerView) reopened.findViewById(R.id.languageRecyclerView)).getChildAt(3).isSelected());
	}

	@Test
	public void fromSettingsGoesBackToTheDashboard()
	{
		// The "origin" extra set to "settings" sends the back button to DashboardActivity instead
		// of PermissionsActivity.
		ActivityLanguages activity = open(new Intent().putExtra("origin", "settings"));
		((RecyclerView) activity.findViewById(R.id.languageRecyclerView)).getChildAt(5).performClick();
		activity.findViewById(R.id.backButton).performClick();
		assertEquals("it", LocaleHelper.INSTANCE.getLocale(activity).getLanguage());
		assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
