package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' CoroutineScope(context) and launch(block) for Java callers. */
public final class Coroutines
{
	private Coroutines()
	{
	}

	public static CoroutineScope createScope(CoroutineContext context)
	{
		return CoroutineScopeKt.CoroutineScope(context);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Job launch(CoroutineScope scope, Function2 block)
	{
		return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
	}
}
