/*
 * Sends an acknowledgement for one purchase token through the shared client, and
 * AcknowledgeCallback then stores the result. Without a client the call does nothing and no
 * callback fires.
 */
package billing;

import callback.AcknowledgeCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

/**
 * Acknowledges a subscription purchase by its token through the start-up billing client.
 */
public final class PurchaseHandler {

    private PurchaseHandler() {
    }

    public static void handle(String purchaseToken) {
        BillingClient client = BillingHolder.billingClient;
        if (client != null) {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(), new AcknowledgeCallback(purchaseToken, 1));
        }
    }
}
