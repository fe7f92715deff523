/*
 * Exposes the premium layout's views under two sets of names, so code written against either set
 * reaches the same view objects. The constructor takes each view once and assigns it to every
 * field that names it, so each pair of fields always holds one reference, and a change made
 * through one name shows through the other. All fields are final and set only here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the premium layout (activity_premium). The screen and its click listener name
 * the same views differently; each name below is bound to the view it works on.
 */
public final class PremiumBinding {

    public final ConstraintLayout root;
    public final ImageView bestOfBestImg;
    public final TextView monthlyMemberTv;

    // plan cards
    public final ConstraintLayout layMonthlyPlan1, layMonthlyPlan2, layMonthlyPlan3;
    public final ConstraintLayout monthCard, sixMonthCard, yearCard;

    // plan texts: titles of the month, six-month and year cards, then their prices
    public final TextView monthlyPlanText, sixMonthPlanText, yearlyPlanText;
    public final TextView monthlyPlanDetailText, sixMonthPlanDetailText, yearlyPlanDetailText;
    // the screen's names for the same six texts, in the same card order
    public final TextView monthTitleText, sixMonthTitleText, yearTitleText;
    public final TextView monthPriceText, sixMonthPriceText, yearPriceText;

    // buttons: forward = continue to the dashboard, card = purchase, text = manage subscriptions,
    // the last two = privacy policy and terms of payment
    public final TextView continueButton, manageButton;
    public final CardView purchaseButton;
    public final View privacyButton, termsButton;

    public PremiumBinding(ConstraintLayout root, ImageView bestOfBestImg, TextView forwardImgTv, ConstraintLayout layMonthlyPlan1, ConstraintLayout layMonthlyPlan2, ConstraintLayout layMonthlyPlan3, TextView monthlyMemberTv, TextView text, CardView purchaseCard, TextView plan1, TextView plan2, TextView plan3, TextView price1, TextView price2, TextView price3, View privacyView, View termsView) {
        this.root = root;
        this.bestOfBestImg = bestOfBestImg;
        this.monthlyMemberTv = monthlyMemberTv;
        // Chained assignment: monthCard and layMonthlyPlan1 both receive the first plan card, and
        // the same pattern repeats for the other two cards and for the six plan texts below.
        this.layMonthlyPlan1 = this.monthCard = layMonthlyPlan1;
        this.layMonthlyPlan2 = this.sixMonthCard = layMonthlyPlan2;
        this.layMonthlyPlan3 = this.yearCard = layMonthlyPlan3;
        this.monthlyPlanText = this.monthTitleText = plan1;
        this.sixMonthPlanText = this.sixMonthTitleText = plan2;
        this.yearlyPlanText = this.yearTitleText = plan3;
        this.monthlyPlanDetailText = this.monthPriceText = price1;
        this.sixMonthPlanDetailText = this.sixMonthPriceText = price2;
        this.yearlyPlanDetailText = this.yearPriceText = price3;
        // forwardImgTv becomes continueButton and text becomes manageButton; many parameters share
        // the TextView type, so passing them in the wrong order would still compile but bind the
        // wrong views.
        this.continueButton = forwardImgTv;
        this.manageButton = text;
        this.purchaseButton = purchaseCard;
        this.privacyButton = privacyView;
        this.termsButton = termsView;
    }
}
