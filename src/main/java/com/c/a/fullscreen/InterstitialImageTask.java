/*
 * Downloads the interstitial image from adView.imageSrc on its own thread, scales it against
 * adView.adWidth and marks the ad loaded. Success sends message 2 only for the first load across
 * all instances; a non-200 code or any exception sends message 4.
 */
package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import java.io.InputStream;

import com.adsdk.core.util.AdLog;

class InterstitialImageTask extends Thread {
    final InterstitialAdView adView;

    InterstitialImageTask(InterstitialAdView interstitialAdView) {
        this.adView = interstitialAdView;
    }

    @Override
    public void run() {
        try{
        if (adView.imageSrc == null) {
            AdLog.error("InterstitialAdView", "imgurl==null");
        } else {
            java.net.URL imUrl = new java.net.URL(adView.imageSrc);
            java.net.HttpURLConnection conn = (java.net.HttpURLConnection) imUrl.openConnection();
            int code = conn.getResponseCode();
            if (code == 200) {
                //获取并缓存图片流
                InputStream is = conn.getInputStream();

                adView.adBitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Scaled against the requested ad width here, while the response callback scales
                // against the screen width in adConfig.
                adView.adBitmap = InterstitialAdView.scaleBitmap(adView.adBitmap,adView.adWidth);
                AdLog.info("InterstitialAdView", "成功获取bitmap");
                InterstitialAdView.adLoaded = true;

                if (InterstitialAdView.showCount == 1) {

                    adView.handler.sendEmptyMessage(2);
                    InterstitialAdView.showCount++;
                }

            } else {
                AdLog.error("InterstitialAdView", "获取图片失败，返回码:" + code);
                adView.handler.sendEmptyMessage(4);
            }
        }
            } catch (Exception e) {
                e.printStackTrace();
                adView.handler.sendEmptyMessage(4);
            }
        }
}
