/*
 * Single static slot; setting a new listener replaces the previous one.
 */
package billing;

/**
 * Holds the screen that waits for the outcome of a subscription purchase.
 */
public final class PurchaseHelper {

    public static PurchaseListener listener;

    private PurchaseHelper() {
    }
}
