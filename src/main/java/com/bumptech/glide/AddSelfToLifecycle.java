/*
 * Deferred registration: when run, the manager joins its own lifecycle's listeners, so the call
 * can be posted to a chosen thread.
 */
package com.bumptech.glide;

public final class AddSelfToLifecycle implements Runnable
{
	public final RequestManager requestManager;

	public AddSelfToLifecycle(RequestManager requestManager)
	{
		this.requestManager = requestManager;
	}

	public final void run()
	{
		// Registers the manager as a listener on its own lifecycle.
		requestManager.lifecycle.addListener(requestManager);
	}
}
