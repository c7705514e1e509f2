package com.c.a.fullscreen;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;

/**
 * Reads the banner's bid answer (its creative, click target and source label), then fetches the
 * creative through BannerImageLoader. An empty answer (no ad) or a failure is message 4.
 */
class BannerBidCallback implements AdLoadListener {
    final BannerAdView owner;

    BannerBidCallback(BannerAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String info) {
        try {
            // An empty or non-JSON answer throws here and ends in onError.
            JSONObject resp = new JSONObject(info);
            // getString throws on a missing key, so any absent field is reported as no ad.
            owner.defaultImageUrl = resp.getString("creativeUrl");
            owner.clickUrl = resp.getString("targetUrl");
            owner.creativeSource = resp.getString("creativeSource");
            // The image is fetched only once all three fields are set.
            new BannerImageLoader(owner).start();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        AdLog.error("BannerAdView", "no ad: " + e);
        owner.handler.sendEmptyMessage(4);
    }
}
