package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.adsdk.core.util.AdLog;

/**
 * Downloads defaultImageUrl off the UI thread and scales it to screenWidth, so it must run after
 * show() has set that width. A 200 response posts message 2; any other code or an exception posts
 * the failure, 4.
 */
class BannerImageLoader extends Thread {
    final BannerAdView owner;

    BannerImageLoader(BannerAdView bannerAdView) {
        owner = bannerAdView;
    }

    @Override
    public void run() {
        try {
            if (owner.defaultImageUrl == null) {
                AdLog.warn("imgurl", "imgurl==null");
            } else {
                HttpURLConnection conn = (HttpURLConnection) new URL(owner.defaultImageUrl).openConnection();
                int code = conn.getResponseCode();
                if (code == 200) {
                    InputStream is = conn.getInputStream();
                    owner.adBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    owner.adBitmap = BannerAdView.scaleBitmap(owner.adBitmap, owner.screenWidth);
                    AdLog.info("--bitmap--", "成功获取bitmap");
                    owner.handler.sendEmptyMessage(2);
                } else {
                    AdLog.warn("获取图片失败", "获取图片失败，返回码:" + code);
                    owner.handler.sendEmptyMessage(4);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            owner.handler.sendEmptyMessage(4);
        }
    }
}
