/*
 * Single-method callback fired once an ad finishes loading.
 */
package adsource;

/** Told when an ad has loaded (a role of app.bridge.Wrapper). */
public interface AdLoadListener {
    void onAdLoaded();
}
