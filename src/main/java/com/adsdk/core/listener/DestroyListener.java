package com.adsdk.core.listener;

/**
 * Callbacks of an interstitial video ad.
 */
public interface DestroyListener {
    public void onAdReady();
    public void onAdFailed();
    public void onAdClose();
    public void onAdClick();
}
