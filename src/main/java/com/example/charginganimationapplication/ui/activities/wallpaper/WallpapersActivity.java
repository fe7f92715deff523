/*
 * Shows a list of wallpapers whose entries come from an Amplify Storage listing. onCreate checks
 * the layout's required views and wraps them in a ScreenBinding. It attaches the back-button
 * listener, shows a progress dialog that cannot be cancelled, and then starts the listing. The
 * listing runs asynchronously, and two WallpaperListConsumer instances bound to this activity take
 * its callbacks.
 */
package com.example.charginganimationapplication.ui.activities.wallpaper;

import app.carousel.ScreenBinding;

import app.clicklisteners.MultiClickListener;

import base.BaseActivity;

import app.wallpaper.ui.WallpaperListConsumer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.example.charginganimationapplication.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

public final class WallpapersActivity extends BaseActivity {

    public static int defaultMode;

    public ScreenBinding binding;


    public ProgressDialog progressDialog;

    public final ArrayList wallpapers = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View view = getLayoutInflater().inflate(R.layout.activity_wallpapers, null, false);

        // Every required view of the layout must be present before it is shown
        int missingId = R.id.wallpaper_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.wallpaper_list);
        if (recyclerView != null) {
            missingId = R.id.wallpaper_back;
            AppCompatImageView backView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.wallpaper_back);
            if (backView != null) {
                missingId = R.id.wallpaper_guideline;
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.wallpaper_guideline) != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new ScreenBinding(layout, recyclerView, backView, 19);
                    setContentView(layout);

                    ViewHelper.applySystemBarInsets(this, R.id.main);


                    progressDialog = new ProgressDialog(WallpapersActivity.this);
                    progressDialog.setMessage("Loading AiWallpapers");


                    binding.backButton.setOnClickListener(new MultiClickListener(this, 2));


                    // Set non-cancelable so back presses and outside taps cannot dismiss it while
                    // the listing is pending.
                    progressDialog.show();
                    progressDialog.setCancelable(false);

                    listWallpapers();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    private void listWallpapers() {
        // The trailing slash restricts the listing to keys under this folder prefix.
        String path = "aiwallpaperthumbnails/";

        // The two consumers are instances of one class that differ only in their int argument.
        // They are passed as the result and error callbacks, in that order.
        Amplify.Storage.list(
                path,
                new WallpaperListConsumer(this, 0),
                new WallpaperListConsumer(this, 1)
        );

    }
}
