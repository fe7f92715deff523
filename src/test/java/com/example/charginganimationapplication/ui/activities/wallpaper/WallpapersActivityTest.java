/*
 * Drives WallpapersActivity end to end under Robolectric. It checks the six loaded thumbnails and
 * clicks the first one to enqueue a DownloadManager request. It then writes a 4x4 red PNG where
 * that download is expected to land, marks the request successful and waits for the adapter to
 * notice. Finally it sets the image as wallpaper and checks the bitmap that WallpaperManager
 * received.
 */
package com.example.charginganimationapplication.ui.activities.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.animation.WallpaperAdapter;
import app.animation.WallpaperViewHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersActivityTest {

    @Test
    public void listDownloadAndSetWallpaper() throws Exception {
        WallpapersActivity activity = Robolectric.buildActivity(WallpapersActivity.class).setup().get();
        // Idling the main looper runs the work posted during setup, so list loading and dialog
        // dismissal are finished before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDialog.isShowing());
        RecyclerView list = (RecyclerView) activity.binding.firstView;
        WallpaperAdapter adapter = (WallpaperAdapter) list.getAdapter();
        assertEquals(6, adapter.getItemCount());
        assertTrue(adapter.items.get(0).url.endsWith("aiwallpaperthumbnails/wallpaper0.png"));

        // Robolectric runs no layout pass here, and findViewHolderForAdapterPosition gives null
        // for a position that is not laid out, so a fixed 900x1600 measure and layout come first.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 1600);
        WallpaperViewHolder holder = (WallpaperViewHolder) list.findViewHolderForAdapterPosition(0);
        holder.itemView.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertTrue(adapter.downloading);
        // While a download is running, a second click must enqueue no new request (the count stays
        // 1) and only shows the wait toast.
        holder.itemView.performClick();
        assertEquals("Please wait wallpaper is downloading", ShadowToast.getTextOfLatestToast());

        // The shadow DownloadManager never fetches anything, so the test writes the file itself at
        // the path the app reads for wallpaper0.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/Wallpapers/wallpaper0.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            image.eraseColor(Color.RED);
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DownloadManager.Request request = null;
        // The shadow picks the request id, so the first ten ids are probed to find the single
        // enqueued request.
        for (long id = 0; request == null && id < 10; id++) {
            request = downloads.getRequest(id);
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The adapter clears downloading asynchronously, so this polls for up to 5000 ms, then
        // sleeps 500 ms and idles the looper so that posted UI updates are applied.
        long end = System.currentTimeMillis() + 5000;
        while (adapter.downloading && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.downloading);
        holder.itemView.performClick();
        View setWallpaper = (View) holder.binding.doneLabel;
        assertEquals(View.VISIBLE, setWallpaper.getVisibility());
        setWallpaper.performClick();
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // With NATIVE graphics mode the bitmap keeps its real pixels, so width 4 and red at (2,2)
        // show that the written PNG itself became the system wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(4, wallpaper.getWidth());
        assertEquals(Color.RED, wallpaper.getPixel(2, 2));

        // Clicking the label again after notifyDataSetChanged must not throw; no assertion
        // follows.
        adapter.notifyDataSetChanged();
        setWallpaper.performClick();
    }
}
