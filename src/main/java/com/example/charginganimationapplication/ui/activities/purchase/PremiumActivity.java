/*
 * Runs the ad-free subscription screen. The view binding is inflated lazily on the first
 * getBinding call, in onCreate. onCreate then wires every button to a PremiumClickListener with
 * its own code, highlights one of three plan cards from saved flags, and fills the price texts
 * from AppInitializer.productDetailsList. It also builds billingClient with a BillingListener for
 * purchase updates and starts its connection, so launchPurchaseFlow, acknowledgePurchase and
 * onResume, which all use that client, depend on onCreate having run first. onResume asks the
 * client for current subscriptions each time the screen returns, and markPremiumAndExit records
 * the premium flag and leaves for the dashboard.
 */
package com.example.charginganimationapplication.ui.activities.purchase;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import billing.BillingHolder;
import billing.AppInitializer;

import base.BaseActivity;

import prefs.PreferencesStore;

import databinding.PremiumBinding;

import app.bridge.Wrapper;

import app.premium.BillingListener;
import app.premium.PremiumBindingInflater;
import app.premium.PremiumClickListener;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import helpers.ViewHelper;
import kotlin.collections.CollectionsKt;

import texts.PremiumTextStyler;

import java.util.ArrayList;
import java.util.List;

public final class PremiumActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Kotlin Lazy around a PremiumBindingInflater built with this activity. The inflater runs
     * once, on the first getValue, and every later getBinding call returns that same binding.
     */
    public final Lazy bindingDelegate;

    /**
     * Product id of the highlighted plan. It is empty until onCreate sets it to monthlyProductId,
     * and a saved plan flag may then replace it with another id.
     */
    public String selectedPlan = "";
    public BillingClient billingClient;

    /**
     * Subscription product ids. After onCreate, selectedPlan holds one of these three.
     */
    public final String monthlyProductId = "monthadsfree";
    public final String sixMonthProductId = "sixmonthadsfree";
    public final String yearlyProductId = "oneyearadsfree";

    public final ArrayList productList = new ArrayList();

    public int currentTab = 1;

    /**
     * Taken from the "isFirstTime" intent extra, false when absent. In onCreate it is only logged.
     */
    public boolean isFirstTime;

    public PremiumActivity() {
        this.bindingDelegate = LazyKt.lazy(new PremiumBindingInflater(this, 0));
    }

    public final PremiumBinding getBinding() {
        return (PremiumBinding) this.bindingDelegate.getValue();
    }

    /**
     * Starts the purchase sheet for one subscription. The offer token comes from the first entry
     * of getSubscriptionOfferDetails, so productDetails must describe a subscription with at least
     * one offer. A null or empty offer list throws before billing starts.
     */
    public final void launchPurchaseFlow(com.android.billingclient.api.ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
        List paramsList = CollectionsKt.listOf(productDetailsParams);
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        Intrinsics.checkNotNullExpressionValue(flowParams, "build(...)");
        // The returned BillingResult is only null-checked. The purchase outcome arrives instead at
        // the BillingListener registered as the client's listener in onCreate.
        com.android.billingclient.api.BillingResult result = billingClient.launchBillingFlow(this, flowParams);
        Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
    }

    /**
     * apply writes "my_prefs" to disk asynchronously, but later reads of is_premium in this
     * process already see true.
     */
    public final void markPremiumAndExit() {
        SharedPreferences sp = this.getSharedPreferences("my_prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_premium", true);
        editor.apply();


        Toast.makeText(this, "Subscribed successfully", Toast.LENGTH_SHORT).show();
        // The dashboard is started and this screen is finished, so back does not return here.
        this.startActivity(new Intent(this, DashboardActivity.class));
        this.finish();
    }

    /**
     * Acknowledges one purchase by its token. billingClient must already exist, because
     * Checks.checkNotNull throws on null. The response goes to a new BillingListener for this
     * activity.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        Checks.checkNotNullExpressionValue(acknowledgePurchaseParams, "build(...)");
        BillingClient client = this.billingClient;
        Checks.checkNotNull(client);
        AcknowledgePurchaseResponseListener responseListener = new BillingListener(this);
        client.acknowledgePurchase(acknowledgePurchaseParams, responseListener);
    }

    @Override
    public final void onBackPressed() {
        // The dashboard is opened after the superclass has handled the back press.
        super.onBackPressed();
        startActivity(new Intent(this, DashboardActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // First getBinding call, so the binding is inflated here. This call must come before any
        // other view access.
        setContentView((getBinding()).root);
        ViewHelper.applySystemBarInsets(this, R.id.main);

        isFirstTime = getIntent().getBooleanExtra("isFirstTime", false);

        Log.e("TAG", "onCreate:1111 "+isFirstTime);
        SharedPreferences sp = this.getSharedPreferences("my_prefs", MODE_PRIVATE);
        // Read with the string "null" as its default, and used only in the log below.
        String lang = sp.getString("lang", "null");

        Log.e("TAG", "onCreate langue: "+lang);

        // Privacy, terms, manage, continue, the three cards and purchase each get a
        // PremiumClickListener holding this activity and a code that no other button uses.
        getBinding().privacyButton.setOnClickListener(new PremiumClickListener(this, 3));

        getBinding().termsButton.setOnClickListener(new PremiumClickListener(this, 4));

        getBinding().manageButton.setOnClickListener(new PremiumClickListener(this, 5));

        // Default selection: the monthly card is highlighted and selectedPlan is monthly before
        // any saved flag is checked.
        selectedPlan = monthlyProductId;

        getBinding().monthCard.setBackgroundResource(R.drawable.plan_card_selected_bg);
        getBinding().sixMonthCard.setBackgroundResource(R.drawable.plan_card_bg);
        getBinding().yearCard.setBackgroundResource(R.drawable.plan_card_bg);

        // each styleText call colours one text view and returns the binding for the next one
        PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.white, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.white, getBinding().monthTitleText).sixMonthTitleText).yearTitleText).monthPriceText).sixMonthPriceText).yearPriceText.setTextColor(ContextCompat.getColor(this, R.color.black));

        SharedPreferences sharedPreferences = this.getSharedPreferences("my_prefs", MODE_PRIVATE);
        // Saved plan flags are checked in the order one_month, six_month, one_year, and the first
        // true one wins. Example: six_month and one_year both true select the six-month card; if
        // none is true, the monthly default set above stays.
        if (sharedPreferences.getBoolean("one_month", false)) {
            selectedPlan = monthlyProductId;
            getBinding().monthCard.setBackgroundResource(R.drawable.plan_card_selected_bg);
            getBinding().sixMonthCard.setBackgroundResource(R.drawable.plan_card_bg);
            getBinding().yearCard.setBackgroundResource(R.drawable.plan_card_bg);

            PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.white, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.white, getBinding().monthTitleText).sixMonthTitleText).yearTitleText).monthPriceText).sixMonthPriceText).yearPriceText.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else {
            if (this.getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("six_month", false)) {
                selectedPlan = sixMonthProductId;
                getBinding().monthCard.setBackgroundResource(R.drawable.plan_card_bg);
                getBinding().sixMonthCard.setBackgroundResource(R.drawable.plan_card_selected_bg);
                getBinding().yearCard.setBackgroundResource(R.drawable.plan_card_bg);

                // The selected card's title and price turn white and the rest black. Here that
                // gives month title black, six-month title white, year title black, month price
                // black, six-month price white and year price black.
                PremiumTextStyler.styleText(this, R.color.white, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.white, PremiumTextStyler.styleText(this, R.color.black, getBinding().monthTitleText).sixMonthTitleText).yearTitleText).monthPriceText).sixMonthPriceText).yearPriceText.setTextColor(ContextCompat.getColor(this, R.color.black));
            } else {
                if (this.getSharedPreferences("my_prefs", MODE_PRIVATE).getBoolean("one_year", false)) {
                    selectedPlan = yearlyProductId;
                    getBinding().monthCard.setBackgroundResource(R.drawable.plan_card_bg);
                    getBinding().sixMonthCard.setBackgroundResource(R.drawable.plan_card_bg);
                    getBinding().yearCard.setBackgroundResource(R.drawable.plan_card_selected_bg);

                    // Year selected: only yearTitleText and, through the final setTextColor,
                    // yearPriceText become white.
                    PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.white, PremiumTextStyler.styleText(this, R.color.black, PremiumTextStyler.styleText(this, R.color.black, getBinding().monthTitleText).sixMonthTitleText).yearTitleText).monthPriceText).sixMonthPriceText).yearPriceText.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }
        }

        getBinding().continueButton.setOnClickListener(new PremiumClickListener(this, 6));

        (new PreferencesStore(this.getApplicationContext())).putBoolean("removead_activity_open", true);

        // This BillingListener receives purchase updates for the client, including those that
        // follow launchPurchaseFlow. Each BillingListener created in this class is a separate
        // instance.
        BillingClient client = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(new BillingListener(this))
                .build();
        billingClient = client;

        Intrinsics.checkNotNull(this.billingClient);
        // startConnection returns at once, and connection results go to this Wrapper instance.
        BillingClientStateListener stateListener = new Wrapper(this, 13);
        this.billingClient.startConnection(stateListener);

        getBinding().monthCard.setOnClickListener(new PremiumClickListener(this, 7));

        getBinding().sixMonthCard.setOnClickListener(new PremiumClickListener(this, 0));

        getBinding().yearCard.setOnClickListener(new PremiumClickListener(this, 1));

        getBinding().purchaseButton.setOnClickListener(new PremiumClickListener(this, 2));

        // Static reference to this activity. It is set after billingClient is assigned, so code
        // reaching the activity through BillingHolder finds the client already built.
        BillingHolder.premiumActivity = this;
        // Product details come from AppInitializer.productDetailsList. If that list is null or empty,
        // no price text is changed and only the else branch logs.
        final List productList = AppInitializer.productDetailsList;

        // This local productList hides the field of the same name. Both the null and the empty
        // case skip every price update and only log.
        if(productList!=null && !productList.isEmpty())
        {
            List productDetailsList = AppInitializer.productDetailsList;
            if (productDetailsList != null) {
                Log.e("TAG", "onCreate0: " + productDetailsList.size());
                // Positions 0, 1 and 2 fill the month, year and six-month prices, so the list must
                // be in that order. A shorter list leaves the later prices untouched.
                if (productDetailsList.size() > 0) {
                    // Each price text uses the first pricing phase of the first offer for both the
                    // formatted price and the currency code. If any step is null or empty, that
                    // part stays null and prints as "null". Example: "$1.99" and "USD" give "$1.99
                    // USD", while a product with no offers gives "null null".
                    List<ProductDetails.SubscriptionOfferDetails> offers = ((ProductDetails) productDetailsList.get(0)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhases pricingPhases;
                    List<ProductDetails.PricingPhase> phaseList;
                    ProductDetails.PricingPhase phase;
                    String formattedPrice = null;
                    if (offers != null
                            && (offer = CollectionsKt.firstOrNull(offers)) != null
                            && (pricingPhases = offer.getPricingPhases()) != null
                            && (phaseList = pricingPhases.getPricingPhaseList()) != null
                            && (phase = CollectionsKt.firstOrNull(phaseList)) != null) {
                        formattedPrice = phase.getFormattedPrice();
                    }
                    // The currency code walks the same chain again from the same ProductDetails,
                    // so it comes from the same phase as the price.
                    List<ProductDetails.SubscriptionOfferDetails> currencyOffers = ((ProductDetails) productDetailsList.get(0)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails currencyOffer;
                    ProductDetails.PricingPhases currencyPricingPhases;
                    List<ProductDetails.PricingPhase> currencyPhaseList;
                    ProductDetails.PricingPhase currencyPhase;
                    String currencyCode = null;
                    if (currencyOffers != null
                            && (currencyOffer = CollectionsKt.firstOrNull(currencyOffers)) != null
                            && (currencyPricingPhases = currencyOffer.getPricingPhases()) != null
                            && (currencyPhaseList = currencyPricingPhases.getPricingPhaseList()) != null
                            && (currencyPhase = CollectionsKt.firstOrNull(currencyPhaseList)) != null) {
                        currencyCode = currencyPhase.getPriceCurrencyCode();
                    }
                    getBinding().monthPriceText.setText(formattedPrice + " " + currencyCode);
                    Log.e("TESTTAGFF", "onCreate0: " + getBinding().monthPriceText.getText());
                }
                if (productDetailsList.size() > 1) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = ((ProductDetails) productDetailsList.get(1)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhases pricingPhases;
                    List<ProductDetails.PricingPhase> phaseList;
                    ProductDetails.PricingPhase phase;
                    String formattedPrice = null;
                    if (offers != null
                            && (offer = CollectionsKt.firstOrNull(offers)) != null
                            && (pricingPhases = offer.getPricingPhases()) != null
                            && (phaseList = pricingPhases.getPricingPhaseList()) != null
                            && (phase = CollectionsKt.firstOrNull(phaseList)) != null) {
                        formattedPrice = phase.getFormattedPrice();
                    }
                    List<ProductDetails.SubscriptionOfferDetails> currencyOffers = ((ProductDetails) productDetailsList.get(1)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails currencyOffer;
                    ProductDetails.PricingPhases currencyPricingPhases;
                    List<ProductDetails.PricingPhase> currencyPhaseList;
                    ProductDetails.PricingPhase currencyPhase;
                    String currencyCode = null;
                    if (currencyOffers != null
                            && (currencyOffer = CollectionsKt.firstOrNull(currencyOffers)) != null
                            && (currencyPricingPhases = currencyOffer.getPricingPhases()) != null
                            && (currencyPhaseList = currencyPricingPhases.getPricingPhaseList()) != null
                            && (currencyPhase = CollectionsKt.firstOrNull(currencyPhaseList)) != null) {
                        currencyCode = currencyPhase.getPriceCurrencyCode();
                    }
                    // Index 1 fills the year text, not the six-month one.
                    getBinding().yearPriceText.setText(formattedPrice + " " + currencyCode);
                    Log.e("TESTTAGFF", "onCreate0: " + getBinding().yearPriceText.getText());
                }
                if (productDetailsList.size() > 2) {
                    List<ProductDetails.SubscriptionOfferDetails> offers = ((ProductDetails) productDetailsList.get(2)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhases pricingPhases;
                    List<ProductDetails.PricingPhase> phaseList;
                    ProductDetails.PricingPhase phase;
                    String formattedPrice = null;
                    if (offers != null
                            && (offer = CollectionsKt.firstOrNull(offers)) != null
                            && (pricingPhases = offer.getPricingPhases()) != null
                            && (phaseList = pricingPhases.getPricingPhaseList()) != null
                            && (phase = CollectionsKt.firstOrNull(phaseList)) != null) {
                        formattedPrice = phase.getFormattedPrice();
                    }
                    List<ProductDetails.SubscriptionOfferDetails> currencyOffers = ((ProductDetails) productDetailsList.get(2)).getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails currencyOffer;
                    ProductDetails.PricingPhases currencyPricingPhases;
                    List<ProductDetails.PricingPhase> currencyPhaseList;
                    ProductDetails.PricingPhase currencyPhase;
                    String currencyCode = null;
                    if (currencyOffers != null
                            && (currencyOffer = CollectionsKt.firstOrNull(currencyOffers)) != null
                            && (currencyPricingPhases = currencyOffer.getPricingPhases()) != null
                            && (currencyPhaseList = currencyPricingPhases.getPricingPhaseList()) != null
                            && (currencyPhase = CollectionsKt.firstOrNull(currencyPhaseList)) != null) {
                        currencyCode = currencyPhase.getPriceCurrencyCode();
                    }

                    // Index 2 fills the six-month text.
                    getBinding().sixMonthPriceText.setText(formattedPrice + " " + currencyCode);

                    Log.e("TESTTAGFF", "onCreate1: " + this.getBinding().sixMonthPriceText.getText());
                }
            }
        }else {
            // With no product details, the price texts keep their existing text.
            Log.e("TAG", "onCreate0: ELSE");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingClient client = this.billingClient;
        // billingClient is built in onCreate, which always runs before onResume, so this check
        // passes in the normal lifecycle.
        Checks.checkNotNull(client);
        // Queries "subs" purchases on every resume, including the first one after onCreate. The
        // results go to a new BillingListener for this activity.
        QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
        PurchasesResponseListener responseListener = new BillingListener(this);
        client.queryPurchasesAsync(queryParams, responseListener);
    }
}
