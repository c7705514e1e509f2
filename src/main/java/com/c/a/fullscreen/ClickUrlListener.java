/*
 * Opens the ad's click address in whichever app handles ACTION_VIEW when the ad image is tapped,
 * then reports the click to the listener. With no network connection the tap does nothing and
 * onAdClicked is not called.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.NetworkUtil;

class ClickUrlListener implements View.OnClickListener {
    final FullscreenAdView adView;

    ClickUrlListener(FullscreenAdView adView){
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        AdLog.info("--clickUrl--", this.adView.clickUrl);
        if (NetworkUtil.isNetworkConnected(this.adView.activity)) {
            Uri uri = Uri.parse(this.adView.clickUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            this.adView.activity.startActivity(intent);
            if(this.adView.adListener != null){
                this.adView.adListener.onAdClicked();
            }

        }
    }
}
