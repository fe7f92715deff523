package androidx.collection;

import java.util.Iterator;

/** ArraySet's iterator under its shrunk name. */
public final class b_2
{
	private final Iterator<Object> iterator;

	public b_2(g_2 arraySet)
	{
		iterator = arraySet.set.iterator();
	}

	public boolean hasNext()
	{
		return iterator.hasNext();
	}

	public Object next()
	{
		return iterator.next();
	}
}
