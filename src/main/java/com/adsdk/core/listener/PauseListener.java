package com.adsdk.core.listener;

/**
 * Callbacks of an interstitial image ad.
 */
public interface PauseListener {
    public void onAdReady();
    public void onAdClosed();
    public void onAdFailed();
    public void onAdClicked();
}
