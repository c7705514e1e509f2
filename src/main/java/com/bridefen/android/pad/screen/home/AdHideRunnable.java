/*
 * Hides the ad image and the fragment's ad container; AdStateListener posts it when the ad reports
 * a cancel.
 */
package com.bridefen.android.pad.screen.home;

import android.util.Log;
import android.view.View;

import com.c.a.fullscreen.AdImageData;

class AdHideRunnable implements Runnable{

	private final AdImageData adImage;
	final AdStateListener listener;

	AdHideRunnable(AdStateListener listener,AdImageData adImage){
		this.listener = listener;
		this.adImage = adImage;
	}
	
	@Override
	public void run() {
		adImage.setVisibility(View.GONE);
		// Hiding the container too frees the banner strip sized in showAd, not just the image.
		listener.fragment.adContainer.setVisibility(View.GONE);
		Log.d(StoreFragment.TAG,"AD OnAdCancel OnAdCancel...");
	}
	
	
}
