/*
 * Gathers the debug geography and test device ids in open fields for build to pass to
 * consentparams.ConsentDebugSettings; ids are added to the list directly.
 */
package debugsettings;

import android.content.Context;

import consentparams.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.List;

/** UMP's ConsentDebugSettings.Builder with its fields open. */
public final class ConsentDebugSettingsBuilder
{
	public final Context context;
	public int debugGeography;
	public final List<String> testDeviceHashedIds = new ArrayList<>();

	public ConsentDebugSettingsBuilder(Context context)
	{
		// Keeps the application context, so the builder holds no activity.
		this.context = context.getApplicationContext();
	}

	public ConsentDebugSettings build()
	{
		return new ConsentDebugSettings(context, debugGeography, testDeviceHashedIds);
	}
}
