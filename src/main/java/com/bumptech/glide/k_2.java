package com.bumptech.glide;

public final class k_2 implements Runnable
{
	public final RequestManager l;

	public k_2(RequestManager requestManager2)
	{
		l = requestManager2;
	}

	public final void run()
	{
		RequestManager requestManager2 = l;
		// Registers the manager as a listener on its own lifecycle.
		requestManager2.lifecycle.addListener(requestManager2);
	}
}
