/*
 * Shows the ad image and the fragment's ad container; AdStateListener posts it once the ad reports
 * it is ready.
 */
package com.bridefen.android.pad.screen.home;

import android.util.Log;
import android.view.View;

import com.c.a.fullscreen.AdImageData;

class AdShowRunnable implements Runnable{

	private final AdImageData adImage;
	final AdStateListener listener;
	
	AdShowRunnable(AdStateListener listener,AdImageData adImage){
		this.listener = listener;
		this.adImage = adImage;
	}
	
	@Override
	public void run() {
		adImage.setVisibility(View.VISIBLE);
		// The container is shown as well, so a banner hidden by an earlier cancel appears again.
		listener.fragment.adContainer.setVisibility(View.VISIBLE);
		Log.d(StoreFragment.TAG,"AD OnReady OnReady...");
	}
	
}
