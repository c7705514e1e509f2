/*
 * Handles taps on an AdImageData ad. The listener is told of each tap, and if targetUrl is set it
 * opens as an ACTION_VIEW intent started from the static AdImageData.hostActivity. Unlike the
 * video ad's click handler, this one tells the listener of taps even when there is no URL.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;

class BannerUrlClickListener implements View.OnClickListener {
    final AdImageData owner;

    BannerUrlClickListener(AdImageData adImageData) {
        owner = adImageData;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onAdClicked();
        }
        //点击跳转
        if (owner.targetUrl != null) {
            AdLog.info("--clickUrl--", owner.targetUrl);
            Uri uri = Uri.parse(owner.targetUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AdImageData.hostActivity.startActivity(intent);
        }

    }
}
