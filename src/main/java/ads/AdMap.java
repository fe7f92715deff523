/*
 * Mutable, unsynchronized map from string key to cached ad entry.
 */
package ads;

import java.util.HashMap;
import java.util.Map;

/** Loaded ads by key. */
public final class AdMap {
    public final Map<String, adcache.AdEntry> entries = new HashMap<>();
}
