/*
 * Every click only dismisses the dialog, and the which argument is ignored, so the same instance
 * works for any button.
 */
package dialogs;

import android.content.DialogInterface;

/** Closes the dialog: kind 0 is the "Cancel" button, kind 1 the "Got it" button. */
public final class DismissListener implements DialogInterface.OnClickListener
{
	public final int kind;

	public DismissListener(int kind)
	{
		this.kind = kind;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
