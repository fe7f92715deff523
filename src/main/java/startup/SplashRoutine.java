/*
 * A Kotlin suspend lambda written out by hand that holds the splash for three seconds. It then
 * decides on the UI thread between showing the app-open ad that AppOpenLoadCallback stored on the
 * activity and routing on at once. Its state machine has two steps keyed by label: the first call
 * starts the delay and returns the suspended marker, and the resumed call skips the delay and
 * finishes. Every outcome ends in routeToNextScreen.
 */
package startup;

import com.example.charginganimationapplication.ui.activities.splash.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The splash's timer, a coroutine: it keeps the splash up for SPLASH_MILLIS, giving the app-open
 * ad time to load, then on the main thread shows the ad if one loaded and routes to the next
 * screen once it closes, or routes at once.
 */
public final class SplashRoutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
	public static final long SPLASH_MILLIS = 3000L;

	public final SplashActivity activity;
	/**
	 * 0 before the delay and 1 after it; this lets the resumed call go straight to routing.
	 */
	private int label;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public SplashRoutine(SplashActivity activity, Continuation<?> completion)
	{
		// Arity 2 matches Function2's scope and continuation parameters.
		super(2, (Continuation) completion);
		this.activity = activity;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Continuation<Unit> create(Object value, Continuation<?> completion)
	{
		return (Continuation) new SplashRoutine(activity, completion);
	}

	@Override
	public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion)
	{
		// Builds a fresh instance so each launch starts at label 0, then runs its first step.
		return ((SplashRoutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	protected Object invokeSuspend(Object result)
	{
		// Rethrows a failure delivered on resume, such as cancellation, so routing does not run.
		ResultKt.throwOnFailure(result);
		if (label == 0)
		{
			label = 1;
			// If delay completes without suspending, execution falls through and routes within the
			// same call.
			if (DelayKt.delay(SPLASH_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED())
			{
				return IntrinsicsKt.getCOROUTINE_SUSPENDED();
			}
		}
		activity.runOnUiThread(this::showAdOrRoute);
		return Unit.INSTANCE;
	}

	private void showAdOrRoute()
	{
		AppOpenAd ad = activity.appOpenAd;
		// Both the flag and the reference are checked; an ad that loads after this read is not
		// shown by the routine.
		if (!activity.adLoaded || ad == null)
		{
			SplashActivity.routeToNextScreen(activity);
			return;
		}
		// The callback is set before show so that both dismissal and a failure to show route
		// onward.
		ad.setFullScreenContentCallback(new FullScreenContentCallback()
		{
			@Override
			public void onAdDismissedFullScreenContent()
			{
				SplashActivity.routeToNextScreen(activity);
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError)
			{
				SplashActivity.routeToNextScreen(activity);
			}
		});
		ad.show(activity);
	}
}
