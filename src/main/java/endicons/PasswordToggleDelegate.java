/*
 * Pairs an open editText field with an abstract refreshState that subclasses implement.
 */
package endicons;

import android.widget.EditText;

/** Material's password-toggle end-icon delegate (package-private there), in its smallest form. */
public abstract class PasswordToggleDelegate
{
	public EditText editText;

	public abstract void refreshState();
}
