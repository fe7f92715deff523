/*
 * Wraps fetched settings; the constructor keeps the given JSON object reference as it is.
 */
package settings;

import org.json.JSONObject;

/** Settings fetched for the app. */
public final class AppSettings {
    public final JSONObject json;

    public AppSettings(JSONObject json) {
        this.json = json;
    }
}
