/*
 * Subclasses supply refreshState; editText is an open field that callers must set before it is
 * used.
 */
package endicons;

import android.widget.EditText;

/** Material's clear-text end-icon delegate (package-private there), in its smallest form. */
public abstract class ClearTextDelegate
{
	public EditText editText;

	public abstract void refreshState();
}
