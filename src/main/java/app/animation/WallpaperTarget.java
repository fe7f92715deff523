/*
 * Glide target that sets a loaded bitmap as the background of a wallpaper row's background layout.
 * It wraps the bitmap in a BitmapDrawable built with the row context's resources, so the screen
 * density is applied.
 */
package app.animation;

import binding.WallpaperItemBinding;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperTarget extends SimpleTarget {
    public final WallpaperItemBinding binding;
    public final WallpaperViewHolder holder;

    public WallpaperTarget(WallpaperViewHolder wallpaperViewHolder, WallpaperItemBinding binding) {
        this.holder = wallpaperViewHolder;
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast requires an asBitmap request, as WallpaperAdapter makes.
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        BitmapDrawable drawable = new BitmapDrawable(this.holder.itemView.getContext().getResources(), bitmap);
        this.binding.background.setBackground(drawable);
    }
}
