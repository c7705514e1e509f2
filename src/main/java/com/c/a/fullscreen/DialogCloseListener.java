/*
 * Handles the interstitial close button: dismisses the dialog, reports onAdClosed and at once
 * requests the next ad.
 */
package com.c.a.fullscreen;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final InterstitialDialog interstitialDialog;
    DialogCloseListener(InterstitialDialog interstitialDialog) {
        this.interstitialDialog = interstitialDialog;
    }

    @Override
    public void onClick(View v) {
        interstitialDialog.dismiss();
        if (interstitialDialog.adView.listener != null) {
            interstitialDialog.adView.listener.onAdClosed();
        }
        interstitialDialog.adView.requestAd();
    }
}
