package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.NetworkUtil;

class SplashClickListener implements View.OnClickListener {
    SplashClickListener(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AdLog.info("FullscreenAdViewNew", "--clickUrl--" + outer.clickUrl);
        if (NetworkUtil.isNetworkConnected(outer.activity)) {
            Uri uri = Uri.parse(outer.clickUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addCategory(Intent.CATEGORY_BROWSABLE);
            it.setComponent(null);
            it.setSelector(null);
            outer.activity.startActivity(it);
            if (outer.adListener != null) {
                outer.adListener.onAdClicked();
            }
        }
    }

    final SplashAdView outer;
}
