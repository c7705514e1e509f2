package com.adsdk.core.listener;

/**
 * Callbacks of a pre-roll video ad.
 */
public interface ResumeListener {
    public void onAdShown();
    public void onAdClosed();
    public void onAdFailed();
    public void onAdClicked();
}
