/*
 * Static helpers that build and describe a foreground-service notification channel; callers must
 * check the API level first, since NotificationChannel exists only from API 26.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The API 26 notification-channel calls of MyService, kept apart so that older devices never load
 * NotificationChannel.
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    public static void prepare() {
        // Nothing has to be set up before a channel is created; the call only marks the API 26 path.
    }

    /**
     * The id must match the one used on the service's notification, or that notification has no
     * channel.
     */
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Keeps the charging animation ready while the service runs");
    }
}
