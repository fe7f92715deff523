/*
 * Subclass of U3.c_2 with two constructors. One stores the under-age-of-consent flag alongside
 * kind. The other passes the application context and kind on.
 */
package utils;

import android.content.Context;

import consentparams.ConsentDebugSettings;

/**
 * Two roles: built with (kind, tagForUnderAgeOfConsent) it carries the consent request settings;
 * built with a context it is the billing state sink (see U3.c_2).
 */
public final class Clock extends U3.c_2 {

    public boolean tagForUnderAgeOfConsent;
    public ConsentDebugSettings settings;

    public Clock(int kind, boolean tagForUnderAgeOfConsent) {
        super(kind);
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public Clock(Context context, int kind) {
        // Only the application context is passed on, never the given context itself.
        super(context.getApplicationContext(), kind);
    }
}
