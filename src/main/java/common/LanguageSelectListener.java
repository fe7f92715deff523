/*
 * Writes the tapped position straight into the activity's selectedLanguage field, without a range
 * check; nothing is stored anywhere else.
 */
package common;

import com.example.charginganimationapplication.ui.activities.language.ActivityLanguages;

/** A tapped language row becomes the screen's selected language, saved by the confirm button. */
public final class LanguageSelectListener
{
	public final ActivityLanguages activity;

	public LanguageSelectListener(ActivityLanguages activity)
	{
		this.activity = activity;
	}

	public void onLanguageSelected(int position)
	{
		activity.selectedLanguage = position;
	}
}
