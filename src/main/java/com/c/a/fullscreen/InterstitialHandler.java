/*
 * Turns the interstitial's numbered messages into PauseListener calls: 2 for ready, 3 for closed,
 * 4 for failed; other codes and a missing listener are ignored.
 */
package com.c.a.fullscreen;

import android.os.Handler;
import android.os.Message;

/**
 * 在主线程中把插屏广告的状态回调给监听器
 */
class InterstitialHandler extends Handler {
    final InterstitialAdView adView;

    /**
     * The implicit no-argument Handler constructor binds it to the looper of the thread that
     * creates the InterstitialAdView, so callbacks run on that thread.
     */
    InterstitialHandler(InterstitialAdView adView) {
        this.adView = adView;
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                if (adView.listener != null) {
                    adView.listener.onAdReady();
                }
                break;
            case 3:
                if (adView.listener != null) {
                    adView.listener.onAdClosed();
                }
                break;
            case 4:
                if (adView.listener != null) {
                    adView.listener.onAdFailed();
                }
                break;
        }
    }
}
