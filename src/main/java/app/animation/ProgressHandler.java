/*
 * Handler callback that turns percent messages into visible progress on one animation list row. A
 * message with what 1 carries the percent in arg1: the row's download icon is hidden, and its text
 * and bar show the percent. At 100 the text and bar are hidden again and a centred toast reports
 * success. kind picks the holder cast: 0 CartoonViewHolder, 1 ChargingViewHolder, 2
 * ClassicViewHolder, anything else FunnyViewHolder. The adapter is cast to AnimationAdapter in
 * every branch to get the toast context.
 */
package app.animation;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHandler implements Handler.Callback {
    /**
     * Must agree with the holder's runtime class. Unlike DownloadProgressPoller, the default
     * branch here is still an animation holder, not a wallpaper one.
     */
    public final int kind;

    public ProgressHandler(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The row this callback writes to, fixed at construction.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Only read for its context when the completion toast is built, so it must be an
     * AnimationAdapter.
     */
    public final RecyclerView.Adapter<?> adapter;

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Other what codes are ignored, but the message is still reported as handled by
                // the return below.
                if (message.what == 1) {
                    int progress = message.arg1;
                    CartoonViewHolder cartoonHolder = (CartoonViewHolder) this.holder;
                    // The percent text and bar replace the download icon while progress arrives.
                    cartoonHolder.titleText.setVisibility(View.VISIBLE);
                    cartoonHolder.titleText.setText(progress + "%");
                    cartoonHolder.loadingBar.setVisibility(View.VISIBLE);
                    cartoonHolder.downloadIcon.setVisibility(View.GONE);
                    // The bar receives the raw percent, so it reads as full at 100 only if its
                    // maximum is 100.
                    cartoonHolder.loadingBar.setProgress(progress);
                    // 100 is sent only after the download reports success. The bar and text are
                    // then hidden and a toast confirms completion.
                    if (progress == 100) {
                        // The download icon is not restored here, so after completion the row
                        // shows neither the icon nor any progress.
                        cartoonHolder.loadingBar.setVisibility(View.GONE);
                        cartoonHolder.titleText.setVisibility(View.GONE);
                        // The adapter's context supplies the toast, and Gravity.CENTER with zero
                        // offsets places it mid-screen.
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                // Returning true tells the Handler the message is consumed, so the Handler's own
                // handleMessage is not called.
                return true;
            // Same steps as case 0, on a ChargingViewHolder.
            case 1:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    int progress = message.arg1;
                    ChargingViewHolder chargingHolder = (ChargingViewHolder) this.holder;
                    chargingHolder.titleText.setVisibility(View.VISIBLE);
                    chargingHolder.titleText.setText(progress + "%");
                    chargingHolder.loadingBar.setVisibility(View.VISIBLE);
                    chargingHolder.downloadIcon.setVisibility(View.GONE);
                    chargingHolder.loadingBar.setProgress(progress);
                    if (progress == 100) {
                        chargingHolder.loadingBar.setVisibility(View.GONE);
                        chargingHolder.titleText.setVisibility(View.GONE);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                return true;
            // Same steps as case 0, on a ClassicViewHolder.
            case 2:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    int progress = message.arg1;
                    ClassicViewHolder classicHolder = (ClassicViewHolder) this.holder;
                    classicHolder.titleText.setVisibility(View.VISIBLE);
                    classicHolder.titleText.setText(progress + "%");
                    classicHolder.loadingBar.setVisibility(View.VISIBLE);
                    classicHolder.downloadIcon.setVisibility(View.GONE);
                    classicHolder.loadingBar.setProgress(progress);
                    if (progress == 100) {
                        classicHolder.loadingBar.setVisibility(View.GONE);
                        classicHolder.titleText.setVisibility(View.GONE);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                return true;
            // Same steps as case 0, on a FunnyViewHolder; every kind other than 0 to 2 lands here.
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    int progress = message.arg1;
                    FunnyViewHolder funnyHolder = (FunnyViewHolder) this.holder;
                    funnyHolder.titleText.setVisibility(View.VISIBLE);
                    funnyHolder.titleText.setText(progress + "%");
                    funnyHolder.loadingBar.setVisibility(View.VISIBLE);
                    funnyHolder.downloadIcon.setVisibility(View.GONE);
                    funnyHolder.loadingBar.setProgress(progress);
                    if (progress == 100) {
                        funnyHolder.loadingBar.setVisibility(View.GONE);
                        funnyHolder.titleText.setVisibility(View.GONE);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                return true;
        }
    }
}
