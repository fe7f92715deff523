/*
 * One helper that builds a Bundle holding exactly one string pair.
 */
package builders;

import android.os.Bundle;

public final class BundleBuilder {

    private BundleBuilder() {
    }

    /**
     * A bundle holding the one pair key/value.
     */
    public static Bundle makeBundle(String key, String value) {
        // Capacity 1 matches the single entry put below.
        Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }
}
