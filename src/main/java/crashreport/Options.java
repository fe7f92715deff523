/*
 * Immutable flag, fixed at construction, that says whether data collection is enabled.
 */
package crashreport;

/** Options of a settings request. */
public final class Options {
    public final boolean dataCollectionEnabled;

    public Options(boolean dataCollectionEnabled) {
        this.dataCollectionEnabled = dataCollectionEnabled;
    }
}
