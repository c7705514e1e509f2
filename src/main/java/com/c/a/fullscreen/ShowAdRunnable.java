/*
 * Posted to the UI thread by AdResponseListener to attach the listener's ad view to its activity.
 */
package com.c.a.fullscreen;

class ShowAdRunnable implements Runnable {
    @Override
    public void run() {
        listener.adView.attachToActivity();
    }

    ShowAdRunnable(AdResponseListener listener) {
    	this.listener = listener;
    }
    
    final AdResponseListener listener;
}
