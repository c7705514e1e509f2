/*
 * Sends message 3 when the skip button is tapped, so a skip takes the same dismissal path as the
 * countdown running out.
 */
package com.c.a.fullscreen;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final FullscreenAdView adView;

    SkipClickListener(FullscreenAdView adView){
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        this.adView.handler.sendEmptyMessage(3);
    }
}
