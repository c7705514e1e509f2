package com.adsdk.core.listener;

/**
 * Callbacks of an opening (full-screen) ad.
 */
public interface AdListener {
    public void onAdPresent();
    public void onAdDismissed();
    public void onAdFailed();
    public void onAdClicked();
}
