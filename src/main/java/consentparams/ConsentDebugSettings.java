/*
 * Passes the context, debug geography and hashed test device ids unchanged to UMP's settings
 * constructor and adds no state of its own.
 */
package consentparams;

import android.content.Context;

import java.util.List;

/** UMP's ConsentDebugSettings, as built by debugsettings.ConsentDebugSettingsBuilder. */
public final class ConsentDebugSettings extends com.google.android.ump.ConsentDebugSettings
{
	public ConsentDebugSettings(Context context, int debugGeography, List<String> testDeviceHashedIds)
	{
		super(context, debugGeography, testDeviceHashedIds);
	}
}
