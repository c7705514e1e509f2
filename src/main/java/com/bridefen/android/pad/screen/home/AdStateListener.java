/*
 * Turns the ad's ready and cancel callbacks into posted show and hide runnables; failures and
 * clicks are ignored. The runnables reach adContainer through the fragment field.
 */
package com.bridefen.android.pad.screen.home;

import android.os.Handler;

import com.c.a.fullscreen.AdImageData;
import com.adsdk.core.listener.StartListener;

class AdStateListener implements StartListener{
	
	private final AdImageData adImage;
	final StoreFragment fragment;
	
	AdStateListener(StoreFragment fragment,AdImageData adImage){
		this.fragment = fragment;
		this.adImage = adImage;
	}

	@Override
	public void onAdReady() {
		// new Handler() binds to the calling thread's Looper, so the zero delay queues the
		// runnable on that thread instead of running it inline.
		new Handler().postDelayed(new AdShowRunnable(this,adImage), 0L);
	}

	@Override
	public void onAdFailed() {
		
	}

	@Override
	public void onAdClicked() {
		
	}

	@Override
	public void onAdCancel() {
		new Handler().postDelayed(new AdHideRunnable(this,adImage), 0L);
	}

}
