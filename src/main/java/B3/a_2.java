package B3;

/** DataTransportCrashlyticsReportSender (name of the obfuscated build): its shared transform holder b. */
public final class a_2 {
    public static final a_2 b = new a_2();
}
