/*
 * Downloads the creative image named by the view's creativeUrl on a background thread. It decodes
 * the image, scales it to the screen width, saves it to local storage under the view's adIndex,
 * and advances the stored slot counter so the next show() picks this ad. Only HTTP 200 is
 * accepted. Other codes and exceptions are logged, and nothing is saved or sent to the handler.
 */
package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.StorageFileUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class CreativeImageThread extends Thread {
    final FullscreenAdView adView;

    CreativeImageThread(FullscreenAdView adView){
        this.adView = adView;
    }

    @Override
    public void run() {
        try {
            if (this.adView.creativeUrl == null) {
                AdLog.error("imgurl", "imgurl==null");
            } else {
                URL u = new URL(this.adView.creativeUrl);
                HttpURLConnection urlconn = (HttpURLConnection) u.openConnection();
                int code = urlconn.getResponseCode();
                if (code == 200) {
                    InputStream stream = urlconn.getInputStream();
                    // decodeStream returns null for data it cannot decode. scaleBitmap then throws
                    // on the null, the catch takes it, and no file or counter is written.
                    this.adView.adBitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    this.adView.adBitmap= FullscreenAdView.scaleBitmap(this.adView.adBitmap, this.adView.screenWidth);	//对图片进行缩放操作
                    AdLog.info("--bitmap--", "成功获取bitmap");
                    // The counter written is adIndex + 1 for 0, 1 and 2, and 1 for 3, so slots
                    // cycle 1, 2, 3, 1. These are the same values the reply callback uses as key
                    // suffixes.
                    switch (this.adView.adIndex){
                        case 0:
                            StorageFileUtil.saveFullscreenBitmap(this.adView.adBitmap,0);
                            AdPreferences.put(this.adView.activity,"FullscreenAdViewNum",1);
                            break;
                        case 1:
                            StorageFileUtil.saveFullscreenBitmap(this.adView.adBitmap,1);
                            AdPreferences.put(this.adView.activity,"FullscreenAdViewNum",2);
                            break;
                        case 2:
                            StorageFileUtil.saveFullscreenBitmap(this.adView.adBitmap,2);
                            AdPreferences.put(this.adView.activity,"FullscreenAdViewNum",3);
                            break;
                        case 3:
                            StorageFileUtil.saveFullscreenBitmap(this.adView.adBitmap,3);
                            AdPreferences.put(this.adView.activity,"FullscreenAdViewNum",1);
                            break;
                    }
                    AdLog.info("本地化图片","图片储存成功");
                } else {
                    AdLog.error("获取图片失败", "获取图片失败，返回码:" + code);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
