/*
 * Once the ads SDK reports that initialisation has finished, writes one debug log line per ad
 * adapter under the MobileAds tag, giving the adapter name and its initialisation state.
 */
package startup;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/** Logs each ad adapter's state once the ads SDK has initialised. */
public final class AdsInitListener implements OnInitializationCompleteListener
{
	@Override
	public void onInitializationComplete(InitializationStatus initializationStatus)
	{
		for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet())
		{
			// Lines follow the status map's iteration order; an empty map logs nothing.
			Log.d("MobileAds", entry.getKey() + ": " + entry.getValue().getInitializationState());
		}
	}
}
