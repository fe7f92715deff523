/*
 * Robolectric tests of tapping an animation thumbnail on the dashboard. The first tap enqueues one
 * DownloadManager request and marks the adapter pending. Taps while pending only show a toast. A
 * finished, failed or removed download clears the pending flag. Helpers lay out a list to get its
 * first row, fetch the single queued request, and fake a finished download by writing the file and
 * setting the shadow status. The adapter sees download changes off the main thread, so the tests
 * poll its flag and then drain the main looper.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AnimationDownloadTest {

    static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        // A RecyclerView creates holders only during layout, so it is measured and laid out at
        // 1000 by 1000 pixels first; otherwise the lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0);
    }

    static DownloadManager.Request onlyRequest(Context context) {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one enqueued request is required before the search.
        assertEquals(1, downloads.getRequestCount());
        // Ids 0 to 9 are scanned because the id the app received is not kept here.
        for (long id = 0; id < 10; id++) {
            if (downloads.getRequest(id) != null) {
                return downloads.getRequest(id);
            }
        }
        throw new AssertionError("no request");
    }

    static void finishDownload(DownloadManager.Request request, File file, Runnable waitUntilDone) throws IOException, InterruptedException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Six bytes spelling GIF89a, the GIF signature, so the file exists with a GIF header.
            out.write(new byte[]{'G', 'I', 'F', '8', '9', 'a'});
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Waits for the adapter to notice success, then gives posted work half a second before
        // draining the main looper, so toasts and visibility changes run.
        waitUntilDone.run();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapDownloadsThenOpensPreview() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CartoonViewHolder holder = (CartoonViewHolder) firstRow((RecyclerView) activity.binding.cartoonRecycler);
        AnimationAdapter adapter = holder.getAdapter();

        holder.getThumbnail().performClick();
        // The download icon hides as soon as the download starts.
        assertEquals(View.GONE, holder.downloadIcon.getVisibility());
        DownloadManager.Request request = onlyRequest(activity);
        assertEquals("https://media-host.example/public/cartoonanimations/cartoonanimation0.gif", shadowOf(request).getUri().toString());
        // The file lands under TechAnimations in the public downloads directory.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/TechAnimations/cartoonanimation0.gif"));
        assertTrue(adapter.downloadPending);

        holder.getThumbnail().performClick();
        // A second tap while pending only shows a toast; the request count stays at one.
        assertEquals("Please wait animation is downloading", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ShadowDownloadManager) shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE))).getRequestCount());

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/TechAnimations/cartoonanimation0.gif");
        finishDownload(request, file, () -> waitFor(adapter));
        assertFalse(adapter.downloadPending);
        assertEquals(View.GONE, holder.titleText.getVisibility());
        assertEquals("This animation has been successfully downloaded", ShadowToast.getTextOfLatestToast());

        holder.getThumbnail().performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyAnimationActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(file.toString(), preview.getStringExtra("Gif_image"));
        assertEquals("", preview.getStringExtra("Gif"));
        // The tap also saves the row's key under animation in the holder's preferences.
        assertEquals("animationcartoon0", holder.getPreferences().getString("animation", null));

        DashboardActivity reopened = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CartoonViewHolder row = (CartoonViewHolder) firstRow((RecyclerView) reopened.binding.cartoonRecycler);
        // A new dashboard loads the thumbnail from the downloaded file, as Glide's target tag
        // shows.
        assertTrue(String.valueOf(row.getThumbnail().getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=" + file));
        // Rebinding puts row 0 on a recycled holder, which must hide its own icon.
        row.getAdapter().notifyDataSetChanged();
        CartoonViewHolder rebound = (CartoonViewHolder) firstRow((RecyclerView) reopened.binding.cartoonRecycler);
        assertEquals(View.GONE, rebound.downloadIcon.getVisibility());
    }

    @Test
    public void failedOrRemovedDownloadFreesTheRow() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FunnyViewHolder holder = (FunnyViewHolder) firstRow((RecyclerView) activity.binding.funnyRecycler);
        holder.getThumbnail().performClick();
        // A failed status on its own must clear pending.
        shadowOf(onlyRequest(activity)).setStatus(DownloadManager.STATUS_FAILED);
        waitFor(holder.getAdapter());
        assertFalse(holder.getAdapter().downloadPending);

        holder.getThumbnail().performClick();
        assertTrue(holder.getAdapter().downloadPending);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        for (long id = 0; id < 10; id++) {
            // Removing every id from 0 to 9 drops the retry, which must also clear pending.
            downloads.remove(id);
        }
        waitFor(holder.getAdapter());
        assertFalse(holder.getAdapter().downloadPending);
    }

    private static void waitFor(AnimationAdapter adapter) {
        // Polls every 5 ms for up to 5 s; a timeout returns quietly so that the caller's assertion
        // reports it.
        long end = System.currentTimeMillis() + 5000;
        while (adapter.downloadPending && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
