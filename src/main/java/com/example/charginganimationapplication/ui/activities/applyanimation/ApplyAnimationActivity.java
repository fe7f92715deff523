package com.example.charginganimationapplication.ui.activities.applyanimation;

import bindings.ApplyAnimationBinding;

import app.ui.apply.BatteryReceiver;
import app.ui.apply.ApplyAnimationClickListener;
import app.ui.apply.UiVisibilityListener;

import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import models.ModelProvider;

import viewmodels.AnimationViewModel;

import androidx.viewbinding.ViewBindings;
import helpers.ViewHelper;

import com.example.charginganimationapplication.R;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.activity.l_2;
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

/**
 * Full-screen screen showing the selected animation with two clocks and the current date. Battery
 * broadcasts reach batteryReceiver once onCreate registers it.
 */
public class ApplyAnimationActivity extends BaseActivity
{
	public final BatteryReceiver batteryReceiver;
	public Dialog dialog;
	public final int requestCode = 5469;
	public ApplyAnimationBinding binding;
	public AnimationViewModel viewModel;
	public Dialog loadingDialog;
	public Dialog animationDialog;

	public ApplyAnimationActivity()
	{
		// Created once per activity, so the instance registered in onCreate is always this same
		// one.
		this.batteryReceiver = new BatteryReceiver(this, 0);
	}

	public static final int DEFAULT_VALUE = 0;

	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		l_2.a(this);

		TextView textView;
		LayoutInflater inflater = getLayoutInflater();
		// With a null parent and attach set to false, the view is attached only through
		// setContentView.
		View view = inflater.inflate(R.layout.activity_apply_animation, null, false);
		// The layout root must be a ConstraintLayout, otherwise this cast throws
		// ClassCastException.
		ConstraintLayout rootLayout = (ConstraintLayout) view;

		// Every required child view must be present, otherwise the id of the missing one is reported
		int i = R.id.applyButton;
		textView = (TextView) ViewBindings.findChildViewById(view, R.id.applyButton);

		if (textView != null)
		{
			// i is set before each lookup. When a lookup returns null, the chain falls through to
			// the throw with i still naming that view.
			i = R.id.applyBack;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.applyBack);

			if (imageView != null)
			{
				i = R.id.applyBatteryIcon;
				ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.applyBatteryIcon);

				if (imageView2 != null)
				{
					i = R.id.batteryPercentText;
					TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.batteryPercentText);

					if (textView2 != null)
					{
						i = R.id.applyBatteryGroup;
						ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.applyBatteryGroup);

						if (constraintLayout != null)
						{
							i = R.id.applyClockGroup;
							// This replaces the first layout reference. Both are only checked to
							// exist, and neither is stored.
							constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.applyClockGroup);

							if (constraintLayout != null)
							{
								i = R.id.dateText;
								TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dateText);

								if (textView3 != null)
								{
									i = R.id.applyAnimationImage;
									ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.applyAnimationImage);

									if (imageView3 != null)
									{
										i = R.id.applyGuideline1;
										Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline1);

										if (guideline != null)
										{
											i = R.id.applyGuideline2;
											// The four guidelines are likewise only checked for
											// presence and are not kept in the binding.
											guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline2);

											if (guideline != null)
											{
												i = R.id.applyGuideline3;
												guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline3);

												if (guideline != null)
												{
													i = R.id.applyGuideline4;
													guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.applyGuideline4);

