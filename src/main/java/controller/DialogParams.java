/*
 * Mutable holder with no logic: a title and a message, then each of the two buttons as a label
 * plus its click listener. Fields left unset stay null.
 */
package controller;

import android.content.DialogInterface;

/** What an alert dialog shows: AppCompat's AlertController.AlertParams, the fields the app sets. */
public final class DialogParams
{
	public CharSequence title;
	public CharSequence message;
	public CharSequence positiveButtonText;
	public DialogInterface.OnClickListener positiveButtonListener;
	public CharSequence negativeButtonText;
	public DialogInterface.OnClickListener negativeButtonListener;
}
