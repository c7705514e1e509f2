package com.c.a.fullscreen;

import android.view.View;

/**
 * Refreshes the close button's countdown about once per second until the view is hidden (closed,
 * or its video ended) or removed, or the thread is interrupted.
 */
class CountdownPoller implements Runnable {
    final PasterVideoAdView owner;

    CountdownPoller(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }

    @Override
    public void run() {
        do {
            // The label can only be changed on the UI thread, so each tick posts an updater there.
            owner.activity.runOnUiThread(new CountdownUpdater(this));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        } while (owner.getVisibility() == View.VISIBLE && owner.isAttachedToWindow());
    }
}
