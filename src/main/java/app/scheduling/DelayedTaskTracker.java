/*
 * Holds a scheduler, a clock and a map that the constructor creates empty; the class has no
 * methods, so nothing here reads or fills that map.
 */
package app.scheduling;

import app.timing.Clock;

import androidx.work.Logger;

import java.util.HashMap;

public final class DelayedTaskTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;

    public final Clock clock;
    public final HashMap runningTasks;

    public DelayedTaskTracker(Scheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.runningTasks = new HashMap();
    }
}
