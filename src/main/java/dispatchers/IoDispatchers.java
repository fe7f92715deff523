package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.IO. */
public final class IoDispatchers
{
	public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

	private IoDispatchers()
	{
	}
}
