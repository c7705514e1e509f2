/*
 * Receives the ad SDK's callbacks for the opening ad. On dismissal or failure it cancels the
 * timeout message and posts a runnable through the close button to reach the state listener.
 */
package com.bridefen.android.pad.independent;

import com.adsdk.core.listener.AdListener;

class OpenAdListener implements AdListener {

	final OpenLayoutAd owner;

	OpenAdListener(OpenLayoutAd owner) {
		this.owner = owner;
	}

	@Override
	public void onAdPresent() {
		
	}

	@Override
	public void onAdClicked() {
		
	}

	// ad cancelled
	@Override
	public void onAdDismissed() {
        // Removing message 1 stops the 5-second timeout from also opening the retry dialog.
        if (owner.handler != null) owner.handler.removeMessages(1);
        if (owner.listener != null) {
        	
        	// Posting through a view runs the runnable on the UI thread, where the listener's
        	// dialog can be shown.
        	owner.closeButton.post(new AdCancelRunnable(this));
        }
	}

	// ad failed
	@Override
	public void onAdFailed() {
		if (owner.handler != null) owner.handler.removeMessages(1);
		if(owner.listener != null){
			owner.closeButton.post(new AdFailedRunnable(this));
		}
	}

}
