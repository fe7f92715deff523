/*
 * Implements a dozen unrelated callback interfaces in one class, and the final index field chooses
 * which behaviour several of the shared methods run. The billing callbacks form the main path. SKU
 * and product detail responses are cached in BillingHolder and AppInitializer. Purchase updates
 * and purchase queries read that cache, write the is_remove_ad_subscribed flag through
 * BillingHolder.preferences, notify BillingHolder.clock and drive BillingHolder.premiumActivity.
 * Because that state is static and shared, a purchase update that arrives before any SKU details
 * are stored goes straight to PurchaseHandler. The other methods are small adapters for component
 * factories, byte encoding, corner sizes and window insets.
 */
package app.carousel;

import B.G_2;

import N0.q_2;
import N0.r_2;
import N0.s_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import billing.AppInitializer;
import billing.BillingHolder;
import billing.PurchaseHandler;

import callback.AcknowledgeCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import prefs.PreferencesStore;

import x3.O0_2;

public final class AppCallbackHandler implements
        ShapeAppearanceModel.CornerSizeUnaryOperator,
        Transformer,
        o3.c_2, 
        r_2,
        PurchasesUpdatedListener,
        SkuDetailsResponseListener,
        PurchasesResponseListener,
        ProductDetailsResponseListener, OnApplyWindowInsetsListener, OnFailureListener, b2.g_2, U3.d_2 {
    /**
     * Set once in the constructor and never changed. Only a(), e() and onSkuDetailsResponse branch
     * on it; the other methods ignore it.
     */
    public final int index;


    @Override
    public void a(q_2 target, s_2 item) {
        // Indexes 9 to 12 each call a different method on target, and all but 12 pass item. Every
        // other index, including 0, falls to target.f() with no argument.
        switch (this.index) {
            case 9:
                target.d(item);
                return;
            case 10:
                target.e(item);
                return;
            case 11:
                target.a(item);
                return;
            case 12:
                target.b();
                return;
            default:
                target.f();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        O0_2 value = (O0_2) obj;
        // The result is discarded; the call only throws NullPointerException early if that static
        // field is unset.
        B3.a_2.b.getClass();
        // The string from y3.a_2.a.h is encoded as UTF-8, so a non-ASCII character takes several
        // bytes.
        return y3.a_2.a.h(value).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public String b(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Without application info the method returns an empty string rather than null, so callers
        // always get a String.
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public CornerSize apply(CornerSize value) {
        // Only absolute sizes are wrapped, using their pixel value. Any other CornerSize is
        // returned as the same object.
        return value instanceof AbsoluteCornerSize ? new V2.ClampedCornerSize(((AbsoluteCornerSize) value).getCornerSize()) : value;
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public Object e(G_2 container) {
        // Each listed index maps to one component factory. Any index not listed leaves the switch
        // and reaches FirebaseSessionsRegistrar.a.
        switch (this.index) {
            case 2:
                return TransportRegistrar.c(container);
            case 3:
                return TransportRegistrar.b(container);
            case 4:
                return TransportRegistrar.a(container);
            case 14:
                return FirebaseInstallationsRegistrar.a(container);
            case 22:
                Set components = container.c(o3.p.a(U3.a_2.class));
                // shared instance, created lazily with double-checked locking
                U3.c_2 instance = U3.c_2.n;
                if (instance == null) {
                    synchronized (U3.c_2.class) {
                        // The field is read again inside the lock, so a thread that waited on the
                        // monitor reuses the instance another thread just created instead of
                        // making a second one.
                        instance = U3.c_2.n;
                        if (instance == null) {
                            instance = new U3.c_2(0);
                            U3.c_2.n = instance;
                        }
                    }
                }
                // Every U3.b_2 built here shares the one U3.c_2 instance but gets the set returned
                // for this container.
                return new U3.b_2(components, instance);
            case 24:
                return FirebaseSessionsRegistrar.b(container);
        }
        return FirebaseSessionsRegistrar.a(container);
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only system bar insets are applied; keyboard and display cutout insets are not part of
        // systemBars().
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // Replaces any padding the view already had with the inset values.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "productDetailsList");
        try {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Only a successful response replaces the cached list; a failure leaves the
                // previous AppInitializer.productDetailsList in place.
                AppInitializer.productDetailsList = app.premium.BillingListener.inPlanOrder(list);
                StringBuilder sb = new StringBuilder("called");
                // Each step of this chain tolerates a missing link. With no product, no offer or
                // no phase, formattedPrice stays null and the log reads "callednull".
                ProductDetails productDetails = CollectionsKt.firstOrNull(list);
                String formattedPrice = null;
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails != null ? productDetails.getSubscriptionOfferDetails() : null;
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = offerDetailsList != null ? CollectionsKt.firstOrNull(offerDetailsList) : null;
                ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails != null ? subscriptionOfferDetails.getPricingPhases() : null;
                List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases != null ? pricingPhases.getPricingPhaseList() : null;
                ProductDetails.PricingPhase pricingPhase = pricingPhaseList != null ? CollectionsKt.firstOrNull(pricingPhaseList) : null;
                if (pricingPhase != null) {
                  formattedPrice = pricingPhase.getFormattedPrice();
                }
                sb.append(formattedPrice);

                Log.e("TESTAG", sb.toString());
            } else {
                Log.e("TESTAG", "Failed to query product details: " + billingResult.getDebugMessage());
            }
        } catch (Exception e) {
            Log.e("TESTAG", "Error processing product details response", e);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        X4.h.e(billingResult, "billingResult");
        // A null list counts as a failure even with code 0. It then matches none of 1, 7 or 8 and
        // shows the failure toast from the last branch.
        if (billingResult.getResponseCode() != 0 || list == null) {
            // Code 1 is USER_CANCELED; the user still sees the failure toast if the purchase
            // screen is open.
            if (billingResult.getResponseCode() == 1) {
                Log.d("GPlayBuySubscription", "Cancel:" + billingResult.getResponseCode());
                PremiumActivity premiumActivity = BillingHolder.premiumActivity;
                if (premiumActivity != null) {
                    Toast.makeText(premiumActivity, "Subscription Failed", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            } else if (billingResult.getResponseCode() == 7) {
                Log.d("GPlayBuySubscription", "ITEM_ALREADY_OWNED:" + billingResult.getResponseCode());
                PreferencesStore SharePref = BillingHolder.preferences;
                X4.h.b(SharePref);
                PreferencesStore SharePref2 = BillingHolder.preferences;
                X4.h.b(SharePref2);
                SharePref.putBoolean("is_remove_ad_subscribed", true);
                PremiumActivity premiumActivity2 = BillingHolder.premiumActivity;
                if (premiumActivity2 != null) {
                    premiumActivity2.markPremiumAndExit();
                    return;
                }
                return;
            } else if (billingResult.getResponseCode() == 8) {
                Log.d("GPlayBuySubscription", "Error:" + billingResult.getResponseCode());
                PreferencesStore SharePref3 = BillingHolder.preferences;
                X4.h.b(SharePref3);
                PreferencesStore SharePref4 = BillingHolder.preferences;
                X4.h.b(SharePref4);
                SharePref3.putBoolean("is_remove_ad_subscribed", false);
                U3.c_2 clock = BillingHolder.clock;
                if (clock != null) {
                    clock.n(false);
                    return;
                }
                return;
            } else {
                Log.d("GPlayBuySubscription", "Error:" + billingResult.getResponseCode());
                PremiumActivity premiumActivity3 = BillingHolder.premiumActivity;
                if (premiumActivity3 != null) {
                    Toast.makeText(premiumActivity3, "Subscription Failed", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
        }
        Log.d("GPlayBuySubscription", "purchasing:" + list.size());
        // Each purchase takes the first branch that applies. With no cached SKU details it goes
        // straight to PurchaseHandler. With cached subscription SKUs, and a state of purchased but
        // unacknowledged, it also goes to PurchaseHandler. Otherwise the flag is set if the
        // purchase is acknowledged, and the clock gets true.
        for (Purchase purchase : list) {
            Collection skuDetails = BillingHolder.skuDetailsList;
            if (skuDetails == null && purchase != null) {
                String purchaseToken = purchase.getPurchaseToken();
                X4.h.d(purchaseToken, "getPurchaseToken(...)");
                PurchaseHandler.handle(purchaseToken);
                continue;
            }
            // Purchase state 1 is PURCHASED. Purchases in other states skip this branch and fall
            // through to the acknowledged check below.
            if (skuDetails != null && !skuDetails.isEmpty() && purchase.getPurchaseState() == 1) {
                List skuDetailsList = BillingHolder.skuDetailsList;
                X4.h.b(skuDetailsList);
                // Only the first cached SKU's type is checked, and that one decision applies to
                // every purchase in the list.
                if (X4.h.a(((SkuDetails) skuDetailsList.get(0)).getType(), "subs") && !purchase.isAcknowledged()) {
                    String purchaseToken2 = purchase.getPurchaseToken();
                    X4.h.d(purchaseToken2, "getPurchaseToken(...)");
                    PurchaseHandler.handle(purchaseToken2);
                    continue;
                }
            }
            if (purchase.isAcknowledged()) {
                PreferencesStore SharePref5 = BillingHolder.preferences;
                X4.h.b(SharePref5);
                PreferencesStore SharePref6 = BillingHolder.preferences;
                X4.h.b(SharePref6);
                SharePref5.putBoolean("is_remove_ad_subscribed", true);
            }
            // Reached by every purchase that did not go to PurchaseHandler, acknowledged or not,
            // so the clock gets true even when the flag above was not set.
            U3.c_2 clock2 = BillingHolder.clock;
            if (clock2 != null) {
                clock2.n(true);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> mutableList) {
        X4.h.e(result, "<unused var>");
        X4.h.e(mutableList, "mutableList");
        Log.e("GPlayBuySubscription", "checkPurchaseState: " + mutableList.size());
        // When nothing is returned, only the clock is told false; the is_remove_ad_subscribed flag
        // keeps its previous value.
        if (mutableList.isEmpty()) {
            U3.c_2 clock = BillingHolder.clock;
            if (clock != null) {
                clock.n(false);
            }
        }else{
            for (Purchase purchase : mutableList) {
                // Only purchased entries count; entries in any other state are skipped here.
                if (purchase.getPurchaseState() == 1) {
                    if (purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        X4.h.d(purchaseToken, "getPurchaseToken(...)");
                        Log.e("GPlayBuySubscription", "HANDLE PURCHASE");
                        PreferencesStore SharePref = BillingHolder.preferences;
                        X4.h.b(SharePref);
                        PreferencesStore SharePref2 = BillingHolder.preferences;
                        X4.h.b(SharePref2);
                        SharePref.putBoolean("is_remove_ad_subscribed", true);
                        U3.c_2 clock2 = BillingHolder.clock;
                        if (clock2 != null) {
                            clock2.n(true);
                        }
                        PreferencesStore sharePref3 = BillingHolder.preferences;
                        if (sharePref3 != null) {
                            // The field is cast to SharedPreferences, so it must hold one or be
                            // null.
                            SharedPreferences sharedPreferences = (SharedPreferences) sharePref3.sharedPreferences;
                            SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
                            if (editor != null) {
                                // The token is saved under token_subs through apply(), which
                                // writes asynchronously. The flag above is written through
                                // PreferencesStore instead.
                                editor.putString("token_subs", purchaseToken);
                            }
                            if (editor != null) {
                                editor.apply();
                            }
                        }
                    } else {
                        String purchaseToken2 = purchase.getPurchaseToken();
                        X4.h.d(purchaseToken2, "getPurchaseToken(...)");
                        Log.e("GPlayBuySubscription", "acknowledgment");
                        com.android.billingclient.api.AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken2).build();
                        X4.h.d(build, "build(...)");
                        // The screen is marked premium before the acknowledgement request is sent,
                        // so the user leaves it whatever the acknowledgement's outcome.
                        PremiumActivity premiumActivity = BillingHolder.premiumActivity;
                        if (premiumActivity != null) {
                            premiumActivity.markPremiumAndExit();
                        }
                        BillingClient billingClient = BillingHolder.billingClient;
                        if (billingClient != null) {
                            // Nothing is sent when BillingHolder.billingClient is null.
                            billingClient.acknowledgePurchase(build, new AcknowledgeCallback(purchaseToken2, 1));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        int variant = this.index;
        switch (variant) {
            // Index 16 caches the list in BillingHolder.skuDetailsList even when it is null. A
            // null cache makes onPurchasesUpdated send every non-null purchase straight to
            // PurchaseHandler.
            case 16:
                X4.h.e(billingResult, "billingResult");
                Log.e("GPlayBuySubscription", String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
                Log.e("GPlayBuySubscription", String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
                Log.e("GPlayBuySubscription", String.valueOf(Integer.valueOf(billingResult.getResponseCode())));
                Log.e("GPlayBuySubscription", (list != null ? Integer.valueOf(list.size()) : null) + " here");
                BillingHolder.skuDetailsList = list;
                if (list != null) {
                    Iterator<SkuDetails> it = list.iterator();
                    while (it.hasNext()) {
                        Log.e("TESTTAGFF", "onCreate0: " + it.next().getPrice());
                    }
                    return;
                }
                return;
            // Every other index only logs the outcome and stores nothing.
            default:
                X4.h.e(billingResult, "billingResult");
                try {
                    if (billingResult.getResponseCode() == 0 && list != null) {
                        Log.e("TESTAG", "called sku " + list.size());
                    } else {
                        Log.e("TESTAG", "Failed to query SKU details: " + billingResult.getDebugMessage());
                    }
                    return;
                } catch (Exception e2) {
                    Log.e("TESTAG", "Error processing SKU details response", e2);
                    return;
                }
        }
    }

    /**
     * The index fixes one behaviour per instance, so each use site needs its own instance built
     * with the matching value.
     */
    public AppCallbackHandler(int index) {
        this.index = index;
    }
}
