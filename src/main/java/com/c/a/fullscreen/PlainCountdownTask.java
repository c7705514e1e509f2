package com.c.a.fullscreen;

import android.widget.TextView;

/**
 * Posts a countdown refresh about once per second to the UI thread of the shared static activity,
 * not the dialog's own, until the dialog is dismissed or the thread is interrupted.
 */
class PlainCountdownTask implements Runnable {
    final PlainVideoDialog dialog;
    private final TextView view;

    PlainCountdownTask(PlainVideoDialog videoAdDialog, TextView textView) {
        this.dialog = videoAdDialog;
        this.view = textView;
    }

    @Override
    public void run() {
        do {
            PlainInterstitialVideoAd.activity.runOnUiThread(new PlainCountdownUpdate(this, view));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        } while (dialog.isShowing());
    }
}
