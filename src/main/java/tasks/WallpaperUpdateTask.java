/*
 * Posted to the UI thread, it fills a new WallpaperAdapter with the given items and installs it on
 * the activity's list view, with a GridLayoutManager of spanCount columns.
 */
package tasks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.ui.activities.wallpaper.WallpapersActivity;

import java.util.ArrayList;

import app.animation.WallpaperAdapter;
import model.WallpaperItem;

/**
 * Runs on the UI thread: shows the listed wallpapers in a grid of spanCount columns on the
 * wallpapers screen's list.
 */
public final class WallpaperUpdateTask implements Runnable {

    public final int spanCount;
    public final ArrayList items;
    public final WallpapersActivity activity;

    public WallpaperUpdateTask(int spanCount, ArrayList items, WallpapersActivity activity) {
        this.spanCount = spanCount;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void run() {
        WallpaperAdapter adapter = new WallpaperAdapter();
        for (Object item : items) {
            // Each element is cast, so an item of any other type throws ClassCastException.
            adapter.items.add((WallpaperItem) item);
        }
        RecyclerView recyclerView = (RecyclerView) activity.binding.firstView;
        // GridLayoutManager rejects a span count below 1 with IllegalArgumentException.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        recyclerView.setAdapter(adapter);
    }
}
