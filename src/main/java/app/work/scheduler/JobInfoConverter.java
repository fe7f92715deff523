/*
 * Holds a `ComponentName` that points at WorkManager's `SystemJobService`, built once per instance
 * from the given context.
 */
package app.work.scheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Logger;

public final class JobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName component;

    public JobInfoConverter(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context gives the component the app's package without holding on to the
        // passed-in context.
        this.component = new ComponentName(applicationContext, SystemJobService.class);
    }
}
