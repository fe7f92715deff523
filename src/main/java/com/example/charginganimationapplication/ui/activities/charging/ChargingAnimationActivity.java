/*
 * Shows a full-screen charging screen that can appear over the lock screen. onCreate reads the
 * layout, the "animation" flag and the image choices from "com.example.settings", and the close
 * gesture and auto-close delay from "_Pref_". It then registers batteryReceiver, writes today's
 * date into dateText, loads the chosen image into gifImage with Glide, and may post a delayed
 * FinishActivityRunnable. The receiver registered in onCreate is unregistered in onDestroy, so the
 * two calls bound its lifetime to this activity.
 */
package com.example.charginganimationapplication.ui.activities.charging;

import receivers.ChargingReceiver;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.charginganimationapplication.R;

import kotlin.reflect.KProperty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.ui.apply.BatteryReceiver;
import app.ui.apply.UiVisibilityListener;
import app.clicklisteners.DoubleTapFinishListener;
import app.clicklisteners.FinishActivityRunnable;
import app.clicklisteners.MultiClickListener;
import state.NotNullVar;
import helpers.ViewHelper;

public final class ChargingAnimationActivity extends BaseActivity {
    public final ChargingReceiver chargingReceiver = new ChargingReceiver();

    /**
     * Holds the "state" Boolean described by animationPreferences[0]; onCreate writes the
     * "animation" preference straight into its value field.
     */
    public final NotNullVar stateStore = new NotNullVar(12, false);
    public TextView date;
    public ImageView gifImage;
    public File imageFile;
    public ImageView batteryIcon;
    public ConstraintLayout animationLayout;
    public TextView batteryTxt;
    public SharedPreferences sharedPreferences;

    public boolean alarmPlayed;

    /**
     * Registered for battery and app broadcasts in onCreate and unregistered in onDestroy; the
     * activity passes itself along with the value 1.
     */
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(this, 1);

    // Property reference for the "state" value kept in stateStore.
    public static final KProperty<?>[] animationPreferences;

