/*
 * Runs the banner's visible lifetime: each tick writes the whole seconds left into the close
 * button, and the finish hides only the ad container.
 */
package com.c.a.fullscreen;

import android.os.CountDownTimer;
import android.view.View;

class BannerCountDownTimer extends CountDownTimer {
    final BannerAdView owner;

    public BannerCountDownTimer(BannerAdView bannerAdView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = bannerAdView;
    }

    @Override
    public void onFinish() {
        owner.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner.closeButton != null) {
            // Integer division truncates, so 9800 ms left shows 9.
            owner.closeButton.setText("关闭(" + millisUntilFinished / 1000
                    + ")");
        }
    }
}
