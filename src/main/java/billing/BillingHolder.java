/*
 * Static, unsynchronized slots for billing objects; the client, preferences, clock and screen
 * start null until other code sets them, so readers check for null.
 */
package billing;

import app.carousel.AppCallbackHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import java.util.List;

import prefs.PreferencesStore;

/**
 * Billing state shared by the splash screen, the premium screen and the store's callbacks.
 */
public final class BillingHolder {

    public static PreferencesStore preferences;
    public static U3.c_2 clock;
    public static BillingClient billingClient;
    /**
     * Default listeners are created when the class loads, so they exist before any client is
     * built.
     */
    public static PurchasesUpdatedListener purchasesListener = new AppCallbackHandler(16);
    public static BillingClientStateListener billingClientStateListener = new BillingStateListener();
    public static PremiumActivity premiumActivity;
    public static List<SkuDetails> skuDetailsList;

    private BillingHolder() {
    }
}
