/*
 * Dismisses the dialog, then asks the system again for the stored permissions. It uses request
 * code 104, the same code as the screen's first request, so the activity's
 * onRequestPermissionsResult cannot tell a retry from the original request.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;

import permissions.PermissionClickListener;

/** Asks for the given permissions again, with the permission screen's request code. */
public final class RetryPermissionListener implements DialogInterface.OnClickListener
{
	public final PermissionsActivity activity;
	public final String[] permissions;

	public RetryPermissionListener(PermissionsActivity activity, String[] permissions)
	{
		this.activity = activity;
		this.permissions = permissions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		ActivityCompat.requestPermissions(activity, permissions, PermissionClickListener.REQUEST_CODE);
	}
}
