/*
 * Declares one abstract action, onIconClick, that each subclass supplies.
 */
package endicons;

/** Material's dropdown-menu end-icon delegate (package-private there), in its smallest form. */
public abstract class DropdownDelegate
{
	public abstract void onIconClick();
}
