package com.c.a.fullscreen;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.StorageFileUtil;

/**
 * Reads the interstitial video's bid answer and fetches its video into the path the dialog plays;
 * the ad is then ready (message 2). An empty answer (no ad) or a failure is message 4. Either
 * way the load has ended, so the next preload sends again.
 */
class VideoResponseCallback implements AdLoadListener {
    final InterstitialVideoAd view;

    VideoResponseCallback(InterstitialVideoAd view) {
        this.view = view;
    }

    @Override
    public void onResponse(String info) {
        try {
            // An empty answer or a missing key throws and ends in onError as no ad.
            JSONObject resp = new JSONObject(info);
            view.clickUrl = resp.getString("targetUrl");
            view.showUrl = resp.getString("showUrl");
            view.brandText = resp.getString("creativeSource");
            StorageFileUtil.saveVideo(resp.getString("creativeUrl"), view.videoPath);
            // ready is set only after saveVideo returns without throwing, and before message 2 is
            // sent.
            InterstitialVideoAd.ready = true;
            InterstitialVideoAd.isLoading = false;
            view.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        AdLog.error("InterstitialVideoAdView", "no video: " + e);
        // Only the loading flag is cleared, and ready keeps its old value.
        InterstitialVideoAd.isLoading = false;
        view.handler.sendEmptyMessage(4);
    }
}
