/*
 * Tracks one DownloadManager download by id on whatever thread runs it and reports its percent to
 * a Handler. Each pass of run queries the row, turns bytes_so_far over total_size into a percent
 * while the download is running, and sends a message with what 1 and the percent in arg1, the
 * shape ProgressHandler and ProgressUpdateHandler read. Success, failure or a vanished row ends
 * the loop: the executor is shut down and the adapter's busy flag is cleared. That flag is
 * downloadPending on an AnimationAdapter for kind 0 to 3, and downloading on a WallpaperAdapter
 * for any other kind. Success always sends 100.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

// Polls a download until it finishes.
public final class DownloadProgressPoller implements Runnable {
    /**
     * Owner of the busy flag that a terminal state clears. Its runtime class must match kind, as
     * the casts in run show: AnimationAdapter for 0 to 3, WallpaperAdapter otherwise. A mismatch
     * throws ClassCastException when the download ends.
     */
    public final RecyclerView.Adapter<?> adapter;
    /**
     * Chooses the branch in run. Kinds 0 to 3 run the same loop against AnimationAdapter and
     * differ only in case 2's null-cursor handling; any other value targets WallpaperAdapter.
     */
    public final int kind;

    /**
     * Only stores its arguments. If no row exists for downloadId when run starts, the first query
     * is empty and run returns at once without sending anything.
     */
    public DownloadProgressPoller(DownloadManager downloadManager, long downloadId, ExecutorService executor, Handler handler, RecyclerView.Adapter<?> adapter, int kind) {
        this.kind = kind;
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
        this.executor = executor;
        this.handler = handler;
        this.adapter = adapter;
    }

    public final DownloadManager downloadManager;
    public final long downloadId;
    /**
     * Shut down on each terminal path. run never submits to it, so the call only stops it from
     * accepting further tasks.
     */
    public final ExecutorService executor;
    /**
     * Receives every progress message. On success, its queue is also cleared of pending callbacks
     * and messages.
     */
    public final Handler handler;

    /**
     * Blocks the calling thread until the download succeeds or fails or is no longer listed,
     * re-querying on every pass. Any other status re-sends the last computed progress.
     */
    @Override
    public final void run() {
        RecyclerView.Adapter<?> adapter = this.adapter;
        ExecutorService executor = this.executor;
        Handler handler = this.handler;
        DownloadManager downloadManager = this.downloadManager;
        long downloadId = this.downloadId;
        switch (this.kind) {
            case 0:
                {
                    // done is the loop flag (0 keep polling, 1 stop). progress starts at 0 and
                    // persists across passes, so a download still pending on the first pass
                    // reports 0.
                    int done = 0;
                    int progress = 0;
                    while (done == 0) {
                        // Each pass opens a new cursor and closes it at the end of the pass, so
                        // the row is read fresh every time.
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        // Fails with an exception if the query returns null, ending run; only case
                        // 2 treats a null cursor as a retry.
                        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                        // An empty result (the download was removed or cancelled) sends no
                        // message and ends the loop, and the row takes taps again.
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            // Order of checks: running updates the percent, then successful, then
                            // failed. Pending and paused match none of them, fall through to the
                            // send and leave done at 0.
                            if (status != DownloadManager.STATUS_RUNNING) {
                                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                                    // On failure the loop ends after sending the last computed
                                    // progress, and the row takes taps again.
                                    if (status == DownloadManager.STATUS_FAILED) {
                                        // Unlike success, failure leaves messages already queued
                                        // on the handler in place, so they are still delivered.
                                        executor.shutdown();
                                        ((AnimationAdapter) adapter).downloadPending = false;
                                        done = 1;
                                    }
                                } else {
                                    executor.shutdown();
                                    // Clearing queued messages first means the 100 message sent
                                    // below is the next one the handler delivers, rather than a
                                    // backlog of older percentages.
                                    handler.removeCallbacksAndMessages(null);
                                    ((AnimationAdapter) adapter).downloadPending = false;
                                    done = 1;
                                    // Forced rather than computed, so success reports exactly 100
                                    // even if the last running pass saw less.
                                    progress = 100;
                                }
                            } else {
                                // A size of zero or less is skipped, which avoids dividing by zero
                                // and keeps the previous percent.
                                long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                if (totalSize > 0L) {
                                    // Multiplies before dividing, in long, so integer division
                                    // keeps precision. For example, 3,500,000 of 7,000,000 bytes
                                    // gives 350,000,000 / 7,000,000 = 50, and 999 of 1,000 gives
                                    // 99.
                                    progress = (int) (cursor.getLong(cursor.getColumnIndex("bytes_so_far")) * 100 / totalSize);
                                }
                            }
                            // Message.obtain takes a pooled message. what 1 is the only code the
                            // progress callbacks act on.
                            Message message = Message.obtain();
                            message.what = 1;
                            message.arg1 = progress;
                            handler.sendMessage(message);
                        } else {
                            executor.shutdown();
                            ((AnimationAdapter) adapter).downloadPending = false;
                            done = 1;
                        }
                        // Closed on every pass that received a cursor, terminal ones included,
                        // before the loop test reads done.
                        cursor.close();
                    }
                    return;
                }
            // Same loop as case 0, including its null check on the query result and its
            // AnimationAdapter flag.
            case 1:
                {
                    int done = 0;
                    int progress = 0;
                    while (done == 0) {
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != DownloadManager.STATUS_RUNNING) {
                                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                                    if (status == DownloadManager.STATUS_FAILED) {
                                        executor.shutdown();
                                        ((AnimationAdapter) adapter).downloadPending = false;
                                        done = 1;
                                    }
                                } else {
                                    executor.shutdown();
                                    handler.removeCallbacksAndMessages(null);
                                    ((AnimationAdapter) adapter).downloadPending = false;
                                    done = 1;
                                    progress = 100;
                                }
                            } else {
                                long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                if (totalSize > 0L) {
                                    progress = (int) (cursor.getLong(cursor.getColumnIndex("bytes_so_far")) * 100 / totalSize);
                                }
                            }
                            Message message = Message.obtain();
                            message.what = 1;
                            message.arg1 = progress;
                            handler.sendMessage(message);
                        } else {
                            executor.shutdown();
                            ((AnimationAdapter) adapter).downloadPending = false;
                            done = 1;
                        }
                        cursor.close();
                    }
                    return;
                }
            // Same as case 0 apart from the cursor checks; progress and done are declared in
            // swapped order with no effect.
            case 2:
                {
                    int progress = 0;
                    int done = 0;
                    while (done == 0) {
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        // This branch tolerates a null cursor and just tries again on the next
                        // pass; an empty one ends the loop.
                        if (cursor != null && cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != DownloadManager.STATUS_RUNNING) {
                                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                                    if (status == DownloadManager.STATUS_FAILED) {
                                        executor.shutdown();
                                        ((AnimationAdapter) adapter).downloadPending = false;
                                        done = 1;
                                    }
                                } else {
                                    executor.shutdown();
                                    handler.removeCallbacksAndMessages(null);
                                    ((AnimationAdapter) adapter).downloadPending = false;
                                    progress = 100;
                                    done = 1;
                                }
                            } else {
                                long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                if (totalSize > 0L) {
                                    progress = (int) (cursor.getLong(cursor.getColumnIndex("bytes_so_far")) * 100 / totalSize);
                                }
                            }
                            Message message = Message.obtain();
                            message.what = 1;
                            message.arg1 = progress;
                            handler.sendMessage(message);
                        } else if (cursor != null) {
                            executor.shutdown();
                            ((AnimationAdapter) adapter).downloadPending = false;
                            done = 1;
                        }
                        // Guarded because a pass in this branch can reach here with a null cursor.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    return;
                }
            // Identical to case 0.
            case 3:
                {
                    int progress = 0;
                    int done = 0;
                    while (done == 0) {
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != DownloadManager.STATUS_RUNNING) {
                                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                                    if (status == DownloadManager.STATUS_FAILED) {
                                        executor.shutdown();
                                        ((AnimationAdapter) adapter).downloadPending = false;
                                        done = 1;
                                    }
                                } else {
                                    executor.shutdown();
                                    handler.removeCallbacksAndMessages(null);
                                    ((AnimationAdapter) adapter).downloadPending = false;
                                    progress = 100;
                                    done = 1;
                                }
                            } else {
                                long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                if (totalSize > 0L) {
                                    progress = (int) (cursor.getLong(cursor.getColumnIndex("bytes_so_far")) * 100 / totalSize);
                                }
                            }
                            Message message = Message.obtain();
                            message.what = 1;
                            message.arg1 = progress;
                            handler.sendMessage(message);
                        } else {
                            executor.shutdown();
                            ((AnimationAdapter) adapter).downloadPending = false;
                            done = 1;
                        }
                        cursor.close();
                    }
                    return;
                }
            // Used for any kind outside 0 to 3. The loop matches case 0 but clears
            // WallpaperAdapter.downloading, so the adapter passed in must be a WallpaperAdapter.
            default:
                {
                    int progress = 0;
                    int done = 0;
                    while (done == 0) {
                        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                        Intrinsics.checkNotNullExpressionValue(cursor, "query(...)");
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            if (status != DownloadManager.STATUS_RUNNING) {
                                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                                    if (status == DownloadManager.STATUS_FAILED) {
                                        executor.shutdown();
                                        ((WallpaperAdapter) adapter).downloading = false;
                                        done = 1;
                                    }
                                } else {
                                    executor.shutdown();
                                    handler.removeCallbacksAndMessages(null);
                                    ((WallpaperAdapter) adapter).downloading = false;
                                    progress = 100;
                                    done = 1;
                                }
                            } else {
                                long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                if (totalSize > 0L) {
                                    progress = (int) (cursor.getLong(cursor.getColumnIndex("bytes_so_far")) * 100 / totalSize);
                                }
                            }
                            Message message = Message.obtain();
                            message.what = 1;
                            message.arg1 = progress;
                            handler.sendMessage(message);
                        } else {
                            executor.shutdown();
                            ((WallpaperAdapter) adapter).downloading = false;
                            done = 1;
                        }
                        cursor.close();
                    }
                    return;
                }
        }
    }
}
