/*
 * Sends a purchase query through the shared BillingHolder client and delivers the answer to the
 * handler passed in, not automatically to iBillingHandler.
 */
package billing;

import android.content.Context;

import app.carousel.AppCallbackHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Asks the store which subscriptions the user holds; iBillingHandler records the answer as the
 * premium state.
 */
public final class AppPurchase {

    public final Context context;
    public final PurchasesResponseListener iBillingHandler = new AppCallbackHandler(16);

    public AppPurchase(Context context) {
        this.context = context;
    }

    /**
     * Queries subscriptions when isSubscription is true, one-time products otherwise, through the
     * start-up billing client. Without that client nothing is asked.
     */
    public void subscriptionStatusFromServer(PurchasesResponseListener handler, Boolean isSubscription) {
        BillingClient client = BillingHolder.billingClient;
        // Without a client, for example before one is built, the handler is never called.
        if (client != null) {
            // isSubscription must not be null, since it is unboxed to choose between "subs" and
            // "inapp".
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(isSubscription ? "subs" : "inapp").build(), handler);
        }
    }
}
