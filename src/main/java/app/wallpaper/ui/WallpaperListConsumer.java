/*
 * Handles the outcome of an Amplify storage list call for the wallpapers screen, with `kind`
 * choosing between the success and failure paths. On success it empties the activity's shared
 * `wallpapers` list and refills it with one item per listed key, each key appended to a fixed
 * public URL prefix. It then posts a `WallpaperUpdateTask` with that same list to the UI thread
 * and dismisses the progress dialog. On failure it logs the exception and dismisses the dialog.
 * Both paths need the activity's `progressDialog` to be set before the callback runs.
 */
package app.wallpaper.ui;

import tasks.WallpaperUpdateTask;

import kotlin.jvm.internal.Intrinsics;

import model.WallpaperItem;

import android.app.Dialog;
import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.result.StorageListResult;
import com.example.charginganimationapplication.ui.activities.wallpaper.WallpapersActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class WallpaperListConsumer implements Consumer {
    // 0 handles a successful list result, anything else a list failure.
    public final int kind;
    /**
     * Both branches read and change this activity's `wallpapers` list and `progressDialog`.
     */
    public final WallpapersActivity activity;

    public WallpaperListConsumer(WallpapersActivity wallpapersActivity, int kind) {
        this.kind = kind;
        this.activity = wallpapersActivity;
    }

    @Override // com.amplifyframework.core.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                StorageListResult result = (StorageListResult) obj;
                // Throws `NullPointerException` if the listing result is null.
                Intrinsics.checkNotNullParameter(result, "result");
                WallpapersActivity wallpapersActivity = this.activity;
                int size = wallpapersActivity.wallpapers.size();
                ArrayList wallpapers = wallpapersActivity.wallpapers;
                // Clearing first makes the list hold only the keys from this result, not earlier
                // entries as well.
                if (size > 0) {
                    wallpapers.clear();
                }
                Iterable items = result.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    // Each key is appended to the fixed prefix, so a key of "a.jpg" yields the
                    // prefix followed by "a.jpg".
                    String wallpaperUrl = "https://wallpaper-bucket.example/public/" + ((StorageItem) it.next()).getKey();
                    Intrinsics.checkNotNullParameter(wallpaperUrl, "wallpaperUrl");
                    WallpaperItem wallpaperItem = new WallpaperItem();
                    wallpaperItem.url = wallpaperUrl;
                    // Listed items get only a URL, and `extra` stays null.
                    wallpaperItem.extra = null;
                    wallpapers.add(wallpaperItem);
                }
                // Hands over the activity's own list object, not a copy, so the task sees the
                // entries just added.
                ThreadUtils.runOnUiThread(new WallpaperUpdateTask(3, wallpapers, wallpapersActivity));
                Dialog dialog = wallpapersActivity.progressDialog;
                // A null dialog means it was never initialised, and the call throws instead of
                // dismissing anything.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            default:
                // Every `kind` other than 0 casts the argument to `StorageException`, so any other
                // type throws `ClassCastException`.
                StorageException exception = (StorageException) obj;
                Intrinsics.checkNotNullParameter(exception, "it");
                Log.e("MyAmplifyApp", "List failure", exception);
                Dialog progressDialog = this.activity.progressDialog;
                if (progressDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
                progressDialog.dismiss();
                return;
        }
    }
}
