/*
 * Handles taps on the transparent layer over the video. With a clickUrl it opens the URL by
 * ACTION_VIEW from the owner's activity and only then tells the listener; without one the tap is
 * only logged.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.adsdk.core.util.AdLog;

class PasterClickListener implements View.OnClickListener {
    final PasterVideoAdView owner;

    PasterClickListener(PasterVideoAdView pasterVideoAdView) {
        owner = pasterVideoAdView;
    }

    @Override
    public void onClick(View v) {
        AdLog.info("点击");
        if (owner.clickUrl != null) {
            Uri uri = Uri.parse(owner.clickUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If startActivity throws, the listener is not told of the click.
            owner.activity.startActivity(intent);
            if (owner.adListener != null) {
                owner.adListener.onAdClicked();
            }
        }
    }
}
