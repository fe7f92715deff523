/*
 * Pairs a Reporter with the Session whose reports are sent, and adds a Tasks completion source and
 * a prepared flag. The reporter gets only the session's id string and an untyped executor. prepare
 * does nothing but set the flag, and nothing in this class completes sendTaskSource.
 */
package crashreport;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** Sends the cached crash reports of a session. */
public final class ReportSender {
    public final Reporter reporter;
    public final Session session;
    public final TaskCompletionSource<Void> sendTaskSource = new TaskCompletionSource<>();
    public boolean prepared;

    public ReportSender(Reporter reporter, Session session) {
        this.reporter = reporter;
        this.session = session;
    }

    public static void prepare(ReportSender sender) {
        sender.prepared = true;
    }

    public interface Reporter {
        void sendReports(String sessionId, Object executor);
    }

    public static final class Session {
        public final String id;

        public Session(String id) {
            this.id = id;
        }
    }
}
