/*
 * Keeps the sender as a plain Object, so the user must cast it back.
 */
package reporting;

/** Holds the report sender to run once settings arrive. */
public final class ReportHolder {
    public final Object reportSender;

    public ReportHolder(Object reportSender) {
        this.reportSender = reportSender;
    }
}
