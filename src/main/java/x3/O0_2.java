package x3;

/** Crashlytics' CrashlyticsReport, which the build does not have. */
public abstract class O0_2 {
}
