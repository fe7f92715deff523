/*
 * One binding class for three screens: what firstView and secondView mean depends on kind, and
 * backButton is filled only for kind 19.
 */
package app.carousel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by three screens; kind tells which: 17 languages (first = confirm button,
 * second = list), 18 permissions (first = continue, second = request), 19 wallpapers (first = list,
 * second = back button).
 */
public final class ScreenBinding
{
	public final ConstraintLayout root;
	public final View firstView;
	public final View secondView;
	public final int kind;
	/** The wallpapers screen's back button, its second view. */
	public final View backButton;

	public ScreenBinding(ConstraintLayout root, View firstView, View secondView, int kind)
	{
		this.root = root;
		this.firstView = firstView;
		this.secondView = secondView;
		this.kind = kind;
		// For kinds 17 and 18 backButton stays null, so callers must check kind or null first.
		this.backButton = kind == 19 ? secondView : null;
	}
}
