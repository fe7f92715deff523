/*
 * Holds dialog settings in a mutable DialogParams; create copies the title, the message and both
 * buttons into a new AppCompat AlertDialog.
 */
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import controller.DialogParams;

/** AppCompat's AlertDialog.Builder with its parameters open as params. */
public final class DialogBuilder
{
	public final Context context;
	public final DialogParams params = new DialogParams();

	public DialogBuilder(Context context)
	{
		this.context = context;
	}

	public AlertDialog create()
	{
		// Params are read only here, so edits made after create do not reach the returned dialog.
		return new AlertDialog.Builder(context)
				.setTitle(params.title)
				.setMessage(params.message)
				.setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
				.setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
				.create();
	}
}
