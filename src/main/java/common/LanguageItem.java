/*
 * Immutable pair that LanguageAdapter reads: flag goes to setImageResource and name to setText.
 */
package common;

/** One row of the language list: its flag and its name. */
public final class LanguageItem
{
	public final int flag;
	public final String name;

	public LanguageItem(int flag, String name)
	{
		this.flag = flag;
		this.name = name;
	}
}