													if (guideline != null)
													{
														i = R.id.applyTimeClock;
														TextClock textClock = (TextClock) ViewBindings.findChildViewById(view, R.id.applyTimeClock);

														if (textClock != null)
														{
															i = R.id.applySettings;
															ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.applySettings);

															if (imageView4 != null)
															{
																i = R.id.applyDateClock;
																TextClock textClock2 = (TextClock) ViewBindings.findChildViewById(view, R.id.applyDateClock);

																if (textClock2 != null)
																{
																	i = R.id.applyClockStyle;
																	ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.applyClockStyle);

																	if (imageView5 != null)
																	{
																		// Binding names differ from the locals: imageView3
																		// holds imageView4, imageView4 holds imageView5, and
																		// the local imageView3 becomes animationImage.
																		ApplyAnimationBinding newBinding = new ApplyAnimationBinding(0);
																		newBinding.root = rootLayout;
																		// root and rootLayout both refer to the same
																		// inflated view.
																		newBinding.rootLayout = rootLayout;
																		newBinding.textView = textView;
																		newBinding.imageView = imageView;
																		newBinding.imageView2 = imageView2;
																		newBinding.textView2 = textView2;
																		newBinding.dateText = textView3;
																		newBinding.animationImage = imageView3;
																		newBinding.textClock = textClock;
																		newBinding.imageView3 = imageView4;
																		newBinding.textClock2 = textClock2;
																		newBinding.imageView4 = imageView5;
																		// The two preview styles that ApplyAnimationClickListener 4 and 5 switch
																		newBinding.batteryIcon = imageView2;
																		newBinding.batteryText = textView2;
																		newBinding.timeClock = textClock;
																		newBinding.dateClock = textClock2;
																		newBinding.chargingIcon = ViewBindings.findChildViewById(view, R.id.chargingIcon);
																		newBinding.plugIcon = ViewBindings.findChildViewById(view, R.id.plugIcon);
																		newBinding.statusText = ViewBindings.findChildViewById(view, R.id.statusText);
																		newBinding.percentText = ViewBindings.findChildViewById(view, R.id.percentText);
																		newBinding.lightningIcon = ViewBindings.findChildViewById(view, R.id.lightningIcon);
																		this.binding = newBinding;

																		View view2 = getWindow().getDecorView();
																		Intrinsics.checkNotNullExpressionValue(view2, "getDecorView(...)");
																		view2.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this, 0));

																		// Value and mask are equal, so only that bit is set
																		// and the other window flags keep their values.
																		getWindow().setFlags(1024, 1024);

																		ViewModelStore viewModelStore = getViewModelStore();
																		ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();

																		this.viewModel = (AnimationViewModel) new ModelProvider(viewModelStore, factory, getDefaultViewModelCreationExtras()).get(AnimationViewModel.class);

																		getSharedPreferences("com.example.appdata", 0);

																		Intent intent = getIntent();
																		Bundle extra = intent.getExtras();
																		if (extra != null)
																		{
																			extra.getString("Gif_image");
																			extra.getString("Gif");

																			ApplyAnimationBinding binding = this.binding;
																			if (binding != null)
																			{
																				ConstraintLayout rootView = (ConstraintLayout) binding.root;
																				setContentView(rootView);
																				ViewHelper.applySystemBarInsets(this, R.id.applyRoot);
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}
																		}

																		// Created and styled here, but not shown in this
																		// method.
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
																				// Colour 0 is fully transparent, leaving only the
																				// dialog's layout visible. This is skipped when the
																				// dialog has no window.
																				window.setBackgroundDrawable(new ColorDrawable(0));
																			}
																		}

																		IntentFilter filters = new IntentFilter();
																		filters.addAction("com.hello.action");

																		// The receiver listens only for battery changes.
																		// Because that broadcast is sticky, the last one is
																		// delivered right after registering.
																		filters = new IntentFilter("android.intent.action.BATTERY_CHANGED");
																		registerReceiver(this.batteryReceiver, filters);

																		Locale locale = Locale.getDefault();
																		// Day and month names follow the default locale. The
																		// date is read once and not refreshed while the
																		// screen stays open.
																		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, dd MMM yyyy", locale);
																		String formattedDate = simpleDateFormat.format(new Date());
																		Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");

																		ApplyAnimationBinding binding = this.binding;
																		if (binding != null)
																		{
																			((TextView) binding.dateText).setText(formattedDate);

																			Intent intent2 = getIntent();
																			Bundle extra2 = intent2.getExtras();
																			if (extra2 != null)
																			{
																				// Extras are tried in order: Gif_image as a file
																				// path, then Gif as a resource id, then
																				// Gif_image_from_gallery. Each later one is used
																				// only when the earlier ones equal the empty string.
																				String animationImage = extra2.getString("Gif_image");
																				String path = extra2.getString("Gif");
																				String animationImagePath = extra2.getString("Gif_image_from_gallery");

																				if (!Intrinsics.areEqual(animationImage, ""))
																				{
																					Intrinsics.checkNotNull(animationImage);
																					File file = new File(animationImage);
																					// Glide.with(this) ties the load to this activity's
																					// lifecycle, so the request stops when the activity
																					// is destroyed.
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
																				} else if (!Intrinsics.areEqual(path, ""))
																				{
																					RequestManager requestManager = Glide.with(this);
																					Intrinsics.checkNotNull(path);
																					// Gif must hold a decimal int, or parseInt throws
																					// NumberFormatException. For example, "42" loads
																					// resource id 42.
																					int intValue = Integer.parseInt(path);
																					RequestBuilder<Drawable> builder = requestManager.load(intValue);

																					binding = this.binding;
																					if (binding != null)
																					{
																						builder.into((ImageView) binding.animationImage);
																					} else
																					{
																						Intrinsics.throwUninitializedPropertyAccessException("binding");
																						throw null;
																					}
																				} else if (animationImagePath != null)
																				{
																					// Only reached when the gallery extra is non-null.
																					// Otherwise no image is loaded.
																					RequestBuilder<Drawable> builder = Glide.with(this).load(animationImagePath);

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
																				((ImageView) binding.imageView).setOnClickListener(new ApplyAnimationClickListener(this,1));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				((ImageView) binding.imageView3).setOnClickListener(new ApplyAnimationClickListener(this,2));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				((TextView) binding.textView).setOnClickListener(new ApplyAnimationClickListener(this,3));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				((ImageView) binding.imageView4).setOnClickListener(new ApplyAnimationClickListener(this,4));
																			} else
																			{
																				Intrinsics.throwUninitializedPropertyAccessException("binding");
																				throw null;
																			}

																			binding = this.binding;
																			if (binding != null)
																			{
																				((ConstraintLayout) binding.rootLayout).setOnClickListener(new ApplyAnimationClickListener(this,5));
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

		// getResourceName returns the package:type/entry form, so the message reads like "Missing
		// required view with ID: pkg:id/name".
		String name = view.getResources().getResourceName(i);
		String message = "Missing required view with ID: ".concat(name);
		NullPointerException npe = new NullPointerException(message);
		throw npe;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// Registered in onCreate.
		unregisterReceiver(this.batteryReceiver);
	}

}
