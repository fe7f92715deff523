package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and lateinit checks (kotlin.jvm.internal.Intrinsics) under the names the
 * decompiled code calls them by. The other Checks classes inherit these members.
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

	public static void checkNotNull(Object value, String message)
	{
		Intrinsics.checkNotNull(value, message);
	}

	public static void checkNotNullExpressionValue(Object value, String expression)
	{
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void checkExpressionNotNull(Object value, String expression)
	{
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void checkNotNullParameter(Object value, String paramName)
	{
		Intrinsics.checkNotNullParameter(value, paramName);
	}

	public static void checkParameterNotNull(Object value, String paramName)
	{
		Intrinsics.checkNotNullParameter(value, paramName);
	}

	public static boolean areEqual(Object first, Object second)
	{
		return Intrinsics.areEqual(first, second);
	}

	public static void throwUninitialized(String propertyName)
	{
		Intrinsics.throwUninitializedPropertyAccessException(propertyName);
	}

	public static void throwUninitializedProperty(String propertyName)
	{
		Intrinsics.throwUninitializedPropertyAccessException(propertyName);
	}

	public static void throwUninitializedPropertyAccessException(String propertyName)
	{
		Intrinsics.throwUninitializedPropertyAccessException(propertyName);
	}
}
