package androidx.collection;

/** ArraySet under its shrunk name (ArraySet is final, so g_2 holds one). */
public final class g_2
{
	public final ArraySet<Object> set = new ArraySet<>();

	public boolean add(Object element)
	{
		return set.add(element);
	}
}
