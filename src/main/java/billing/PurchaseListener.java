/*
 * Callback with one method for each purchase outcome, success or failure.
 */
package billing;

/**
 * Told the outcome of a subscription purchase by the screen that started it.
 */
public interface PurchaseListener {

    void onPurchaseSuccess();

    void onPurchaseFailed();
}
