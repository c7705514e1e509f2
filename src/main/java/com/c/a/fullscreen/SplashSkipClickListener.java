package com.c.a.fullscreen;

import android.view.View;

class SplashSkipClickListener implements View.OnClickListener {
    SplashSkipClickListener(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.handler.sendEmptyMessage(3);
    }

    final SplashAdView outer;
}
