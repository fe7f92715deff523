/*
 * Handler callback that shows download progress on one wallpaper row. Each what-1 message shows
 * the bar and percent text and hides the done label. At 100 the bar, text and download icon are
 * hidden, the done label is shown, and a centred toast is raised with the row's own context.
 */
package app.animation;

import binding.WallpaperItemBinding;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateHandler implements Handler.Callback {
    public final WallpaperViewHolder holder;

    /**
     * Created on each bind by WallpaperAdapter and wrapped in a main-looper Handler, so these view
     * updates run on the UI thread.
     */
    public ProgressUpdateHandler(WallpaperViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == 1) {
            int progress = message.arg1;
            WallpaperViewHolder holder = this.holder;
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            WallpaperItemBinding binding = holder.binding;
            binding.percentText.setVisibility(View.VISIBLE);
            TextView percentText = (TextView) binding.percentText;
            percentText.setText(progress + "%");
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            progressBar.setProgress(progress);
            // Hidden on every message below 100 and shown only when the percent reaches 100.
            View doneLabel = binding.doneLabel;
            doneLabel.setVisibility(View.GONE);
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
                percentText.setVisibility(View.GONE);
                binding.downloadIcon.setVisibility(View.GONE);
                doneLabel.setVisibility(View.VISIBLE);
                Toast toast = Toast.makeText(holder.itemView.getContext(), "This animation has been successfully downloaded", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        return true;
    }
}