    static {
        // "()Z" is the JVM descriptor of a getter that returns a boolean, matching the Boolean
        // kept in stateStore.
        MutablePropertyReference1Impl stateReference = new MutablePropertyReference1Impl(ChargingAnimationActivity.class, "state", "getState()Z", 0);
        animationPreferences = new KProperty<?>[]{Reflection.mutableProperty1(stateReference)};
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        decorView.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this, 1));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // This file holds the "layout", "animation", "image" and "gifImageFromGallery" keys read
        // in onCreate. It is kept in the field so the later reads reuse the same instance.
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.settings", MODE_PRIVATE);
        this.sharedPreferences = sharedPreferences;
        // A stored value other than 0 is used directly as a layout resource id, and 0 (also the
        // result when the key was never written) selects the default layout.
        int layoutId = sharedPreferences.getInt("layout", 0);


        // A saved layout must still contain chargingRoot and dateText, because setOnClickListener
        // and setText below are called on the lookups without a null check. Only the default
        // layout gets ViewHelper.applySystemBarInsets.
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(R.layout.activity_charging_animation);
            ViewHelper.applySystemBarInsets(this, R.id.chargingRoot);
        }


        // Keep the screen on and show this activity over the lock screen.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD

        );

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Adding a second action lets the one receiver handle both broadcasts; the registration
        // below is not exported, so only this app can deliver to it.
        ifilter.addAction("com.hello.action");

        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state as soon
        // as it is registered and then each later change. "com.hello.action" comes from this app
        // only (ChargingReceiver, when the charger is pulled out).
        ContextCompat.registerReceiver(this, batteryReceiver, ifilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        //  Find the Views in your layout________________________________________________________
        this.animationLayout = (ConstraintLayout) findViewById(R.id.chargingRoot);
        this.batteryTxt = (TextView) findViewById(R.id.batteryPercentText);
        TextView date1 = (TextView) findViewById(R.id.dateText);
        this.date = date1;
        Locale defaultLocale = Locale.getDefault();
        // The pattern gives the full weekday name, a two-digit day, the short month name and a
        // four-digit year, in the device's default language. The text is set once here and is not
        // refreshed while the screen stays open.
        @SuppressLint("WeekBasedYear") SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM yyyy", defaultLocale);
        Date currentDate = new Date();
        String formattedDate = sdf.format(currentDate);
        date1.setText(formattedDate);


        Context context = getApplicationContext();
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPref = context.getSharedPreferences(
                "_Pref_", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
        // "closeMode" in "_Pref_": 0 selects MultiClickListener and any other value selects
        // DoubleTapFinishListener. At the end of onCreate "check" selects the auto-close delay.
        int check = sharedPref.getInt("closeMode", 0);
        Log.d("dddd", "onCreate: " + check);
        if (check == 0)
            this.animationLayout.setOnClickListener(new MultiClickListener(this, 0));
        else
            this.animationLayout.setOnClickListener(new DoubleTapFinishListener(this));


        this.batteryIcon = (ImageView) findViewById(R.id.chargingBatteryIcon);
        this.gifImage = (ImageView) findViewById(R.id.gifImage);

        // If the key was never saved this reads true, so the animation state defaults to on.
        boolean state = this.sharedPreferences.getBoolean("animation", true);
        KProperty<?> property = animationPreferences[0];
        NotNullVar stateStore = this.stateStore;
        Objects.requireNonNull(stateStore);
        Intrinsics.checkNotNullParameter(property, "property");
        // The property reference is only null-checked; the Boolean is stored directly in the
        // field, not through a setter.
        stateStore.value = Boolean.valueOf(state);
        String imagePath = this.sharedPreferences.getString("image", "");
        String galleryImage = this.sharedPreferences.getString("gifImageFromGallery", "");

        // The "image" path is tried first. The gallery entry is used only when areEqual reports
        // "image" equal to the empty string; an entry never saved reads as empty. If both entries
        // are empty, no image is loaded.
        if (!Intrinsics.areEqual(imagePath, "")) {
            // Only a NullPointerException is caught, so the load is skipped quietly on that error
            // while any other exception still propagates.
            try {
                Intrinsics.checkNotNull(imagePath);
                this.imageFile = new File(imagePath);


                File file = this.imageFile;
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("file");
                    throw null;
                }
                // Glide.with(this) ties the request to this activity's lifecycle, and the image is
                // loaded asynchronously into gifImage from the file's absolute path.
                RequestBuilder<Drawable> imageRequest = Glide.with(this).load(file.getAbsolutePath());
                ImageView imageView = this.gifImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gifImage");
                    throw null;
                }
                Intrinsics.checkNotNull(imageRequest.into(imageView));


            } catch (NullPointerException ignored) {
            }
        } else if (!Intrinsics.areEqual(galleryImage, "")) {
            // The stored gallery string is handed to Glide unchanged, without being converted to a
            // File first.
            RequestBuilder<Drawable> galleryRequest = Glide.with(this).load(galleryImage);
            ImageView imageView = this.gifImage;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gifImage");
                throw null;
            }
            Intrinsics.checkNotNull(galleryRequest.into(imageView));
        }

        Context context2 = getApplicationContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        SharedPreferences sharedPref2 = context2.getSharedPreferences(
                "_Pref_", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref2, "getSharedPreferences(...)");
        // The "check" key picks the auto-close delay. A value of 0, or a missing key, finishes
        // after 10000 ms; 1 after 30000 ms; 2 after 60000 ms. A value of 3 skips this block, and
        // any other value, such as 5, creates a Handler but posts nothing, so the screen stays
        // open.
        int closeDelay = sharedPref2.getInt("check", 0);
        if (closeDelay != 3) {
            // The no-argument Handler uses the looper of the calling thread, which in onCreate is
            // the main thread, so FinishActivityRunnable runs on the UI thread.
            Handler handler = new Handler();
            if (closeDelay != 0) {
                if (closeDelay != 1) {
                    if (closeDelay == 2)
                        handler.postDelayed(new FinishActivityRunnable(this, 2), 60000L);
                } else
                    handler.postDelayed(new FinishActivityRunnable(this, 1), 30000L);
            } else
                handler.postDelayed(new FinishActivityRunnable(this, 0), 10000L);

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Registered in onCreate.
        unregisterReceiver(batteryReceiver);
    }
}
