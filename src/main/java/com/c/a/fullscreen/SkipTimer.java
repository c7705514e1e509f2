/*
 * Counts down the splash ad's skip time, showing the whole seconds left on the skip button and
 * posting message 3 to the splash handler when done.
 */
package com.c.a.fullscreen;

import android.os.CountDownTimer;

class SkipTimer extends CountDownTimer {
    final SplashAdView fullscreenAd;

    public SkipTimer(SplashAdView fullscreenAd, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fullscreenAd = fullscreenAd;
    }

    @Override
    public void onFinish() {
        fullscreenAd.handler.sendEmptyMessage(3);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fullscreenAd.skipButton != null) {
            // Integer division rounds down: with 4500 ms left the button shows 4.
            fullscreenAd.skipButton.setText("跳过(" + millisUntilFinished / 1000 + ")");
        }

    }
}
