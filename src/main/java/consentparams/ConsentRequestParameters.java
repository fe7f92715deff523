/*
 * Reads only tagForUnderAgeOfConsent and settings from the Clock builder and hands them to UMP's
 * parameters constructor.
 */
package consentparams;

import utils.Clock;

/** UMP's ConsentRequestParameters, built from its builder (utils.Clock in its consent role). */
public final class ConsentRequestParameters extends com.google.android.ump.ConsentRequestParameters
{
	public ConsentRequestParameters(Clock builder)
	{
		super(builder.tagForUnderAgeOfConsent, builder.settings);
	}
}
