/*
 * Static forwarding wrappers over the Kotlin runtime's equality and null checks; each passes its
 * arguments straight through, so what happens on failure is decided by the Kotlin library.
 */
package X4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under the short names that the billing callbacks call (the billing code is
 * kept as it is): a is areEqual, b checkNotNull, d checkNotNullExpressionValue and e
 * checkNotNullParameter.
 */
public final class h
{
	/**
	 * Private constructor blocks instances; everything here is static.
	 */
	private h()
	{
	}

	public static boolean a(Object first, Object second)
	{
		return Intrinsics.areEqual(first, second);
	}

	public static void b(Object value)
	{
		Intrinsics.checkNotNull(value);
	}

	public static void d(Object value, String expression)
	{
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void e(Object value, String paramName)
	{
		Intrinsics.checkNotNullParameter(value, paramName);
	}
}
