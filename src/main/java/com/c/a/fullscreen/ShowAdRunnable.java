package com.c.a.fullscreen;

class ShowAdRunnable implements Runnable {
    @Override
    public void run() {
        outer.outer.attachToActivity();
    }

    ShowAdRunnable(AdResponseListener listener) {
    	this.outer = listener;
    }
    
    final AdResponseListener outer;
}
