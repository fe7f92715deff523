package M4;

import java.util.List;

import collections.ListExtensionsKt;

/** Kotlin's collection helpers under their shrunk names: X is firstOrNull. */
public final class i_2 extends ListExtensionsKt
{
	public static <T> T X(List<T> list)
	{
		return firstOrNull(list);
	}
}
