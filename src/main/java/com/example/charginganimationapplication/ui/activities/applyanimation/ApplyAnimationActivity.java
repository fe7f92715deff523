/*
 * This full-screen screen previews a chosen animation with a clock, the date and battery views.
 * onCreate inflates the layout and looks up each required child view, building an
 * ApplyAnimationBinding or throwing with the resource name of the first missing view. It then sets
 * up the view model and a dialog, and registers the battery receiver. Next it loads the animation
 * image from the intent extras with Glide and gives five views ApplyAnimationClickListener
 * instances with modes 1 to 5. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.example.charginganimationapplication.ui.activities.applyanimation;

import bindings.ApplyAnimationBinding;

import app.ui.apply.BatteryReceiver;
import app.ui.apply.ApplyAnimationClickListener;
import app.ui.apply.UiVisibilityListener;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.AnimationViewModel;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

import com.example.charginganimationapplication.R;

import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ApplyAnimationActivity extends BaseActivity
{
	/**
	 * Built in the constructor with this activity and mode 0, and registered for BATTERY_CHANGED
	 * in onCreate.
	 */
	public final BatteryReceiver batteryReceiver;
	public Dialog dialog;
	public final int requestCode = 5469;
	public ApplyAnimationBinding binding;
	public AnimationViewModel viewModel;
	public Dialog loadingDialog;
	/**
	 * Created in onCreate with the dialog_apply_animation layout and a transparent window
	 * background.
	 */
	public Dialog animationDialog;

	public ApplyAnimationActivity()
	{
		this.batteryReceiver = new BatteryReceiver(this, 0);
	}

	public static final int DEFAULT_VALUE = 0;

	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Edge-to-edge is enabled before any content is set, so the layout draws behind the system
		// bars.
		EdgeToEdge.enable(this);

		TextView applyButton;
		LayoutInflater inflater = getLayoutInflater();
		// Inflating with a null parent and attach false leaves the view detached; setContentView
		// attaches it later.
		View view = inflater.inflate(R.layout.activity_apply_animation, null, false);
		ConstraintLayout rootLayout = (ConstraintLayout) view;

		// Every required child view must be present, otherwise the id of the missing one is reported
		int missingId = R.id.applyButton;
		applyButton = (TextView) ViewBindings.findChildViewById(view, R.id.applyButton);

		if (applyButton != null)
		{
			// missingId is set before each lookup. When a lookup returns null, the chain falls
			// through to the throw with missingId still naming that view.
			missingId = R.id.applyBack;
			ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.applyBack);

			if (backButton != null)
			{
				missingId = R.id.applyBatteryIcon;
				ImageView batteryIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.applyBatteryIcon);

				if (batteryIcon != null)
				{
					missingId = R.id.batteryPercentText;
					TextView batteryPercentText = (TextView) ViewBindings.findChildViewById(view, R.id.batteryPercentText);

					if (batteryPercentText != null)
					{
						missingId = R.id.applyBatteryGroup;
						// The same local is reused for both group layouts. Only their presence is
						// checked, and neither is stored in the binding.
						ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.applyBatteryGroup);

						if (constraintLayout != null)
						{
							missingId = R.id.applyClockGroup;
							constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.applyClockGroup);

							if (constraintLayout != null)
							{
								missingId = R.id.dateText;
								TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.dateText);

								if (dateText != null)
								{
									missingId = R.id.applyAnimationImage;
									ImageView animationImage = (ImageView) ViewBindings.findChildViewById(view, R.id.applyAnimationImage);

									if (animationImage != null)
									{
										missingId = R.id.applyGuideline1;
										// All four guidelines are only checked for presence; none
										// is kept.
										Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline1);

										if (guideline != null)
										{
											missingId = R.id.applyGuideline2;
											guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline2);

											if (guideline != null)
											{
												missingId = R.id.applyGuideline3;
												guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline3);

												if (guideline != null)
												{
													missingId = R.id.applyGuideline4;
													guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline4);

													if (guideline != null)
													{
														missingId = R.id.applyTimeClock;
														TextClock timeClock = (TextClock) ViewBindings.findChildViewById(view, R.id.applyTimeClock);

														if (timeClock != null)
														{
															missingId = R.id.applySettings;
															ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(view, R.id.applySettings);

															if (settingsButton != null)
															{
																missingId = R.id.applyDateClock;
																TextClock dateClock = (TextClock) ViewBindings.findChildViewById(view, R.id.applyDateClock);

																if (dateClock != null)
																{
																	missingId = R.id.applyClockStyle;
																	ImageView clockStyleButton = (ImageView) ViewBindings.findChildViewById(view, R.id.applyClockStyle);

																	if (clockStyleButton != null)
																	{
																		// The battery icon, the percent text and both clocks
																		// are stored twice: the fields set after the styles
																		// comment below hold the same views.
																		ApplyAnimationBinding newBinding = new ApplyAnimationBinding(0);
																		// root and rootLayout hold the same view: root is
																		// passed to setContentView, and rootLayout gets the
																		// mode 5 click listener.
																		newBinding.root = rootLayout;
																		newBinding.rootLayout = rootLayout;
																		newBinding.applyButton = applyButton;
																		newBinding.backButton = backButton;
																		newBinding.applyBatteryIcon = batteryIcon;
																		newBinding.batteryPercentText = batteryPercentText;
																		newBinding.dateText = dateText;
																		newBinding.animationImage = animationImage;
																		newBinding.applyTimeClock = timeClock;
																		newBinding.animationSettingsButton = settingsButton;
																		newBinding.applyDateClock = dateClock;
																		newBinding.clockStyleButton = clockStyleButton;
																		// The two preview styles that ApplyAnimationClickListener 4 and 5 switch
																		newBinding.batteryIcon = batteryIcon;
																		newBinding.batteryText = batteryPercentText;
																		newBinding.timeClock = timeClock;
																		newBinding.dateClock = dateClock;
																		// These five views are looked up without a null
																		// check, so any of them is null if the layout lacks
																		// it. The views above would instead stop onCreate.
																		newBinding.chargingIcon = ViewBindings.findChildViewById(view, R.id.chargingIcon);
																		newBinding.plugIcon = ViewBindings.findChildViewById(view, R.id.plugIcon);
																		newBinding.statusText = ViewBindings.findChildViewById(view, R.id.statusText);
																		newBinding.percentText = ViewBindings.findChildViewById(view, R.id.percentText);
																		newBinding.lightningIcon = ViewBindings.findChildViewById(view, R.id.lightningIcon);
																		this.binding = newBinding;

																		View decorView = getWindow().getDecorView();
																		Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
																		// The listener is given this activity and mode 0,
																		// and is called whenever the system UI visibility of
																		// the window changes.
																		decorView.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this, 0));

																		// FLAG_FULLSCREEN hides the status bar for this
																		// window.
																		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

																		ViewModelStore viewModelStore = getViewModelStore();
																		ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();

																		// The store belongs to the activity, so the same
																		// AnimationViewModel instance survives configuration
																		// changes such as rotation.
																		this.viewModel = new ViewModelProvider(viewModelStore, factory, getDefaultViewModelCreationExtras()).get(AnimationViewModel.class);

																		getSharedPreferences("com.example.appdata", MODE_PRIVATE);

																		Bundle extra = getIntent().getExtras();
																		// setContentView is reached only inside this branch,
																		// so the layout is shown only when the intent
																		// carries extras.
																		if (extra != null)
																		{
																			extra.getString("Gif_image");
																			extra.getString("Gif");

																			ApplyAnimationBinding binding = this.binding;
																			if (binding != null)
																			{
																				setContentView(binding.root);
																				ViewHelper.applySystemBarInsets(this, R.id.applyRoot);
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}
																		}

																		// The dialog is only built and configured here; it
																		// is not shown in onCreate.
																		this.animationDialog = new Dialog(this);
																		Dialog dialog = this.animationDialog;

																		if (dialog != null)
																		{
																			dialog.setContentView(R.layout.dialog_apply_animation);
																			if (dialog == null)
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("animationDialog");
																				throw null;
																			}
																			Window window = dialog.getWindow();
																			if (window != null)
																			{
																				// A transparent background leaves only the dialog's
																				// layout visible. This is skipped when the dialog
																				// has no window.
																				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
																			}
																		}

																		IntentFilter filters = new IntentFilter();
																		filters.addAction("com.hello.action");

																		// Only this BATTERY_CHANGED filter is registered.
																		// Because BATTERY_CHANGED is a sticky broadcast, the
																		// receiver gets the latest battery state as soon as
																		// it is registered.
																		filters = new IntentFilter("android.intent.action.BATTERY_CHANGED");
																		registerReceiver(this.batteryReceiver, filters);

																		Locale locale = Locale.getDefault();
																		// The pattern gives the full weekday name, a
																		// two-digit day, the short month name and a
																		// four-digit year, in the device's default locale.
																		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, dd MMM yyyy", locale);
																		String formattedDate = simpleDateFormat.format(new Date());
																		Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");

																		ApplyAnimationBinding binding = this.binding;
																		if (binding != null)
																		{
																			((TextView) binding.dateText).setText(formattedDate);

																			// One image source is chosen in this order: a file
																			// path, then a drawable resource id, then a gallery
																			// string. An empty string skips a source.
																			Bundle imageExtras = getIntent().getExtras();
																			if (imageExtras != null)
																			{
																				String imagePath = imageExtras.getString("Gif_image");
																				String resourceIdText = imageExtras.getString("Gif");
																				String galleryImage = imageExtras.getString("Gif_image_from_gallery");

																				// A missing Gif_image key gives null, which does not
																				// equal the empty string. This branch is then taken
																				// and checkNotNull throws, so callers must pass an
																				// empty string to skip the file path.
																				if (!Intrinsics.areEqual(imagePath, ""))
																				{
																					Intrinsics.checkNotNull(imagePath);
																					File file = new File(imagePath);
																					// The file's absolute path is handed to Glide, which
																					// loads it asynchronously into the animation image.
																					RequestBuilder<Drawable> builder = Glide.with(this).load(file.getAbsolutePath());

																					binding = this.binding;
																					if (binding != null)
																					{
																						builder.into((ImageView) binding.animationImage);
																					} else
																					{
																						Intrinsics.throwUninitializedPropertyAccessException("binding");
																						throw null;
																					}
																				} else if (!Intrinsics.areEqual(resourceIdText, ""))
																				{
																					RequestManager requestManager = Glide.with(this);
																					Intrinsics.checkNotNull(resourceIdText);
																					// Gif must hold the decimal text of a resource id;
																					// parseInt throws NumberFormatException on any other
																					// text, including null.
																					int resourceId = Integer.parseInt(resourceIdText);
																					RequestBuilder<Drawable> builder = requestManager.load(resourceId);

																					binding = this.binding;
																					if (binding != null)
																					{
																						builder.into((ImageView) binding.animationImage);
																					} else
																					{
																						Intrinsics.throwUninitializedPropertyAccessException("binding");
																						throw null;
																					}
																				} else if (galleryImage != null)
																				{
																					// Reached only when both earlier extras are empty
																					// strings. The gallery value goes to Glide as a
																					// string model.
																					RequestBuilder<Drawable> builder = Glide.with(this).load(galleryImage);

																					binding = this.binding;
																					if (binding != null)
																					{
																						builder.into((ImageView) binding.animationImage);
																					} else
																					{
																						Intrinsics.throwUninitializedPropertyAccessException("binding");
																						throw null;
																					}
																				}
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				// The second constructor argument selects which
																				// action the listener runs, and each view gets its
																				// own mode.
																				binding.backButton.setOnClickListener(new ApplyAnimationClickListener(this,1));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				binding.animationSettingsButton.setOnClickListener(new ApplyAnimationClickListener(this,2));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				binding.applyButton.setOnClickListener(new ApplyAnimationClickListener(this,3));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				binding.clockStyleButton.setOnClickListener(new ApplyAnimationClickListener(this,4));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				// Mode 5 is attached to the root, so a tap anywhere
																				// not handled by a child view reaches it.
																				binding.rootLayout.setOnClickListener(new ApplyAnimationClickListener(this,5));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}
																		} else
																		{
																			Intrinsics.throwUninitializedPropertyAccessException("binding");
																			throw null;
																		}
																		// Returning here skips the missing-view error below,
																		// which every failed lookup falls through to.
																		return;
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

		// getResourceName returns the package:type/name form. A missing back button, for example,
		// gives "Missing required view with ID:
		// com.example.charginganimationapplication:id/applyBack".
		String name = view.getResources().getResourceName(missingId);
		String message = "Missing required view with ID: ".concat(name);
		throw new NullPointerException(message);
	}

	@Override
	public final void onDestroy()
	{
		// unregisterReceiver throws IllegalArgumentException if onCreate stopped before
		// registering the receiver, for example on a missing view.
		super.onDestroy();
		// Registered in onCreate.
		unregisterReceiver(this.batteryReceiver);
	}

}
