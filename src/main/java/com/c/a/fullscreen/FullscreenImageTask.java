/*
 * Downloads the splash ad's creative image on its own thread, scales it to the screen width and
 * saves it to a file, recording in preferences which URL the saved image came from. Failures are
 * only logged; no handler message or listener call is made.
 */
package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import java.io.InputStream;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.FullscreenFileUtil;

class FullscreenImageTask extends Thread {
    final SplashAdView fullscreenAd;

    FullscreenImageTask(SplashAdView fullscreenAd) {
        this.fullscreenAd = fullscreenAd;
    }

    @Override
    public void run() {
        try {
            if (fullscreenAd.creativeUrl == null) {
                AdLog.error("FullscreenAdViewNew", "imgurl==null");
            } else {
                java.net.URL imUrl = new java.net.URL(fullscreenAd.creativeUrl);
                java.net.HttpURLConnection conn = (java.net.HttpURLConnection) imUrl.openConnection();
                int code = conn.getResponseCode();
                // Only a 200 response is decoded; any other code leaves adBitmap unchanged.
                if (code == 200) {
                    //获取并缓存图片流
                    InputStream is = conn.getInputStream();

                    fullscreenAd.adBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // The width comes from the application's display metrics, not from any
                    // requested ad size.
                    int screenWidth = fullscreenAd.activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                    fullscreenAd.adBitmap = SplashAdView.scaleBitmap(fullscreenAd.adBitmap, screenWidth);
                    AdLog.info("FullscreenAdViewNew", "成功获取bitmap");

                    //本地化图片
                    FullscreenFileUtil.saveFullscreenImage(fullscreenAd.adBitmap);
                    // If saving throws, the catch below skips this step, so the stored URL is
                    // updated only after a successful save.
                    AdPreferences.put(fullscreenAd.activity, "FullscreenAdViewImgUrl", fullscreenAd.creativeUrl);
                    AdLog.info("FullscreenAdViewNew", "本地化图片图片储存成功");

                } else {
                    AdLog.error("FullscreenAdViewNew", "获取图片失败，返回码:" + code);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
