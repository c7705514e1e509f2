package com.adsdk.core.listener;

/**
 * Callbacks of a banner ad.
 */
public interface StartListener {
    public void onAdReady();
    public void onAdFailed();
    public void onAdClicked();
    public void onAdCancel();
}
