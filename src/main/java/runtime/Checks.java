/*
 * Each method hands its arguments straight to the Kotlin Intrinsics check of the same name, which
 * throws when the value is null. The protected constructor allows subclassing but blocks direct
 * creation outside the package.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) for the billing code, which is kept as it
 * is; util.Checks inherits these members.
 */
public class Checks
{
	protected Checks()
	{
	}

	public static void checkNotNull(Object value)
	{
		Intrinsics.checkNotNull(value);
	}

	public static void checkNotNullExpressionValue(Object value, String expression)
	{
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void checkNotNullParameter(Object value, String paramName)
	{
		Intrinsics.checkNotNullParameter(value, paramName);
	}
}
