/*
 * Mutable bundle of string details, a source number and an InstallIdProvider. The install id is
 * not stored here; it is fetched through the provider whenever it is needed.
 */
package settings;

/** App and device details sent with a settings request. */
public final class AppInfo {
    public String googleAppId, deviceModel, osBuildVersion, osDisplayVersion, buildVersion, displayVersion, instanceId;
    public int source;
    public InstallIdProvider installIdProvider;

    public interface InstallIdProvider {
        InstallIds fetchInstallIds();
    }

    public static final class InstallIds {
        public final String crashlyticsInstallId;

        public InstallIds(String crashlyticsInstallId) {
            this.crashlyticsInstallId = crashlyticsInstallId;
        }
    }
}
