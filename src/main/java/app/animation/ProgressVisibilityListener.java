/*
 * Glide RequestListener that toggles a single ProgressBar given at construction: visible when a
 * load fails, gone when a resource is ready. Every branch of both callbacks does the same thing.
 * Both return false, leaving Glide to deliver the result or error to the request's Target.
 */
package app.animation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityListener<R> implements RequestListener<R> {
    public final ProgressBar progressBar;
    /**
     * Any int is accepted; no code reads it beyond the switches, whose cases all behave alike.
     */
    public final int kind;

    public ProgressVisibilityListener(ProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "target");
                this.progressBar.setVisibility(View.VISIBLE);
                return false;
            case 1:
                Intrinsics.checkNotNullParameter(target, "target");
                this.progressBar.setVisibility(View.VISIBLE);
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(target, "target");
                this.progressBar.setVisibility(View.VISIBLE);
                return false;
            default:
                Intrinsics.checkNotNullParameter(target, "target");
                this.progressBar.setVisibility(View.VISIBLE);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.progressBar.setVisibility(View.GONE);
                return false;
            case 1:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.progressBar.setVisibility(View.GONE);
                return false;
            case 2:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.progressBar.setVisibility(View.GONE);
                return false;
            default:
                Intrinsics.checkNotNullParameter((Drawable) resource, "resource");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                this.progressBar.setVisibility(View.GONE);
                return false;
        }
    }
}
