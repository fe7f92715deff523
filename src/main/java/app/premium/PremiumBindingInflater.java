package app.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import databinding.PremiumBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

/**
 * Deferred factory with two jobs chosen by action: building the premium screen's view binding, or
 * reporting the activity as fully drawn.
 */
public final class PremiumBindingInflater implements Function0<Object> {
    // 0 inflates the premium screen's binding, anything else reports the activity as fully drawn
    public final int action;
    public final ComponentActivity activity;

    public PremiumBindingInflater(ComponentActivity componentActivity, int i) {
        this.action = i;
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String resourceName;
        ComponentActivity componentActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = PremiumActivity.DEFAULT_FLAG;
                // Inflated without a parent and not attached. With no parent, the root's own
                // layout_ attributes are not applied here.
                View inflate = componentActivity.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
                // Each lookup first stores its id in i2. When a lookup comes back null, the
                // exception at the end names exactly the view that was missing. Lookups run in
                // this fixed order, so only the first missing view is reported.
                int i2 = R.id.bestOfBestImg;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.bestOfBestImg);
                if (imageView != null) {
                    i2 = R.id.forwardImgTv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.forwardImgTv);
                    if (textView != null) {
                        i2 = R.id.lay_monthly_plan_1;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lay_monthly_plan_1);
                        if (constraintLayout != null) {
                            i2 = R.id.lay_monthly_plan_2;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lay_monthly_plan_2);
                            if (constraintLayout2 != null) {
                                i2 = R.id.lay_monthly_plan_3;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lay_monthly_plan_3);
                                if (constraintLayout3 != null) {
                                    i2 = R.id.lock;
                                    // lock, member_skip_tv, monthlyPlansScroll, textVw1 to textVw5
                                    // and R.id.tvCancelAnytime must exist, yet none of them is kept in the
                                    // binding. Removing any of them from the layout makes this
                                    // factory throw.
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.lock)) != null) {
                                        // The inflated root must itself be a ConstraintLayout.
                                        // Otherwise this cast throws ClassCastException instead of
                                        // the missing-view error.
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                        i2 = R.id.member_skip_tv;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.member_skip_tv)) != null) {
                                            i2 = R.id.monthly_member_tv;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthly_member_tv);
                                            if (textView2 != null) {
                                                i2 = R.id.monthlyPlansScroll;
                                                if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.monthlyPlansScroll)) != null) {
                                                    i2 = R.id.text;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                                                    if (textView3 != null) {
                                                        i2 = R.id.textVw1;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textVw1)) != null) {
                                                            i2 = R.id.textVw2;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textVw2)) != null) {
                                                                i2 = R.id.textVw3;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textVw3)) != null) {
                                                                    i2 = R.id.textVw4;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textVw4)) != null) {
                                                                        i2 = R.id.textVw5;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textVw5)) != null) {
                                                                            // From here on the ids appear as raw numbers. They
                                                                            // must match ids in the inflated layout, and a
                                                                            // mismatch shows up as the missing-view exception.
                                                                            i2 = R.id.tvGetPremium;
                                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.tvGetPremium);
                                                                            if (cardView != null) {
                                                                                i2 = R.id.tvmonthly;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvmonthly);
                                                                                if (textView4 != null) {
                                                                                    i2 = R.id.tvquarterly;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvquarterly);
                                                                                    if (textView5 != null) {
                                                                                        i2 = R.id.tvyearly;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvyearly);
                                                                                        if (textView6 != null) {
                                                                                            i2 = R.id.tvmonthlyprice;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvmonthlyprice);
                                                                                            if (textView7 != null) {
                                                                                                i2 = R.id.tvquarterlyprice;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvquarterlyprice);
                                                                                                if (textView8 != null) {
                                                                                                    i2 = R.id.tvyearlyprice;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvyearlyprice);
                                                                                                    if (textView9 != null) {
                                                                                                        i2 = R.id.tvCancelAnytime;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancelAnytime)) != null) {
                                                                                                            i2 = R.id.privacyTv;
                                                                                                            View view = ViewBindings.findChildViewById(inflate, R.id.privacyTv);
                                                                                                            if (view != null) {
                                                                                                                i2 = R.id.termsTv;
                                                                                                                View view2 = ViewBindings.findChildViewById(inflate, R.id.termsTv);
                                                                                                                if (view2 != null) {
                                                                                                                    // Arguments go in PremiumBinding's constructor
                                                                                                                    // order: the root first, then the kept views in the
                                                                                                                    // same order they were looked up. Swapping two
                                                                                                                    // TextViews still compiles but binds the wrong
                                                                                                                    // views.
                                                                                                                    return new PremiumBinding(constraintLayout4, imageView, textView, constraintLayout, constraintLayout2, constraintLayout3, textView2, textView3, cardView, textView4, textView5, textView6, textView7, textView8, textView9, view, view2);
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
                // Reached only when some lookup returned null, and i2 still holds that view's id.
                // getResourceName gives the full package:type/entry form, so a missing lock view
                // yields a message ending in id/lock.
                resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Any action other than 0 only tells the system the activity has finished its
                // initial drawing, which is used for launch timing. No binding is built on this
                // path.
                componentActivity.reportFullyDrawn();
                return null;
        }
    }
}
