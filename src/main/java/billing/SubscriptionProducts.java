/*
 * One static, unsynchronized list slot, null until product details arrive, and shared with its
 * subclass.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The subscription products that the store gave at start-up. AppInitializer names the same list.
 */
public class SubscriptionProducts {

    public static List<ProductDetails> productDetailsList;
}
