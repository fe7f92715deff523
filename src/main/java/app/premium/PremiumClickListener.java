package app.premium;

import androidx.core.content.ContextCompat;

import X4.h;

import android.content.Intent;
import android.content.SharedPreferences;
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
 * Handles every click on the premium screen, with one instance per control told apart by action.
 * Codes 0, 1 and any value outside 0 to 6 pick a plan. Code 2 starts the purchase, codes 3 to 5
 * open outside pages, and code 6 leaves for the dashboard.
 */
public final class PremiumClickListener implements View.OnClickListener {
    // Selects which of the premium screen's click handlers runs
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.action = i;
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumActivity premiumActivity = this.activity;
        // A code not listed here falls to default, which selects the monthly plan, so an
        // unexpected action still changes the selection.
        switch (this.action) {
            case 0:
                premiumActivity.selectedPlan = premiumActivity.sixMonthProductId;
                // The chosen plan's layout gets R.drawable.plan_card_selected_bg and the other two get
                // R.drawable.plan_card_bg. Case 1 and default follow the same pattern for their own plan.
                premiumActivity.getBinding().layMonthlyPlan1.setBackgroundResource(R.drawable.plan_card_bg);
                premiumActivity.getBinding().layMonthlyPlan2.setBackgroundResource(R.drawable.plan_card_selected_bg);
                premiumActivity.getBinding().layMonthlyPlan3.setBackgroundResource(R.drawable.plan_card_bg);
                // Highlight the six-month plan's texts
                PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, premiumActivity.getBinding().monthlyPlanText).sixMonthPlanText).yearlyPlanText).monthlyPlanDetailText).sixMonthPlanDetailText).yearlyPlanDetailText
                        .setTextColor(ContextCompat.getColor(premiumActivity, R.color.black));
                // After each plan case, exactly one of one_month, six_month and one_year is true.
                // Each flag goes through its own editor and apply(), so the three writes are
                // published separately rather than together. Mode 0 is MODE_PRIVATE.
                SharedPreferences.Editor edit = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit.putBoolean("one_month", false);
                edit.apply();
                SharedPreferences.Editor edit2 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit2.putBoolean("six_month", true);
                edit2.apply();
                SharedPreferences.Editor edit3 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit3.putBoolean("one_year", false);
                edit3.apply();
                return;
            case 1:
                premiumActivity.selectedPlan = premiumActivity.yearlyProductId;
                premiumActivity.getBinding().layMonthlyPlan1.setBackgroundResource(R.drawable.plan_card_bg);
                premiumActivity.getBinding().layMonthlyPlan2.setBackgroundResource(R.drawable.plan_card_bg);
                premiumActivity.getBinding().layMonthlyPlan3.setBackgroundResource(R.drawable.plan_card_selected_bg);
                // Highlight the yearly plan's texts
                PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, premiumActivity.getBinding().monthlyPlanText).sixMonthPlanText).yearlyPlanText).monthlyPlanDetailText).sixMonthPlanDetailText).yearlyPlanDetailText
                        .setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
                SharedPreferences.Editor edit4 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit4.putBoolean("one_month", false);
                edit4.apply();
                SharedPreferences.Editor edit5 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit5.putBoolean("six_month", false);
                edit5.apply();
                SharedPreferences.Editor edit6 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit6.putBoolean("one_year", true);
                edit6.apply();
                return;
            case 2:
                int i = PremiumActivity.DEFAULT_FLAG;
                ArrayList<ProductDetails> arrayList = premiumActivity.productList;
                h.b(arrayList);
                Log.e("TESTTAG", "SIZE " + arrayList.size());
                ArrayList<ProductDetails> arrayList2 = premiumActivity.productList;
                Integer valueOf = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
                h.b(valueOf);
                // An empty productList does nothing. A selectedPlan that matches none of the three
                // product ids also returns without launching a purchase.
                if (valueOf.intValue() > 0) {
                    Log.e("TESTTAG", "HERE");
                    Log.e("TESTTAG", "CHECk " + premiumActivity.selectedPlan);
                    if (h.a(premiumActivity.selectedPlan, premiumActivity.monthlyProductId)) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(premiumActivity, " 1 Month plan selected", 0).show();
                        h.b(arrayList2);
                        Log.d("TESTTAG", "initialization: " + arrayList2.size());
                        // productList is expected to hold the monthly product at index 0, yearly
                        // at 1 and six-month at 2. The six-month branch therefore needs at least
                        // three entries even though only size > 0 is checked.
                        ProductDetails productDetails = arrayList2.get(0);
                        h.d(productDetails, "get(...)");
                        premiumActivity.launchPurchaseFlow(productDetails);
                        return;
                    }
                    if (h.a(premiumActivity.selectedPlan, premiumActivity.sixMonthProductId)) {
                        Toast.makeText(premiumActivity, " 6 Months plan selected", 0).show();
                        h.b(arrayList2);
                        Log.d("TESTTAG", "initialization: " + arrayList2.size());
                        ProductDetails productDetails2 = arrayList2.get(2);
                        h.d(productDetails2, "get(...)");
                        premiumActivity.launchPurchaseFlow(productDetails2);
                        return;
                    }
                    if (h.a(premiumActivity.selectedPlan, premiumActivity.yearlyProductId)) {
                        Toast.makeText(premiumActivity, " Yearly plan selected", 0).show();
                        h.b(arrayList2);
                        Log.d("TESTTAG", "initialization: " + arrayList2.size());
                        ProductDetails productDetails3 = arrayList2.get(1);
                        h.d(productDetails3, "get(...)");
                        premiumActivity.launchPurchaseFlow(productDetails3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i2 = PremiumActivity.DEFAULT_FLAG;
                // startActivity throws ActivityNotFoundException when nothing can open a VIEW
                // link. The catch turns that into a silent no-op instead of a crash. Cases 4 and 5
                // rely on the same guard.
                try {
                    premiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy/home")));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 4:
                int i3 = PremiumActivity.DEFAULT_FLAG;
                try {
                    premiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://payments.google.com/payments/apis-secure/u/0/get_legal_document?ldl=en_GB&ldo=0&ldt=buyertos")));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 5:
                int i4 = PremiumActivity.DEFAULT_FLAG;
                try {
                    premiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/account/subscriptions")));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 6:
                int i5 = PremiumActivity.DEFAULT_FLAG;
                premiumActivity.startActivity(new Intent(premiumActivity, (Class<?>) DashboardActivity.class));
                // Finishing removes the premium screen from the back stack, so Back from the
                // dashboard does not return here.
                premiumActivity.finish();
                return;
            default:
                // Reached for every action other than 0 to 6.
                premiumActivity.selectedPlan = premiumActivity.monthlyProductId;
                premiumActivity.getBinding().layMonthlyPlan1.setBackgroundResource(R.drawable.plan_card_selected_bg);
                premiumActivity.getBinding().layMonthlyPlan2.setBackgroundResource(R.drawable.plan_card_bg);
                premiumActivity.getBinding().layMonthlyPlan3.setBackgroundResource(R.drawable.plan_card_bg);
                // Highlight the monthly plan's texts
                PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white,
                        PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.black, PremiumTextColorizer.applyTextColor(premiumActivity, R.color.white, premiumActivity.getBinding().monthlyPlanText).sixMonthPlanText).yearlyPlanText).monthlyPlanDetailText).sixMonthPlanDetailText).yearlyPlanDetailText
                        .setTextColor(ContextCompat.getColor(premiumActivity, R.color.black));
                SharedPreferences.Editor edit7 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit7.putBoolean("one_month", true);
                edit7.apply();
                SharedPreferences.Editor edit8 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit8.putBoolean("six_month", false);
                edit8.apply();
                SharedPreferences.Editor edit9 = premiumActivity.getSharedPreferences("my_prefs", 0).edit();
                edit9.putBoolean("one_year", false);
                edit9.apply();
                return;
        }
    }
}
