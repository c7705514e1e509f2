package com.bridefen.android.pad.independent;

import com.c.a.c.b_2;

/**
 * Posts failure and cancel to the UI thread through closeButton. Nothing is posted when no
 * listener is set.
 */
class OpenAdListener implements b_2 {

	final OpenLayoutAd owner;

	OpenAdListener(OpenLayoutAd owner) {
		this.owner = owner;
	}

	@Override
	public void b() {
		
	}

	@Override
	public void c() {
		
	}

	// ad cancelled
	@Override
	public void a() {
        if (owner.listener != null) {
        	
        	owner.closeButton.post(new AdCancelRunnable(this));
        }
	}

	// ad failed
	@Override
	public void d() {
		if(owner.listener != null){
			owner.closeButton.post(new AdFailedRunnable(this));
		}
	}

}
