/*
 * Handles the premium screen's clicks, with the action code fixed at construction choosing the
 * handler. Codes 0, 1 and the default branch select a plan: each sets the activity's selectedPlan,
 * highlights that plan's card and texts, and records the choice as three booleans in the
 * "my_prefs" preferences. Code 2 compares selectedPlan with the three product ids and passes a
 * matching entry of the activity's productList to launchPurchaseFlow. Codes 3 to 5 open web pages
 * through a VIEW intent, and 6 moves to the dashboard and finishes the activity.
 */
package app.premium;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import java.util.ArrayList;

import utils.PremiumTextColorizer;

/**
 * Holds no state besides its action code and activity. Every click reads or writes fields on the
 * PremiumActivity, so listeners built over the same activity share its selectedPlan.
 */
public final class PremiumClickListener implements View.OnClickListener {
    // Selects which of the premium screen's click handlers runs
    public final int action;
    public final PremiumActivity activity;

    /**
     * Any int is accepted, and values outside 0 to 6 fall through to the monthly plan selection in
     * the default branch.
     */
    public PremiumClickListener(PremiumActivity premiumActivity, int action) {
        this.action = action;
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumActivity premiumActivity = this.activity;
        switch (this.action) {
            case 0:
                // Selecting a plan only records its product id; no purchase starts until the case
                // 2 click reads selectedPlan.
                premiumActivity.selectedPlan = premiumActivity.sixMonthProductId;
                // The chosen plan's layout gets R.drawable.plan_card_selected_bg and the other two get
                // R.drawable.plan_card_bg. Case 1 and default follow the same pattern for their own plan.
                premiumActivity.getBinding().layMonthlyPlan1.setBackgroundResource(R.drawable.plan_card_bg);
                premiumActivity.getBinding().layMonthlyPlan2.setBackgroundResource(R.drawable.plan_card_selected_bg);
                // Reading the color chain below innermost first, the colors pair up as
                // monthlyPlanText black, sixMonthPlanText white, yearlyPlanText black,
                // monthlyPlanDetailText black, sixMonthPlanDetailText white, and
                // yearlyPlanDetailText black through the final setTextColor.
                premiumActivity.getBinding().layMonthlyPlan3.setBackgroundResource(R.drawable.plan_card_bg);
                // Highlight the six-month plan's texts
                PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, premiumActivity.getBinding().monthlyPlanText).sixMonthPlanText).yearlyPlanText).monthlyPlanDetailText).sixMonthPlanDetailText).yearlyPlanDetailText
                        .setTextColor(ContextCompat.getColor(premiumActivity, R.color.black));
                // After each plan case, exactly one of one_month, six_month and one_year is true.
                // Each flag goes through its own editor and apply(), so the three writes are
                // published separately rather than together.
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("one_month", false).apply();
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("six_month", true).apply();
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("one_year", false).apply();
                return;
            case 1:
                // Same steps as case 0 for the yearly plan: selectedPlan takes yearlyProductId and
                // the third plan card is highlighted.
                premiumActivity.selectedPlan = premiumActivity.yearlyProductId;
                premiumActivity.getBinding().layMonthlyPlan1.setBackgroundResource(R.drawable.plan_card_bg);
                premiumActivity.getBinding().layMonthlyPlan2.setBackgroundResource(R.drawable.plan_card_bg);
                // Innermost first, the chain below gives monthlyPlanText black, sixMonthPlanText
                // black, yearlyPlanText white, monthlyPlanDetailText black, sixMonthPlanDetailText
                // black, and yearlyPlanDetailText white through setTextColor.
                premiumActivity.getBinding().layMonthlyPlan3.setBackgroundResource(R.drawable.plan_card_selected_bg);
                // Highlight the yearly plan's texts
                PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, premiumActivity.getBinding().monthlyPlanText).sixMonthPlanText).yearlyPlanText).monthlyPlanDetailText).sixMonthPlanDetailText).yearlyPlanDetailText
                        .setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("one_month", false).apply();
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("six_month", false).apply();
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("one_year", true).apply();
                return;
            case 2:
                ArrayList<ProductDetails> products = premiumActivity.productList;
                // Intrinsics.checkNotNull throws a NullPointerException when productList is null,
                // so a click while the list is null ends here with that exception.
                Intrinsics.checkNotNull(products);
                Log.e("TESTTAG", "SIZE " + products.size());
                ArrayList<ProductDetails> productList = premiumActivity.productList;
                // Null-safe count of the list. After the check above it cannot be null, so the
                // next checkNotNull only guards the unboxing in the comparison.
                Integer productCount = productList != null ? Integer.valueOf(productList.size()) : null;
                Intrinsics.checkNotNull(productCount);
                // An empty list skips every branch, so the click does nothing.
                if (productCount.intValue() > 0) {
                    Log.e("TESTTAG", "HERE");
                    Log.e("TESTTAG", "CHECk " + premiumActivity.selectedPlan);
                    // areEqual is a null-safe equality, so a null or unknown selectedPlan matches
                    // none of the three ids and the click ends at the return after the last
                    // branch.
                    if (Intrinsics.areEqual(premiumActivity.selectedPlan, premiumActivity.monthlyProductId)) {
                        Toast.makeText(premiumActivity, " 1 Month plan selected", Toast.LENGTH_SHORT).show();
                        Intrinsics.checkNotNull(productList);
                        Log.d("TESTTAG", "initialization: " + productList.size());
                        // The monthly plan takes the first entry, which the size check above
                        // guarantees exists.
                        ProductDetails monthlyProduct = productList.get(0);
                        Intrinsics.checkNotNullExpressionValue(monthlyProduct, "get(...)");
                        premiumActivity.launchPurchaseFlow(monthlyProduct);
                        return;
                    }
                    if (Intrinsics.areEqual(premiumActivity.selectedPlan, premiumActivity.sixMonthProductId)) {
                        Toast.makeText(premiumActivity, " 6 Months plan selected", Toast.LENGTH_SHORT).show();
                        Intrinsics.checkNotNull(productList);
                        Log.d("TESTTAG", "initialization: " + productList.size());
                        // The six-month plan takes index 2 and the yearly plan index 1, so these
                        // branches need productList to hold at least three and at least two
                        // entries. With fewer, get throws IndexOutOfBoundsException.
                        ProductDetails sixMonthProduct = productList.get(2);
                        Intrinsics.checkNotNullExpressionValue(sixMonthProduct, "get(...)");
                        premiumActivity.launchPurchaseFlow(sixMonthProduct);
                        return;
                    }
                    if (Intrinsics.areEqual(premiumActivity.selectedPlan, premiumActivity.yearlyProductId)) {
                        Toast.makeText(premiumActivity, " Yearly plan selected", Toast.LENGTH_SHORT).show();
                        Intrinsics.checkNotNull(productList);
                        Log.d("TESTTAG", "initialization: " + productList.size());
                        ProductDetails yearlyProduct = productList.get(1);
                        Intrinsics.checkNotNullExpressionValue(yearlyProduct, "get(...)");
                        premiumActivity.launchPurchaseFlow(yearlyProduct);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Any exception from startActivity, such as ActivityNotFoundException when nothing
                // can handle the VIEW intent, is caught and dropped, and the click then has no
                // visible effect. Cases 4 and 5 work the same way with their own addresses.
                try {
                    premiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy/home")));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 4:
                try {
                    premiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                try {
                    premiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/account/subscriptions")));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                // Starts the dashboard and then finishes this activity, so going back from the
                // dashboard does not return to the premium screen.
                premiumActivity.startActivity(new Intent(premiumActivity, DashboardActivity.class));
                premiumActivity.finish();
                return;
            default:
                // Any action not matched above, for example 7, selects the monthly plan and
                // highlights the first plan card.
                premiumActivity.selectedPlan = premiumActivity.monthlyProductId;
                premiumActivity.getBinding().layMonthlyPlan1.setBackgroundResource(R.drawable.plan_card_selected_bg);
                premiumActivity.getBinding().layMonthlyPlan2.setBackgroundResource(R.drawable.plan_card_bg);
                // Innermost first, the chain below gives monthlyPlanText white, sixMonthPlanText
                // black, yearlyPlanText black, monthlyPlanDetailText white, sixMonthPlanDetailText
                // black, and yearlyPlanDetailText black through setTextColor.
                premiumActivity.getBinding().layMonthlyPlan3.setBackgroundResource(R.drawable.plan_card_bg);
                // Highlight the monthly plan's texts
                PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white, premiumActivity.getBinding().monthlyPlanText).sixMonthPlanText).yearlyPlanText).monthlyPlanDetailText).sixMonthPlanDetailText).yearlyPlanDetailText
                        .setTextColor(ContextCompat.getColor(premiumActivity, R.color.black));
                // Here one_month is the flag written true, matching monthlyProductId as the
                // selectedPlan; the other two flags are cleared in their own writes.
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("one_month", true).apply();
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("six_month", false).apply();
                premiumActivity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("one_year", false).apply();
                return;
        }
    }
}
