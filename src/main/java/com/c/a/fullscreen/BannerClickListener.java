/*
 * Handles taps on the banner image. The listener hears of every tap first; then, if the banner has
 * a clickUrl, it opens as an ACTION_VIEW intent started from the static activity that all banners
 * share.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;

class BannerClickListener implements View.OnClickListener {
    final BannerAdView owner;

    BannerClickListener(BannerAdView bannerAdView) {
        owner = bannerAdView;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onAdClicked();
        }
        if (owner.clickUrl != null) {
            AdLog.info("--clickUrl--", owner.clickUrl);
            Uri uri = Uri.parse(owner.clickUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // startActivity throws ActivityNotFoundException when no app on the device can open
            // the URI.
            BannerAdView.activity.startActivity(intent);
        }
    }
}
