package app.animation;

import binding.WallpaperItemBinding;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main-thread callback that draws download progress into a wallpaper item.
 */
public final class ProgressUpdateHandler implements Handler.Callback {
    public final WallpaperViewHolder holder;

    public ProgressUpdateHandler(WallpaperViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        // Only what == 1 is handled; every message is reported as consumed.
        if (message.what == 1) {
            int progress = message.arg1;
            WallpaperViewHolder holder = this.holder;
            ((ProgressBar) holder.binding.progressBar).setVisibility(0);
            WallpaperItemBinding binding = holder.binding;
            ((TextView) binding.percentText).setVisibility(0);
            TextView percentText = (TextView) binding.percentText;
            percentText.setText(progress + "%");
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            progressBar.setProgress(progress);
            View doneLabel = (TextView) binding.doneLabel;
            // The done label is hidden on every update and shown again only when progress reaches
            // 100.
            doneLabel.setVisibility(8);
            if (progress == 100) {
                progressBar.setVisibility(8);
                percentText.setVisibility(8);
                ((ImageView) binding.downloadIcon).setVisibility(8);
                doneLabel.setVisibility(0);
                Toast toast = Toast.makeText(holder.itemView.getContext(), "This animation has been successfully downloaded", 0);
                toast.setGravity(17, 0, 0);
                toast.show();
            }
        }
        return true;
    }
}
