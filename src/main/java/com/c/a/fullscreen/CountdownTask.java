package com.c.a.fullscreen;

import android.widget.TextView;

/**
 * Posts a countdown refresh to the UI thread about once per second, because views may only be
 * changed on that thread, until the dialog is dismissed or the thread is interrupted.
 */
class CountdownTask implements Runnable {
    final VideoAdDialog dialog;
    private final TextView view;

    CountdownTask(VideoAdDialog videoAdDialog, TextView textView) {
        this.dialog = videoAdDialog;
        this.view = textView;
    }

    @Override
    public void run() {
        do {
            dialog.activity.runOnUiThread(new CountdownUpdate(this, view));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        } while (dialog.isShowing());
    }
}
