package app.animation;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renders progress messages into a list item. kind selects the holder type: 0 cartoon, 1 charging,
 * 2 classic, anything else funny. The adapter must be an AnimationAdapter for every kind.
 */
public final class ProgressHandler implements Handler.Callback {
    public final int kind;

    public ProgressHandler(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter<?> adapter;

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Only what == 1 is acted on, but every message returns true and so counts as
                // handled.
                if (message.what == 1) {
                    int progress = message.arg1;
                    CartoonViewHolder cartoonHolder = (CartoonViewHolder) this.holder;
                    // 0 is View.VISIBLE and 8 is View.GONE. The percent text and bar replace the
                    // download icon while progress arrives.
                    cartoonHolder.titleText.setVisibility(0);
                    cartoonHolder.titleText.setText(progress + "%");
                    cartoonHolder.loadingBar.setVisibility(0);
                    cartoonHolder.downloadIcon.setVisibility(8);
                    cartoonHolder.loadingBar.setProgress(progress);
                    // 100 is sent only after the download reports status 8. The bar and text are
                    // then hidden and a toast confirms completion.
                    if (progress == 100) {
                        cartoonHolder.loadingBar.setVisibility(8);
                        cartoonHolder.titleText.setVisibility(8);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", 0);
                        // 17 is Gravity.CENTER. The 0 passed to makeText is Toast.LENGTH_SHORT.
                        toast.setGravity(17, 0, 0);
                        toast.show();
                    }
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    int progress = message.arg1;
                    ChargingViewHolder chargingHolder = (ChargingViewHolder) this.holder;
                    chargingHolder.titleText.setVisibility(0);
                    chargingHolder.titleText.setText(progress + "%");
                    chargingHolder.loadingBar.setVisibility(0);
                    chargingHolder.downloadIcon.setVisibility(8);
                    chargingHolder.loadingBar.setProgress(progress);
                    if (progress == 100) {
                        chargingHolder.loadingBar.setVisibility(8);
                        chargingHolder.titleText.setVisibility(8);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", 0);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                    }
                }
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    int progress = message.arg1;
                    ClassicViewHolder classicHolder = (ClassicViewHolder) this.holder;
                    classicHolder.titleText.setVisibility(0);
                    classicHolder.titleText.setText(progress + "%");
                    classicHolder.loadingBar.setVisibility(0);
                    classicHolder.downloadIcon.setVisibility(8);
                    classicHolder.loadingBar.setProgress(progress);
                    if (progress == 100) {
                        classicHolder.loadingBar.setVisibility(8);
                        classicHolder.titleText.setVisibility(8);
                        classicHolder.titleText.setVisibility(8);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", 0);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                    }
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(message, "msg");
                if (message.what == 1) {
                    int progress = message.arg1;
                    FunnyViewHolder funnyHolder = (FunnyViewHolder) this.holder;
                    funnyHolder.titleText.setVisibility(0);
                    funnyHolder.titleText.setText(progress + "%");
                    funnyHolder.loadingBar.setVisibility(0);
                    funnyHolder.downloadIcon.setVisibility(8);
                    funnyHolder.loadingBar.setProgress(progress);
                    if (progress == 100) {
                        funnyHolder.loadingBar.setVisibility(8);
                        funnyHolder.titleText.setVisibility(8);
                        Toast toast = Toast.makeText(((AnimationAdapter) this.adapter).context, "This animation has been successfully downloaded", 0);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                    }
                }
                return true;
        }
    }
}
