package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kotlin's array helpers: arrayListOf(*items) and asList. */
public final class ArrayExtensionsKt
{
	private ArrayExtensionsKt()
	{
	}

	public static <T> ArrayList<T> toList(T[] elements)
	{
		return new ArrayList<>(Arrays.asList(elements));
	}

	public static <T> List<T> asList(T[] elements)
	{
		return Arrays.asList(elements);
	}
}
