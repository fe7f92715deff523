package collections;

import java.util.List;

/** Kotlin's firstOrNull for lists. */
public class ListExtensionsKt
{
	protected ListExtensionsKt()
	{
	}

	public static <T> T firstOrNull(List<T> list)
	{
		return list.isEmpty() ? null : list.get(0);
	}
}
