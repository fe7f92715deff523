/*
 * Serves two buttons, chosen by flag. Flag 0 requests the storage or media permission, and any
 * other value opens DashboardActivity and finishes the permission screen. Nothing here checks
 * whether the permission was granted. The system's answer arrives in the activity's permission
 * callback under REQUEST_CODE.
 */
package permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;

/**
 * The permission screen's two buttons: flag 0 asks for the media permission the splash checks
 * (request code 104), flag 1 goes on to the dashboard once it is granted.
 */
public final class PermissionClickListener implements View.OnClickListener
{
	public static final int REQUEST_CODE = 104;

	public final PermissionsActivity activity;
	public final int flag;

	public PermissionClickListener(PermissionsActivity activity, int flag)
	{
		this.activity = activity;
		this.flag = flag;
	}

	@Override
	public void onClick(View view)
	{
		if (flag == 0)
		{
			// From TIRAMISU (API 33), image access is requested as READ_MEDIA_IMAGES; older
			// releases ask for external storage read and write instead.
			String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
					: new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
			ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
			return;
		}
		activity.startActivity(new Intent(activity, DashboardActivity.class));
		activity.finish();
	}
}
