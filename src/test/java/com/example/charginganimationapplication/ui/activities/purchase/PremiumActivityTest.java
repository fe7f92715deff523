/*
 * Covers PremiumActivity's plan selection and the BillingListener callbacks that feed it. The
 * chosen plan is kept as a product id in selectedPlan and as one exclusive boolean flag in
 * "my_prefs", and the selected card's text turns white. The purchase and query callbacks are
 * called directly with built BillingResults, because no store is reachable in a test. An
 * acknowledged purchase sets is_premium and returns to a dashboard with its ads hidden. Product
 * details from the store are reordered into the screen's plan order, both in the activity and in
 * AppInitializer's static list.
 */
package com.example.charginganimationapplication.ui.activities.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import app.premium.BillingListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * The same preference file the activity reads and writes, so the tests can seed it and check
     * it.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

    private PremiumActivity open() {
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    private static int color(PremiumActivity activity, int res) {
        return activity.getColor(res);
    }

    @Test
    public void opensWithTheSavedPlanSelected() {
        // A stored six_month flag makes the screen open on the six-month plan, with white text on
        // that plan and black on the yearly one.
        prefs.edit().putBoolean("six_month", true).commit();
        PremiumActivity activity = open();
        assertEquals("sixmonthadsfree", activity.selectedPlan);
        assertEquals(color(activity, com.example.charginganimationapplication.R.color.white), activity.getBinding().sixMonthPlanText.getCurrentTextColor());
        assertEquals(color(activity, com.example.charginganimationapplication.R.color.black), activity.getBinding().yearlyPlanText.getCurrentTextColor());
    }

    @Test
    public void planTapChangesSelectionAndFlags() {
        PremiumActivity activity = open();
        // With no saved flag, the monthly plan is selected.
        assertEquals("monthadsfree", activity.selectedPlan);
        activity.getBinding().yearCard.performClick();
        assertEquals("oneyearadsfree", activity.selectedPlan);
        assertEquals(color(activity, com.example.charginganimationapplication.R.color.white), activity.getBinding().yearlyPlanDetailText.getCurrentTextColor());
        // Selecting a plan sets its own flag and clears the others: after the year card, one_year
        // is true and one_month is false, and the month card reverses that.
        assertTrue(prefs.getBoolean("one_year", false));
        assertFalse(prefs.getBoolean("one_month", true));
        activity.getBinding().monthCard.performClick();
        assertTrue(prefs.getBoolean("one_month", false));
        assertFalse(prefs.getBoolean("one_year", true));
    }

    @Test
    public void acknowledgedPurchaseMarksPremiumAndReturnsToDashboard() throws Exception {
        PremiumActivity activity = open();
        // Purchase parses this JSON, where purchaseState 0 and acknowledged true make a completed,
        // acknowledged monthly purchase.
        Purchase purchase = new Purchase("{\"productId\":\"monthadsfree\",\"purchaseToken\":\"token\",\"purchaseState\":0,\"acknowledged\":true}", "sig");
        // Response code 0 is BillingResponseCode.OK.
        new BillingListener(activity).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Arrays.asList(purchase));
        assertTrue(prefs.getBoolean("is_premium", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // The dashboard built from the returned intent reads is_premium and hides its ad layout.
        assertEquals(View.GONE, ((View) dashboard.binding.adLayout).getVisibility());
    }

    @Test
    public void withNoStoreNothingIsBought() {
        PremiumActivity activity = open();
        activity.getBinding().purchaseButton.performClick();
        // Code -1 is BillingResponseCode.SERVICE_DISCONNECTED. With an empty purchase list,
        // premium stays unset and the screen stays open.
        new BillingListener(activity).onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(-1).build(), new ArrayList<>());
        assertFalse(prefs.getBoolean("is_premium", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storeProductsAreKeptInThePlanOrderTheScreenUses() throws Exception {
        PremiumActivity activity = open();
        // The store answers in six-month, monthly, yearly order. The test expects monthly, yearly,
        // six-month order in both lists.
        List<ProductDetails> fromStore = Arrays.asList(product("sixmonthadsfree"), product("monthadsfree"), product("oneyearadsfree"));
        new BillingListener(activity).onProductDetailsResponse(BillingResult.newBuilder().setResponseCode(0).build(), fromStore);
        List<String> ids = new ArrayList<>();
        for (Object p : activity.productList) {
            ids.add(((ProductDetails) p).getProductId());
        }
        assertEquals(Arrays.asList("monthadsfree", "oneyearadsfree", "sixmonthadsfree"), ids);
        assertEquals("oneyearadsfree", billing.AppInitializer.productDetailsList.get(1).getProductId());
    }

    private static ProductDetails product(String id) throws Exception {
        // ProductDetails has no public constructor, so its String constructor is opened by
        // reflection and given JSON for a subscription with one offer and one pricing phase.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\",\"description\":\"d\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"tok\",\"basePlanId\":\"b\",\"offerTags\":[],\"pricingPhases\":[{\"formattedPrice\":\"1 EUR\",\"priceCurrencyCode\":\"EUR\",\"billingPeriod\":\"P1M\",\"priceAmountMicros\":1000000,\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
    }
}
