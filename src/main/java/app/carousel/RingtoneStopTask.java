/*
 * Runnable that stops the given ringtone whenever a handler runs it; the delay is set by whoever
 * posts it, and mode is stored but unread here.
 */
package app.carousel;

import android.media.Ringtone;

/**
 * Posted by BatteryReceiver to stop the full-charge ringtone after it has played for a while.
 */
public final class RingtoneStopTask implements Runnable {

    public final Ringtone ringtone;
    public final int mode;

    public RingtoneStopTask(Ringtone ringtone, int mode) {
        this.ringtone = ringtone;
        this.mode = mode;
    }

    @Override
    public void run() {
        this.ringtone.stop();
    }
}
