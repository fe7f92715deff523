/*
 * Row holder that keeps the adapter and view binding for a wallpaper item, with a helper that
 * derives file names from URLs.
 */
package app.animation;

import binding.WallpaperItemBinding;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter adapter;
    public final WallpaperItemBinding binding;

    /**
     * Returns the text after the last slash; for example, a/b/sea.jpg gives sea.jpg. With no
     * slash, lastIndexOf gives -1, so the whole string comes back.
     */
    public static String getFileName(String url) {
        int lastIndex = url.lastIndexOf("/");
        String fileName = url.substring(lastIndex + 1);
        Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
        return fileName;
    }

    public WallpaperViewHolder(WallpaperAdapter wallpaperAdapter, WallpaperItemBinding binding) {
        super(binding.root);
        this.adapter = wallpaperAdapter;
        this.binding = binding;
    }
}
