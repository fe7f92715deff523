/*
 * Links a loading ad to its map, key and entry; the fields are typed Object, so readers must cast
 * back.
 */
package ads;

/** An ad being loaded: the map it goes into, its key and its entry. */
public final class AdHolder {
    public final Object adMap;
    public final Object adKey;
    public final Object adEntry;

    public AdHolder(AdMap adMap, adsource.AdKey adKey, adcache.AdEntry adEntry) {
        this.adMap = adMap;
        this.adKey = adKey;
        this.adEntry = adEntry;
    }
}
