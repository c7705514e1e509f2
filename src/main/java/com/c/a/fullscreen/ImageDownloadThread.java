/*
 * Downloads the image at an AdImageData's imageUrl on its own thread, decodes it and fits it to
 * that data's width and height. It reports the outcome through the data's handler. A non-200 code
 * or any exception sends 4. A null imageUrl is only logged and sends no message.
 */
package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.BitmapUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageDownloadThread extends Thread {
    final AdImageData adData;

    ImageDownloadThread(AdImageData adData){
        this.adData = adData;
    }

    @Override
    public void run() {
        try {
            if (this.adData.imageUrl == null) {
                AdLog.error("imgurl", "imgurl==null");
            } else {
                URL u = this.adData.imageUrl;
                HttpURLConnection urlconn = (HttpURLConnection) u.openConnection();
                int code = urlconn.getResponseCode();
                if (code == 200) {
                    InputStream stream = urlconn.getInputStream();
                    this.adData.adBitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    AdLog.info("重设图片尺寸");
                    // The scaled result replaces the raw bitmap in adData before the null check
                    // that picks the message.
                    this.adData.adBitmap = BitmapUtil.scaleToFill(this.adData.adBitmap, this.adData.adWidth, this.adData.adHeight);
                    AdLog.info("--bitmap--", "成功获取bitmap");
                    // An undecodable image leaves no bitmap: that is the failure, 4.
                    this.adData.handler.sendEmptyMessage(this.adData.adBitmap != null ? 2 : 4);
                } else {
                    AdLog.error("获取图片失败", "获取图片失败，返回码:" + code);
                    this.adData.handler.sendEmptyMessage(4);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            // Any failure during connect, read or scaling ends here, so the handler always hears
            // of an attempted download.
            this.adData.handler.sendEmptyMessage(4);
        }
    }
}
