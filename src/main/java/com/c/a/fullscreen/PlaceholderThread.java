/*
 * Holds a PasterVideoAdView reference, but its run() does nothing and returns at once.
 */
package com.c.a.fullscreen;

class PlaceholderThread extends Thread {
    final PasterVideoAdView owner;

    PlaceholderThread(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }
    @Override
    public void run() {
    }
}
