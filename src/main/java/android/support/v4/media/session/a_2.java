package android.support.v4.media.session;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lazy.Lazy;

/** Kotlin's lazy(initializer) under its shrunk name I: a synchronized lazy value. */
public final class a_2
{
	private a_2()
	{
	}

	public static <T> Lazy<T> I(Function0<? extends T> initializer)
	{
		kotlin.Lazy<T> value = LazyKt.lazy(initializer);
		return new Lazy<T>()
		{
			@Override
			public T getValue()
			{
				return value.getValue();
			}

			@Override
			public boolean isInitialized()
			{
				return value.isInitialized();
			}
		};
	}
}
