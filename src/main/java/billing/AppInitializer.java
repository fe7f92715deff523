/*
 * Uninstantiable alias: its static productDetailsList is the inherited SubscriptionProducts field
 * itself.
 */
package billing;

/**
 * Start-up holder of the subscription products; its productDetailsList is the one of
 * SubscriptionProducts.
 */
public final class AppInitializer extends SubscriptionProducts {

    private AppInitializer() {
    }
}
