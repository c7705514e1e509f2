/*
 * Skip button handler that sends message 3 to the splash view's handler.
 */
package com.c.a.fullscreen;

import android.view.View;

class SplashSkipClickListener implements View.OnClickListener {
    SplashSkipClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        adView.handler.sendEmptyMessage(3);
    }

    final SplashAdView adView;
}
