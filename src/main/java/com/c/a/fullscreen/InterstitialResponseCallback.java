/*
 * Handles the bid server's reply for an interstitial: reads the creative, impression, target and
 * source fields from the JSON, then downloads and scales the image inside the callback itself.
 * Success sets the static adLoaded flag and sends message 2 on the first load only; an empty
 * reply, a non-200 image response, a missing field or any other exception sends message 4.
 */
package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;

class InterstitialResponseCallback implements AdLoadListener {
    final InterstitialAdView adView;

    InterstitialResponseCallback(InterstitialAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onResponse(String info) {
        try {
            if (info != null && !info.isEmpty()) {
                JSONObject resp = new JSONObject(info);
                // getString throws when a key is missing, which falls into the catch below and
                // reports failure.
                adView.imageSrc = resp.getString("creativeUrl");
                adView.showUrl = resp.getString("showUrl");
                adView.targetUrl = resp.getString("targetUrl");
                adView.creativeSource = resp.getString("creativeSource");
                if (adView.imageSrc == null) {
                    AdLog.error("InterstitialAdView", "imgurl==null");
                } else {
                    adView.imageUrl = new URL(adView.imageSrc);
                    HttpURLConnection conn = (HttpURLConnection) adView.imageUrl.openConnection();
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        //获取并缓存图片流
                        InputStream is = conn.getInputStream();

                        adView.adBitmap = BitmapFactory.decodeStream(is);
                        is.close();
                        // Uses the screen width stored in the shared adConfig, so requestAd's
                        // buildReport must have filled it before the reply arrives.
                        adView.adBitmap = InterstitialAdView.scaleBitmap(adView.adBitmap, InterstitialAdView.adConfig.getMobileInfo().getScreenWidth());
                        AdLog.info("InterstitialAdView", "成功获取图片");
                        InterstitialAdView.adLoaded = true;

                        if (InterstitialAdView.showCount == 1) {

                            adView.handler.sendEmptyMessage(2);
                            InterstitialAdView.showCount++;
                        }

                    } else {
                        adView.handler.sendEmptyMessage(4);
                    }
                }
            } else {
                AdLog.info("InterstitialAdView", "返回为空:" + info);
                adView.handler.sendEmptyMessage(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
            adView.handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed POST is reported the same way as a bad reply.
        AdLog.error("InterstitialAdView", "POST错误");
        adView.handler.sendEmptyMessage(4);
    }
}
