/*
 * Inflates the premium layout with no parent and looks up its buttons, plan rows and plan texts
 * once, keeping them in final fields. inflate is the only way in because the constructor is
 * private. Each field is found by id under the root, so an id absent from the layout leaves that
 * field null.
 */
package com.example.charginganimationapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.charginganimationapplication.R;

/**
 * Binding of purchase.PremiumActivity, over the same premium layout as the other premium screen.
 */
public final class ActivityPremiumBinding {

    public final ConstraintLayout root;
    /**
     * Plain View type, so only View methods such as click listeners are reachable without a cast;
     * btnContinue comes from forwardImgTv and cancelTv from member_skip_tv.
     */
    public final View btnContinue, cancelTv, privacyTv, termsTv, tvGetPremium;
    public final ConstraintLayout clSub1, clSub2, clSub3;
    public final TextView tvmonthly, tvquarterly, tvyearly, tvmonthlyprice, tvquarterlyprice, tvyearlyprice;

    private ActivityPremiumBinding(ConstraintLayout root) {
        this.root = root;
        btnContinue = root.findViewById(R.id.forwardImgTv);
        cancelTv = root.findViewById(R.id.member_skip_tv);
        privacyTv = root.findViewById(R.id.privacyTv);
        termsTv = root.findViewById(R.id.termsTv);
        tvGetPremium = root.findViewById(R.id.tvGetPremium);
        clSub1 = root.findViewById(R.id.lay_monthly_plan_1);
        clSub2 = root.findViewById(R.id.lay_monthly_plan_2);
        clSub3 = root.findViewById(R.id.lay_monthly_plan_3);
        tvmonthly = root.findViewById(R.id.tvmonthly);
        tvquarterly = root.findViewById(R.id.tvquarterly);
        tvyearly = root.findViewById(R.id.tvyearly);
        tvmonthlyprice = root.findViewById(R.id.tvmonthlyprice);
        tvquarterlyprice = root.findViewById(R.id.tvquarterlyprice);
        tvyearlyprice = root.findViewById(R.id.tvyearlyprice);
    }

    public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root view is returned, and
        // the cast requires it to be a ConstraintLayout.
        return new ActivityPremiumBinding((ConstraintLayout) inflater.inflate(R.layout.activity_premium, null, false));
    }
}
