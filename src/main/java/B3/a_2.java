/*
 * Exposes one shared instance b, created when the class first loads.
 */
package B3;

/** Crashlytics' DataTransportCrashlyticsReportSender, which the build does not have: its shared transform holder b. */
public final class a_2 {
    public static final a_2 b = new a_2();
}
