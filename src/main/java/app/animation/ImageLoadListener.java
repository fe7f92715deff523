/*
 * Glide RequestListener that toggles a loading indicator held by the object passed as target: a
 * failed load shows it and a finished load hides it. kind decides how that object is cast and
 * which field is toggled. Both callbacks return false, so Glide still delivers the result or error
 * to the request's Target as usual.
 */
package app.animation;

import binding.WallpaperItemBinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides a holder's progress bar around a Glide load. kind 0 to 3 select the animation
 * holder types; any other kind expects a WallpaperItemBinding.
 */
public final class ImageLoadListener<R> implements RequestListener<R> {
    /**
     * Must match the runtime type of the stored object. A mismatch throws ClassCastException on
     * the first callback, not at construction.
     */
    public final int kind;

    /**
     * The object is stored untyped and only cast inside the callbacks. WallpaperAdapter passes its
     * WallpaperItemBinding with kind 4, which lands in the default branches.
     */
    public ImageLoadListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Inside the callbacks, the name target refers to Glide's Target parameter, so this field is
     * reached as this.target.
     */
    public final Object target;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // Each failure branch makes the indicator visible. The Target argument must be non-null,
        // or the check throws before anything changes.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                ((CartoonViewHolder) this.target).progressBar.setVisibility(View.VISIBLE);
                return false;
            case 1:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ChargingViewHolder) this.target).progressBar.setVisibility(View.VISIBLE);
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(target, "target");
                ((ClassicViewHolder) this.target).progressBar.setVisibility(View.VISIBLE);
                return false;
            case 3:
                Intrinsics.checkNotNullParameter(target, "target");
                ((FunnyViewHolder) this.target).progressBar.setVisibility(View.VISIBLE);
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                ((WallpaperItemBinding) this.target).loadingBar.setVisibility(View.VISIBLE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Each branch casts resource first: to Drawable for kinds 0 to 3, and to Bitmap for the
        // default, matching an asBitmap request. A resource of the other type throws
        // ClassCastException here, and model and dataSource must also be non-null.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((CartoonViewHolder) this.target).progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ChargingViewHolder) this.target).progressBar.setVisibility(View.GONE);
                return false;
            case 2:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ClassicViewHolder) this.target).progressBar.setVisibility(View.GONE);
                return false;
            case 3:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((FunnyViewHolder) this.target).progressBar.setVisibility(View.GONE);
                return false;
            default:
                Intrinsics.checkNotNullParameter((Bitmap) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((WallpaperItemBinding) this.target).loadingBar.setVisibility(View.GONE);
                return false;
        }
    }
}
