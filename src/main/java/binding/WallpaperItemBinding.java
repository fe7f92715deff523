/*
 * Immutable holder of a wallpaper item's views; root is kept as a plain View, though the
 * constructor takes a ConstraintLayout.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.charginganimationapplication.R;

/**
 * Views of a wallpaper list item (layout R.layout.wallpaper_item). doneLabel is the "set wallpaper" label shown
 * once the wallpaper is saved.
 */
public final class WallpaperItemBinding {

    public final View root;
    public final View doneLabel;
    public final View percentText;
    public final View progressBar;
    public final View downloadIcon;
    public final View background;
    public final View loadingBar;

    /**
     * Argument order matters: all but root are plain Views, so swapping two still compiles but
     * binds the wrong view.
     */
    public WallpaperItemBinding(ConstraintLayout root, View doneLabel, View percentText, View progressBar, View downloadIcon, View background, View loadingBar) {
        this.root = root;
        this.doneLabel = doneLabel;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.downloadIcon = downloadIcon;
        this.background = background;
        this.loadingBar = loadingBar;
    }
}
