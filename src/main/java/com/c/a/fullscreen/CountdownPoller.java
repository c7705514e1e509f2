package com.c.a.fullscreen;

class CountdownPoller implements Runnable {
    final PasterVideoAdView owner;

    CountdownPoller(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }

    @Override
    public void run() {
        while (true) {
            // The label can only be changed on the UI thread, so each tick posts an updater there.
            owner.activity.runOnUiThread(new CountdownUpdater(this));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
