/*
 * Opens the ad's click URL in a browsable activity and then tells the ad listener, but only when
 * the network is connected.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.NetworkUtil;

class SplashClickListener implements View.OnClickListener {
    SplashClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        AdLog.info("FullscreenAdViewNew", "--clickUrl--" + adView.clickUrl);
        // With no connection the click is ignored and onAdClicked is not called.
        if (NetworkUtil.isNetworkConnected(adView.activity)) {
            Uri uri = Uri.parse(adView.clickUrl);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and the selector leaves only the action, the category and the
            // URI to decide which activity handles the intent.
            it.setComponent(null);
            it.setSelector(null);
            adView.activity.startActivity(it);
            if (adView.adListener != null) {
                adView.adListener.onAdClicked();
            }
        }
    }

    final SplashAdView adView;
}
