/*
 * Robolectric tests of the premium screen. They cover the plan selection restored from and saved
 * to my_prefs, the skip text closing the screen, and a successful purchase storing the premium
 * flag and opening the dashboard.
 */
package com.example.charginganimationapplication.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherPremiumActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the screen reads and writes; each test runs on a fresh instance of this
     * class.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

    private PremiumActivity open() {
        return Robolectric.buildActivity(PremiumActivity.class, new Intent(context, PremiumActivity.class)).setup().get();
    }

    @Test
    public void showsTheSavedPlanAndStoresATappedOne() {
        // commit writes synchronously, so the flag exists before the screen reads it during setup.
        prefs.edit().putBoolean("one_year", true).commit();
        PremiumActivity activity = open();
        assertEquals("oneyearadsfree", activity.getSelectedPlan());
        // The saved yearly plan is shown by colouring its text peach.
        assertEquals(context.getColor(R.color.peachColor), activity.getBinding().tvyearly.getCurrentTextColor());
        // Tapping the second plan switches the selection and stores that plan's flag.
        activity.getBinding().clSub2.performClick();
        assertEquals("sixmonthadsfree", activity.getSelectedPlan());
        assertTrue(prefs.getBoolean("six_month", false));
    }

    @Test
    public void skipTextClosesTheScreen() {
        PremiumActivity activity = open();
        activity.findViewById(R.id.member_skip_tv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseSuccessStoresPremiumAndOpensTheDashboard() {
        PremiumActivity activity = open();
        // Called directly, without going through billing.
        activity.onPurchaseSuccess();
        assertTrue(prefs.getBoolean("is_premium", false));
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
