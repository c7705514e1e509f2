/*
 * Counts down before the video ad closes. Each tick writes the whole seconds left into the close
 * button, and the finish posts message 3, which tells the listener and hides the view.
 */
package com.c.a.fullscreen;

import android.os.CountDownTimer;

class PasterSkipTimer extends CountDownTimer {
    final PasterVideoAdView owner;

    public PasterSkipTimer(PasterVideoAdView pasterVideoAdView, long millisInFuture,
                           long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = pasterVideoAdView;
    }

    @Override
    public void onFinish() {
        owner.handler.sendEmptyMessage(3);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner.closeButton != null) {
            // Integer division: 4999 ms left shows 4.
            owner.closeButton.setText("跳过("
                    + millisUntilFinished / 1000 + ")");
        }
    }
}
