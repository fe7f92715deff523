/*
 * Shows a language picker. It inflates the languages layout and checks that its back button,
 * recycler view, title and toolbar all exist, throwing a NullPointerException that names the first
 * one missing. On success it wraps the root, back button and list in a ScreenBinding and lays the
 * list out vertically with six language rows. The adapter is handed the index saved under "lang"
 * in "MySharedPref" as its selection. The back button gets a MultiClickListener, and row taps go
 * to a LanguageSelectListener built around this activity.
 */
package com.example.charginganimationapplication.ui.activities.language;

import app.carousel.ScreenBinding;

import app.clicklisteners.MultiClickListener;

import kotlin.collections.CollectionsKt;

import base.BaseActivity;
import common.LanguageAdapter;
import common.LanguageItem;
import common.LanguageSelectListener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.R;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

import java.util.ArrayList;

public final class ActivityLanguages extends BaseActivity {

    /**
     * Fallback for the saved "lang" index when none is stored. Position 0 of the list built in
     * onCreate is English.
     */
    public static final int DEFAULT_LANGUAGE_INDEX = 0;

    public ScreenBinding binding;
    /**
     * Saved language index read in onCreate. It comes from the same preference as the adapter's
     * selection, so the two start equal.
     */
    public int selectedLanguage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflated with no parent and not attached, so the setContentView call below is what
        // places it in the window.
        View root = getLayoutInflater().inflate(R.layout.activity_languages, null, false);
        // missingId always holds the id being looked up, so the exception at the end names the
        // first view that is missing.
        int missingId = R.id.backButton;
        ImageView doneButton = (ImageView)ViewBindings.findChildViewById(root, R.id.backButton);
        if (doneButton != null) {
            missingId = R.id.languageRecyclerView;
            RecyclerView languageRecyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.languageRecyclerView);
            if (languageRecyclerView != null) {
                // The root itself becomes the content view, so the layout's top element must be a
                // ConstraintLayout or this cast throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout)root;
                TextView titleText = (TextView)ViewBindings.findChildViewById(root, R.id.titleText);
                if (titleText != null) {
                    ConstraintLayout toolbar = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbar != null) {
                        {
                            // Only the done button and recycler view are kept. titleText and
                            // toolbar must exist but are not stored.
                            this.binding = new ScreenBinding(constraintLayout, doneButton, languageRecyclerView, 17);
                            setContentView(constraintLayout);

                            ViewHelper.applySystemBarInsets(this, R.id.main);

                            selectedLanguage = getSharedPreferences("MySharedPref", MODE_PRIVATE)
                                    .getInt("lang", DEFAULT_LANGUAGE_INDEX);

                            ScreenBinding screenBinding = this.binding;
                            // binding was assigned just above, so this check cannot fire here. The
                            // same check is repeated before each later use.
                            if (screenBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                            // Vertical and not reversed, so rows appear top to bottom in array
                            // order.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                            ((RecyclerView)screenBinding.secondView).setLayoutManager(layoutManager);

                            // Array order defines the meaning of the stored index: 0 English, 1
                            // Spanish, 2 French, 3 German, 4 Portuguese, 5 Italian. Reordering
                            // these rows changes which language a saved index marks as selected.
                            LanguageItem[] languages = new LanguageItem[]{
                                    new LanguageItem(R.drawable.ic_english, getString(R.string.english)),
                                    new LanguageItem(R.drawable.spanish, getString(R.string.spanish)),
                                    new LanguageItem(R.drawable.french, getString(R.string.french)),
                                    new LanguageItem(R.drawable.german, getString(R.string.german)),
                                    new LanguageItem(R.drawable.portuguese, getString(R.string.portuguese)),
                                    new LanguageItem(R.drawable.italian, getString(R.string.italian))
                            };
                            ArrayList<LanguageItem> languageList = CollectionsKt.arrayListOf(languages);

                            LanguageSelectListener listener = new LanguageSelectListener(this);
                            LanguageAdapter adapter = new LanguageAdapter(languageList, listener);

                            screenBinding = this.binding;
                            if (screenBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                            ((RecyclerView)screenBinding.secondView).setAdapter(adapter);

                            int languageIndex = getSharedPreferences("MySharedPref", MODE_PRIVATE)
                                    .getInt("lang", DEFAULT_LANGUAGE_INDEX);

                            // No range check is made here, so a stored value outside 0 to 5
                            // reaches the adapter unchanged.
                            adapter.selectedIndex = languageIndex;

                            screenBinding = this.binding;
                            if (screenBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

                            MultiClickListener clickListener = new MultiClickListener(this, 1);
                            screenBinding.firstView.setOnClickListener(clickListener);
                            return;
                        }
                    }

                    missingId = R.id.toolbar;
                } else {

                    missingId = R.id.titleText;
                }
            }

        }

        // Reached only when a lookup returned null. getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
