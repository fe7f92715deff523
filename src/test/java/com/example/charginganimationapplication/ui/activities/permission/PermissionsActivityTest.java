/*
 * Drives PermissionsActivity through permission request code 104. One path grants
 * READ_MEDIA_IMAGES, which swaps the request button for the continue button that opens the
 * dashboard. Another grants the permission while the screen is paused and reads the buttons again
 * on resume. A denial shows an AlertDialog, and what it offers depends on the rationale flag.
 * Without a rationale, the dialog links to the app's details settings. With one, its negative
 * button asks again for the two storage permissions and its positive button only closes.
 */
package com.example.charginganimationapplication.ui.activities.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest
{
	/**
	 * The permissions requested again when the rationale dialog's retry button is pressed.
	 */
	private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

	/**
	 * JUnit makes a new test-class instance for each test, so every test gets its own freshly
	 * set-up activity.
	 */
	private final PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();

	private static void click(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		// The dialog's click handling may post work to the main looper, so it is run before any
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog denyAndGetDialog()
	{
		// -1 is PackageManager.PERMISSION_DENIED, and 0, used below, is PERMISSION_GRANTED.
		activity.onRequestPermissionsResult(104, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void grantShowsContinueWhichOpensTheDashboard()
	{
		View request = activity.findViewById(R.id.gotoSettings);
		// gotoSettings asks for the permission, and gotoSetting is the continue button that
		// appears once it is granted.
		View next = activity.findViewById(R.id.gotoSetting);
		request.performClick();
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals(104, asked.requestCode);
		assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked.requestedPermissions);

		activity.onRequestPermissionsResult(104, asked.requestedPermissions, new int[]{0});
		assertEquals(View.GONE, request.getVisibility());
		assertEquals(View.VISIBLE, next.getVisibility());
		next.performClick();
		assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void permissionGrantedInSettingsShowsContinueOnReturn()
	{
		// The grant happens between pause and resume, so only the check made on resume can show
		// the continue button.
		ActivityController<PermissionsActivity> screen = Robolectric.buildActivity(PermissionsActivity.class).setup().pause();
		shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		screen.resume();
		assertEquals(View.GONE, screen.get().findViewById(R.id.gotoSettings).getVisibility());
		assertEquals(View.VISIBLE, screen.get().findViewById(R.id.gotoSetting).getVisibility());
	}

	@Test
	public void denialWithoutRationaleOffersTheAppSettings()
	{
		AlertDialog dialog = denyAndGetDialog();
		// Without a rationale, the positive button reads "Goto Setting" and opens this package's
		// application-details settings page.
		assertEquals("Goto Setting", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void denialWithRationaleRetriesOrDismisses()
	{
		// The rationale flag is set on READ_EXTERNAL_STORAGE, not on the permission that was
		// denied, and that is what switches the dialog to its retry form.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
		AlertDialog dialog = denyAndGetDialog();
		// In the rationale form, the negative button asks again for STORAGE with code 104 and
		// closes the dialog.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals(104, asked.requestCode);
		assertArrayEquals(STORAGE, asked.requestedPermissions);
		assertFalse(dialog.isShowing());
		shadowOf(activity).getNextStartedActivity(); // the system's permission request

		AlertDialog again = denyAndGetDialog();
		// In the rationale form, the positive button only closes the dialog, so no activity
		// starts.
		click(again, DialogInterface.BUTTON_POSITIVE);
		assertFalse(again.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
