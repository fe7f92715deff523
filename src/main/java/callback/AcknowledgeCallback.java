/*
 * Handles the store's reply to an acknowledgement: on success it sets the ad-free flag, saves the
 * token and tells the shared clock that the user is premium; on failure it only logs.
 */
package callback;

import android.util.Log;

import billing.BillingHolder;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Result of acknowledging a subscription: once the store accepts it, the subscription and its
 * token are stored and the premium state is set.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {

    public final String purchaseToken;
    /**
     * Stored but not read by this callback.
     */
    public final int kind;

    public AcknowledgeCallback(String purchaseToken, int kind) {
        this.purchaseToken = purchaseToken;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            Log.e("GPlayBuySubscription", "Acknowledge failed: " + billingResult.getResponseCode());
            return;
        }
        // Each step is skipped while its shared holder is still null, so a success can go
        // unrecorded before start-up fills them.
        if (BillingHolder.preferences != null) {
            BillingHolder.preferences.putBoolean("is_remove_ad_subscribed", true);
            BillingHolder.preferences.sharedPreferences.edit().putString("token_subs", purchaseToken).apply();
        }
        if (BillingHolder.clock != null) {
            BillingHolder.clock.n(true);
        }
    }
}
