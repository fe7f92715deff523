package app.animation;

import C0.G_2;
import C0.g0_2;
import binding.ActionButtonHolder;
import model.WallpaperItem;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.charginganimationapplication.R;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists wallpaper items. downloading is cleared by the download poller when a download completes.
 */
public final class WallpaperAdapter extends G_2 {
    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    public boolean downloading;

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(g0_2 base, int position) {
        WallpaperViewHolder holder = (WallpaperViewHolder) base;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String fileName = WallpaperViewHolder.getFileName(((WallpaperItem) item).url);
        // Items already saved under Downloads/Wallpapers with the same file name hide the download
        // icon.
        boolean exists = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/Wallpapers/".concat(fileName)).exists();
        ActionButtonHolder binding = holder.binding;
        if (exists) {
            ((ImageView) binding.downloadIcon).setVisibility(8);
        } else {
            ((ImageView) binding.downloadIcon).setVisibility(0);
        }
        // Each bind creates a main-looper handler, so progress from the poller updates views on
        // the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new ProgressUpdateHandler(holder));
        View itemView = holder.a;
        // Loading spinner drawable: stroke width 5, size 30
        L0.e_2 spinner = new L0.e_2(itemView.getContext());
        L0.d_2 ring = spinner.l;
        ring.h = 5.0F;
        ring.b.setStrokeWidth(5.0F);
        spinner.invalidateSelf();
        ring.q = 30.0F;
        spinner.invalidateSelf();
        spinner.start();
        // Loaded as a Bitmap because ImageLoadListener's default branch and WallpaperTarget both
        // cast the resource to Bitmap. Kind 4 reaches that default branch.
        RequestBuilder<Bitmap> builder = Glide.with(itemView.getContext()).asBitmap();
        WallpaperAdapter adapter = holder.adapter;
        ArrayList adapterItems = adapter.items;
        int layoutPosition = holder.getLayoutPosition();
        ((RequestBuilder) builder.load(((WallpaperItem) adapterItems.get(layoutPosition)).url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new ImageLoadListener(binding, 4)).into(new WallpaperTarget(holder, binding));
        itemView.setOnClickListener(new AnimationClickListener(holder, adapter, handler, 4));
    }

    @Override
    public final g0_2 e(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each id is recorded before its lookup, so the exception below names the first view
        // missing from the layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wallpaper_item, viewGroup, false);
        int missingId = R.id.wallpaper_set;
        TextView doneLabel = (TextView) j3.b_2.s(view, R.id.wallpaper_set);
        if (doneLabel != null) {
            missingId = R.id.wallpaper_percent;
            TextView percentText = (TextView) j3.b_2.s(view, R.id.wallpaper_percent);
            if (percentText != null) {
                missingId = R.id.wallpaper_progress;
                ProgressBar progressBar = (ProgressBar) j3.b_2.s(view, R.id.wallpaper_progress);
                if (progressBar != null) {
                    missingId = R.id.downloadIcon;
                    ImageView downloadIcon = (ImageView) j3.b_2.s(view, R.id.downloadIcon);
                    if (downloadIcon != null) {
                        missingId = R.id.wallpaper_background;
                        ConstraintLayout background = (ConstraintLayout) j3.b_2.s(view, R.id.wallpaper_background);
                        if (background != null) {
                            missingId = R.id.wallpaper_loading;
                            ProgressBar loadingBar = (ProgressBar) j3.b_2.s(view, R.id.wallpaper_loading);
                            if (loadingBar != null) {
                                ActionButtonHolder binding = new ActionButtonHolder((ConstraintLayout) view, doneLabel, percentText, progressBar, downloadIcon, background, loadingBar);
                                return new WallpaperViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent. No holder is created in that case.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
