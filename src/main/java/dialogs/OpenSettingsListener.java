/*
 * Dismisses the dialog first, then starts the system's application details screen for this app's
 * own package.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;

/** Opens this app's details page in the system settings, where the permission can be granted. */
public final class OpenSettingsListener implements DialogInterface.OnClickListener
{
	public final PermissionsActivity activity;

	public OpenSettingsListener(PermissionsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// The package URI built from the running package name selects which app's page the
		// settings screen opens.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
		activity.startActivity(intent);
	}
}
