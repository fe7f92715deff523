/*
 * Supplies Glide with a fixed size for a load but never displays the result, since every load and
 * lifecycle callback is empty. getSize reads the two public size fields at the moment Glide asks,
 * and setRequest and getRequest only store and hand back the request Glide attaches. Set
 * photoWidth and photoHeight before the target is passed to Glide.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Fixed-size target: reports photoWidth by photoHeight and keeps only its request. All lifecycle
 * and load callbacks do nothing.
 */
public final class PreloadTarget implements Target
{
	/**
	 * Passed to the callback as is, with no check, so 0 or a negative value reaches Glide
	 * unchanged.
	 */
	public int photoHeight;
	public int photoWidth;
	public Request request;

	public final Request getRequest()
	{
		return request;
	}

	public final void getSize(SizeReadyCallback callback)
	{
		// Calls back at once, so no callback is ever left pending for removeCallback.
		callback.onSizeReady(photoWidth, photoHeight);
	}

	public final void onDestroy()
	{
	}

	public final void onLoadCleared(Drawable drawable)
	{
	}

	public final void onLoadFailed(Drawable drawable)
	{
	}

	public final void onLoadStarted(Drawable drawable)
	{
	}

	public final void onResourceReady(Object obj, Transition transition)
	{
	}

	public final void onStart()
	{
	}

	public final void onStop()
	{
	}

	public final void removeCallback(SizeReadyCallback callback)
	{
	}

	public final void setRequest(Request request)
	{
		this.request = request;
	}
}
