/*
 * RecyclerView adapter for wallpaper rows. Binding checks whether the item's file already exists
 * under Downloads/Wallpapers and sets the download icon from that. It then loads the image as a
 * bitmap through Glide into the row background, with ImageLoadListener toggling the loading bar.
 * Last, it attaches a click listener that is given a fresh main-looper Handler whose
 * ProgressUpdateHandler paints progress. onCreateViewHolder inflates the row and builds its
 * binding, failing with an exception if a required view is absent.
 */
package app.animation;

import binding.WallpaperItemBinding;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.charginganimationapplication.R;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperViewHolder> {
    /**
     * Rows shown, in order; getItemCount returns its size.
     */
    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    /**
     * Set to false by DownloadProgressPoller's default branch when a wallpaper download ends.
     */
    public boolean downloading;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(WallpaperViewHolder holder, int position) {
        WallpaperItem item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // The part after the last slash of the URL is the file looked for on disk. For example, a
        // URL ending in /sea.jpg checks Wallpapers/sea.jpg inside the public Downloads directory.
        String fileName = WallpaperViewHolder.getFileName(item.url);
        boolean exists = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/Wallpapers/".concat(fileName)).exists();
        WallpaperItemBinding binding = holder.binding;
        if (exists) {
            binding.downloadIcon.setVisibility(View.GONE);
        } else {
            binding.downloadIcon.setVisibility(View.VISIBLE);
        }
        // A new Handler is built on each bind, tied to this holder through ProgressUpdateHandler,
        // and it runs its callback on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new ProgressUpdateHandler(holder));
        View itemView = holder.itemView;
        // Loading spinner drawable: stroke width 5, size 30
        CircularProgressDrawable spinner = new CircularProgressDrawable(itemView.getContext());
        spinner.setStrokeWidth(5.0F);
        spinner.setCenterRadius(30.0F);
        spinner.start();
        RequestBuilder<Bitmap> builder = Glide.with(itemView.getContext()).asBitmap();
        // The URL is read again through the holder's adapter at its layout position, rather than
        // from item. DiskCacheStrategy.ALL caches both source data and decoded results, and kind 4
        // sends ImageLoadListener to its WallpaperItemBinding branch.
        WallpaperAdapter adapter = holder.adapter;
        ((RequestBuilder) builder.load(adapter.items.get(holder.getLayoutPosition()).url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new ImageLoadListener(binding, 4)).into(new WallpaperTarget(holder, binding));
        // The click listener receives the handler built above, along with the same kind 4 given to
        // ImageLoadListener.
        itemView.setOnClickListener(new AnimationClickListener(holder, adapter, handler, 4));
    }

    @Override
    public final WallpaperViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wallpaper_item, viewGroup, false);
        // missingId is advanced before each lookup, so when a lookup returns null it names that
        // view. For example, if wallpaper_progress is absent, the exception reports the resource
        // name of R.id.wallpaper_progress.
        int missingId = R.id.wallpaper_set;
        TextView doneLabel = (TextView) ViewBindings.findChildViewById(view, R.id.wallpaper_set);
        if (doneLabel != null) {
            missingId = R.id.wallpaper_percent;
            TextView percentText = (TextView) ViewBindings.findChildViewById(view, R.id.wallpaper_percent);
            if (percentText != null) {
                missingId = R.id.wallpaper_progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.wallpaper_progress);
                if (progressBar != null) {
                    missingId = R.id.downloadIcon;
                    ImageView downloadIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.downloadIcon);
                    if (downloadIcon != null) {
                        missingId = R.id.wallpaper_background;
                        ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wallpaper_background);
                        if (background != null) {
                            missingId = R.id.wallpaper_loading;
                            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.wallpaper_loading);
                            if (loadingBar != null) {
                                // Reached only once all six child views have been found.
                                WallpaperItemBinding binding = new WallpaperItemBinding((ConstraintLayout) view, doneLabel, percentText, progressBar, downloadIcon, background, loadingBar);
                                return new WallpaperViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
