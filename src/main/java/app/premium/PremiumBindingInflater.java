/*
 * Builds the premium screen's view binding from R.layout.activity_premium or, for any other action
 * code, tells the activity that it is fully drawn. invoke switches on the action fixed at
 * construction. Case 0 inflates the layout and looks up 25 child views one after another in a
 * nested null chain. When all are present it returns a PremiumBinding holding the root and sixteen
 * of those views. The first lookup that fails ends the chain with a NullPointerException naming
 * that id. The default branch calls reportFullyDrawn and returns null.
 */
package app.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.charginganimationapplication.R;

import databinding.PremiumBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0 so an instance can be handed over as a no-argument callback. Each
 * call in case 0 inflates a fresh view tree rather than reusing the one from an earlier call.
 */
public final class PremiumBindingInflater implements Function0<Object> {
    // 0 inflates the premium screen's binding, anything else reports the activity as fully drawn
    public final int action;
    /**
     * Activity whose layout inflater builds the premium layout in case 0 and whose
     * reportFullyDrawn is called in the default branch.
     */
    public final ComponentActivity activity;

    /**
     * Both values are stored as given with no check on action, so every value other than 0 lands
     * in the default branch.
     */
    public PremiumBindingInflater(ComponentActivity componentActivity, int action) {
        this.action = action;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Assigned only just before the throw, where it holds the package-qualified name of the
        // view that was missing.
        String resourceName;
        ComponentActivity componentActivity = this.activity;
        switch (this.action) {
            case 0:
                // With a null parent and attachToRoot false, the layout's root comes back
                // unattached. The binding built below wraps that tree, and nothing in this method
                // adds it to the activity's window.
                View rootView = componentActivity.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
                // Each lookup first stores its id in missingId. When a lookup comes back null, the
                // exception at the end names exactly the view that was missing. Lookups run in
                // this fixed order, so only the first missing view is reported.
                int missingId = R.id.bestOfBestImg;
                // findChildViewById returns null when no view under rootView has the id, and that
                // null is what drives the chain below. If a view with the id exists but has a
                // different class, the cast throws ClassCastException instead of the missing-view
                // exception.
                ImageView bestOfBestImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bestOfBestImg);
                if (bestOfBestImg != null) {
                    // missingId moves to the next id before its lookup, so it always names the
                    // view that failed. For example, if forwardImgTv is absent, missingId already
                    // holds R.id.forwardImgTv when control drops to the throw.
                    missingId = R.id.forwardImgTv;
                    TextView forwardImgTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.forwardImgTv);
                    if (forwardImgTv != null) {
                        missingId = R.id.lay_monthly_plan_1;
                        ConstraintLayout layMonthlyPlan1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lay_monthly_plan_1);
                        if (layMonthlyPlan1 != null) {
                            missingId = R.id.lay_monthly_plan_2;
                            ConstraintLayout layMonthlyPlan2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lay_monthly_plan_2);
                            if (layMonthlyPlan2 != null) {
                                missingId = R.id.lay_monthly_plan_3;
                                ConstraintLayout layMonthlyPlan3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lay_monthly_plan_3);
                                if (layMonthlyPlan3 != null) {
                                    missingId = R.id.lock;
                                    // lock, member_skip_tv, monthlyPlansScroll, textVw1 to textVw5
                                    // and R.id.tvCancelAnytime must exist, yet none of them is kept in the
                                    // binding. Removing any of them from the layout makes this
                                    // factory throw.
                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.lock)) != null) {
                                        // The root is cast only after the first six lookups
                                        // succeed, so the layout's top element must be a
                                        // ConstraintLayout. Otherwise this cast throws
                                        // ClassCastException before member_skip_tv is ever
                                        // checked.
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        missingId = R.id.member_skip_tv;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.member_skip_tv)) != null) {
                                            missingId = R.id.monthly_member_tv;
                                            TextView monthlyMemberTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.monthly_member_tv);
                                            if (monthlyMemberTv != null) {
                                                missingId = R.id.monthlyPlansScroll;
                                                if (((ScrollView) ViewBindings.findChildViewById(rootView, R.id.monthlyPlansScroll)) != null) {
                                                    missingId = R.id.text;
                                                    // The view with the short id text is kept, and it is
                                                    // passed into the binding right after
                                                    // monthlyMemberTv.
                                                    TextView manageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
                                                    if (manageText != null) {
                                                        missingId = R.id.textVw1;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textVw1)) != null) {
                                                            missingId = R.id.textVw2;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textVw2)) != null) {
                                                                missingId = R.id.textVw3;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textVw3)) != null) {
                                                                    missingId = R.id.textVw4;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textVw4)) != null) {
                                                                        missingId = R.id.textVw5;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textVw5)) != null) {
                                                                            missingId = R.id.tvGetPremium;
                                                                            // tvGetPremium is looked up as a CardView rather
                                                                            // than a TextView, so the layout must declare a
                                                                            // CardView or a subclass of it under that id for the
                                                                            // cast to hold.
                                                                            CardView purchaseCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.tvGetPremium);
                                                                            if (purchaseCard != null) {
                                                                                missingId = R.id.tvmonthly;
                                                                                TextView tvMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvmonthly);
                                                                                if (tvMonthly != null) {
                                                                                    missingId = R.id.tvquarterly;
                                                                                    TextView tvQuarterly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvquarterly);
                                                                                    if (tvQuarterly != null) {
                                                                                        missingId = R.id.tvyearly;
                                                                                        TextView tvYearly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvyearly);
                                                                                        if (tvYearly != null) {
                                                                                            missingId = R.id.tvmonthlyprice;
                                                                                            TextView tvMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvmonthlyprice);
                                                                                            if (tvMonthlyPrice != null) {
                                                                                                missingId = R.id.tvquarterlyprice;
                                                                                                TextView tvQuarterlyPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvquarterlyprice);
                                                                                                if (tvQuarterlyPrice != null) {
                                                                                                    missingId = R.id.tvyearlyprice;
                                                                                                    TextView tvYearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvyearlyprice);
                                                                                                    if (tvYearlyPrice != null) {
                                                                                                        missingId = R.id.tvCancelAnytime;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelAnytime)) != null) {
                                                                                                            missingId = R.id.privacyTv;
                                                                                                            // privacyTv and termsTv are kept as plain View, so
                                                                                                            // any widget type in the layout passes the lookup
                                                                                                            // under these two ids.
                                                                                                            View privacyTv = ViewBindings.findChildViewById(rootView, R.id.privacyTv);
                                                                                                            if (privacyTv != null) {
                                                                                                                missingId = R.id.termsTv;
                                                                                                                View termsTv = ViewBindings.findChildViewById(rootView, R.id.termsTv);
                                                                                                                if (termsTv != null) {
                                                                                                                    // Arguments follow the lookup order with the unkept
                                                                                                                    // views dropped: the root first, then sixteen
                                                                                                                    // children. Many of them are TextView, so swapping
                                                                                                                    // two of those arguments would still compile while
                                                                                                                    // wiring the wrong view into a slot.
                                                                                                                    return new PremiumBinding(rootLayout, bestOfBestImg, forwardImgTv, layMonthlyPlan1, layMonthlyPlan2, layMonthlyPlan3, monthlyMemberTv, manageText, purchaseCard, tvMonthly, tvQuarterly, tvYearly, tvMonthlyPrice, tvQuarterlyPrice, tvYearlyPrice, privacyTv, termsTv);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null, and missingId still holds that view's id.
                // getResourceName gives the full package:type/entry form, so a missing lock view
                // yields a message ending in id/lock.
                resourceName = rootView.getResources().getResourceName(missingId);
                // The exception is unchecked and carries no partial binding, so a caller using
                // action 0 either gets a complete PremiumBinding or this NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // reportFullyDrawn tells the platform that the activity has finished drawing its
                // content, and it is reached for every action other than 0.
                componentActivity.reportFullyDrawn();
                // Null is returned because Function0 must produce a value, and the default action
                // has nothing to hand back.
                return null;
        }
    }
}
