/*
 * Close taps post message 3, so BannerHandler cancels the countdown, tells the listener and hides
 * the banner.
 */
package com.c.a.fullscreen;

import android.view.View;

class BannerCloseListener implements View.OnClickListener {
    final BannerAdView owner;

    BannerCloseListener(BannerAdView bannerAdView) {
        owner = bannerAdView;
    }

    @Override
    public void onClick(View v) {
        owner.handler.sendEmptyMessage(3);
    }
}
