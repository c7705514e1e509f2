/*
 * Handles a tap on the interstitial image: opens the ad's target address, closes the dialog, tells
 * the listener and requests the next ad.
 */
package com.c.a.fullscreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final InterstitialDialog interstitialDialog;

    DialogClickListener(InterstitialDialog interstitialDialog) {
        this.interstitialDialog = interstitialDialog;
    }

    @Override
    public void onClick(View v) {
        // With no target address the view intent is skipped, but the dialog still closes and the
        // next ad is still requested.
        if (interstitialDialog.adView.targetUrl != null) {
            Uri uri = Uri.parse(interstitialDialog.adView.targetUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            interstitialDialog.activity.startActivity(intent);
        }
        interstitialDialog.dismiss();

        if (interstitialDialog.adView.listener != null) {
            interstitialDialog.adView.listener.onAdClicked();
        }
        interstitialDialog.adView.requestAd();
    }
}
