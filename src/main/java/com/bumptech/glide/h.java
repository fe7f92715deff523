/*
 * Produces an object on demand by passing the stored Glide instance, module list and app module to
 * i_2.a. Field a guards against re-entrant calls, and a trace section spans the work.
 */
package com.bumptech.glide;

import android.os.Trace;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;

import trace.TraceHelper;

public final class h implements GlideSuppliers.GlideSupplier
{
	public final AppGlideModule d;
	public final Glide b;
	public boolean a;
	public final List c;

	public h(Glide glide, List modules, AppGlideModule appModule)
	{
		this.b = glide;
		this.c = modules;
		d = appModule;
	}

	public final Object get()
	{
		// A call that reaches get again while i_2.a is still running finds the flag set and throws
		// here.
		if (a)
		{
			throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
		}
		TraceHelper.beginSection("Glide registry");
		a = true;
		try
		{
			Object obj = i_2.a(b, c, d);
			return obj;
		}
		finally
		{
			// The finally block clears the flag even when i_2.a throws, so a later call can try
			// again.
			a = false;
			Trace.endSection();
		}
	}
}
