package com.c.a.fullscreen;

import android.view.View;

class PasterCloseListener implements View.OnClickListener {
    final PasterVideoAdView owner;

    PasterCloseListener(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }
    @Override
    public void onClick(View v) {
        // Notifies the listener directly, then posts message 3, which also notifies it and hides
        // the view.
        if (owner.adListener != null)
            owner.adListener.onAdClosed();
        owner.handler.sendEmptyMessage(3);
    }
}
