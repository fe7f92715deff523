package X4;

import runtime.Checks;

/** Kotlin's Intrinsics under its shrunk names (a, b, d, e, h) besides the full ones. */
public class Intrinsics extends Checks
{
	public static boolean a(Object first, Object second)
	{
		return areEqual(first, second);
	}

	public static void b(Object value)
	{
		checkNotNull(value);
	}

	public static void d(Object value, String expression)
	{
		checkNotNullExpressionValue(value, expression);
	}

	public static void e(Object value, String paramName)
	{
		checkNotNullParameter(value, paramName);
	}

	public static void h(String propertyName)
	{
		throwUninitializedPropertyAccessException(propertyName);
	}
}
