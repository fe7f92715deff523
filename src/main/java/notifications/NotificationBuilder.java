/*
 * Lets the caller assign notification parts as plain fields. build then copies them into a
 * NotificationCompat.Builder for the channel given at construction and returns the result. Of the
 * inner Notification, only icon is read. toText is a separate helper, and build does not apply it.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the fields MyService fills in directly: the small icon goes into
 * {@link #notification}, the rest into the named fields, and {@link #build()} makes the notification.
 */
public final class NotificationBuilder {

    // Longest title or text kept, as in NotificationCompat.Builder.
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * For example, a 6000-character title comes back as its first 5120 characters, while null or
     * shorter text is returned unchanged.
     */
    public static CharSequence toText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public Notification build() {
        return new NotificationCompat.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setContentIntent(this.contentIntent)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .build();
    }
}
