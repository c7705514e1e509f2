package com.c.a.fullscreen;

import android.view.View;

class PasterCloseListener implements View.OnClickListener {
    final PasterVideoAdView owner;

    PasterCloseListener(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }
    @Override
    public void onClick(View v) {
        // Message 3 notifies the listener and hides the view.
        owner.handler.sendEmptyMessage(3);
    }
}
