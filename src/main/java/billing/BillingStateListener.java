/*
 * Reacts to the billing connection. On success it asks for the three subscription plans twice,
 * once through the SKU API and once through the product API, and it asks for owned subscriptions,
 * sending all three answers to one new AppCallbackHandler. On failure, or with no client, it only
 * logs.
 */
package billing;

import android.util.Log;

import app.carousel.AppCallbackHandler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection listener of the billing client built at start-up. Once connected it asks the store
 * for the three subscriptions and the user's purchases; AppCallbackHandler handles the answers.
 */
public final class BillingStateListener implements BillingClientStateListener {

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingClient client = BillingHolder.billingClient;
        // A missing client counts as failure too, because every query below needs it.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || client == null) {
            Log.e("GPlayBuySubscription", "Billing setup: " + billingResult.getResponseCode());
            return;
        }
        AppCallbackHandler handler = new AppCallbackHandler(16);
        List<String> skus = new ArrayList<>();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // The same three ids feed both request lists, so the SKU and product queries always ask
        // for the same plans.
        for (String id : new String[]{"monthadsfree", "sixmonthadsfree", "oneyearadsfree"}) {
            skus.add(id);
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("subs").build());
        }
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType("subs").build(), handler);
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), handler);
        // All three calls are asynchronous, so the answers may arrive in any order.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), handler);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; no reconnect is attempted here.
        Log.e("GPlayBuySubscription", "Billing service disconnected");
    }
}
