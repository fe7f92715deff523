/*
 * Turns the premium screen's billing results into activity actions. An owned, acknowledged
 * purchase leads to markPremiumAndExit, an unacknowledged one is sent to acknowledgePurchase, and
 * product details are sorted and stored both on the screen and in AppInitializer. Purchase updates
 * and the purchase query share handlePurchases, so both paths treat owned purchases the same way.
 */
package app.premium;

import android.util.Log;
import android.widget.Toast;

import billing.AppInitializer;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Billing callbacks of the premium screen: purchases, their acknowledgement, the purchase query,
 * and the SKU and product details of the three plans.
 */
public final class BillingListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener,
        PurchasesResponseListener, SkuDetailsResponseListener, ProductDetailsResponseListener {

    public final PremiumActivity activity;

    public BillingListener(PremiumActivity activity) {
        this.activity = activity;
    }

    /**
     * The products ordered by id: monthly, yearly, six-month, the order the screen's indexes use.
     */
    public static List<ProductDetails> inPlanOrder(List<ProductDetails> list) {
        // Works on a copy, so the store's list keeps its own order.
        List<ProductDetails> ordered = new ArrayList<>(list);
        // With ids monthadsfree, oneyearadsfree and sixmonthadsfree, string order m < o < s gives
        // index 0 monthly, 1 yearly and 2 six-month.
        ordered.sort(Comparator.comparing(ProductDetails::getProductId));
        return ordered;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Codes are BillingResponseCode values: 0 OK, 7 ITEM_ALREADY_OWNED and 1 USER_CANCELED;
        // every other code shows the failure toast.
        int code = billingResult.getResponseCode();
        // OK with a null list falls through to the failure toast, because only this branch handles
        // purchases.
        if (code == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (code == 7) {
            activity.markPremiumAndExit();
        } else if (code == 1) {
            Log.e("TESTING", "onPurchasesUpdated: Canceled");
        } else {
            Toast.makeText(activity, "Subscription Failed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Premium is granted only after the store confirms; any other code leaves the state as it
        // was and shows a toast.
        if (billingResult.getResponseCode() == 0) {
            activity.markPremiumAndExit();
        } else {
            Toast.makeText(activity, "Error acknowledging the subscription", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Before the connection is up the answer is an error, and nothing is owned.
        if (billingResult.getResponseCode() == 0) {
            handlePurchases(purchases);
        }
    }

    /**
     * Acts on the first purchase in PURCHASED state and then returns; pending purchases are
     * skipped, and an empty list does nothing.
     */
    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                activity.markPremiumAndExit();
            } else {
                activity.acknowledgePurchase(purchase);
            }
            return;
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Only logged; the screen uses product details, not SKU details.
        Log.e("TESTAG", "sku details " + billingResult.getResponseCode() + " " + (list != null ? list.size() : null));
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        if (billingResult.getResponseCode() != 0) {
            Log.e("TESTAG", "Failed to query product details: " + billingResult.getDebugMessage());
            return;
        }
        List<ProductDetails> ordered = inPlanOrder(list);
        // Clearing before adding makes a repeated response replace the list instead of appending
        // duplicates.
        activity.productList.clear();
        activity.productList.addAll(ordered);
        // The same sorted list is also published statically, so other code can read it without the
        // activity.
        AppInitializer.productDetailsList = ordered;
    }
}
