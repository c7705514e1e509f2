/*
 * Receives the bid server's reply for an AdImageData view and copies the creative URL, target URL,
 * creative source and show URL into the owner. It then downloads the creative on the calling
 * thread, decodes it, scales it to the screen width from AdImageData.adConfig and posts message 2.
 * Every failure path ends as message 4: a transport error, a missing key, a non-200 reply, or an
 * exception while downloading or decoding.
 */
package com.c.a.fullscreen;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;

class BannerResponseCallback implements AdLoadListener {
    final AdImageData owner;

    BannerResponseCallback(AdImageData adImageData) {
        owner = adImageData;
    }

    @Override
    public void onResponse(String response) {
        try {
            AdLog.info("BannerlAdView", "-" + response);
            AdLog.info("POST返回字符串", "----" + response);
            JSONObject result = new JSONObject(response);
            // getString throws if any of the four keys is missing. The catch below then ends
            // processing and reports the failure (message 4).
            owner.defaultImageUrl = result
                    .getString("creativeUrl");
            owner.targetUrl = result.getString("targetUrl");
            owner.creativeSource = result.getString("creativeSource");
            owner.showUrl = result.getString("showUrl");

            AdLog.info("imgurl", owner.defaultImageUrl);
            AdLog.info("clickUrl", owner.targetUrl);
            AdLog.info("creativeSource", owner.creativeSource);
            AdLog.info("showUrl", owner.showUrl);

            if (owner.defaultImageUrl == null) {
                AdLog.warn("imgurl", "imgurl==null");
            } else {
                // Kept on the owner as a URL; new URL throws MalformedURLException for a bad
                // creativeUrl, and the catch turns that into message 4.
                owner.imageUrl = new URL(owner.defaultImageUrl);
                AdLog.debug("准备请求imgurl");
                HttpURLConnection conn = (HttpURLConnection) owner.imageUrl
                        .openConnection();
                // getResponseCode blocks this thread until the server answers. HttpURLConnection
                // does not follow a redirect that changes protocol, so such a reply arrives as a
                // 3xx code and takes the failure branch.
                int code = conn.getResponseCode();
                if (code == 200) {
                    AdLog.debug("imgurl==200");
                    InputStream is = conn.getInputStream();
                    owner.adBitmap = BitmapFactory
                            .decodeStream(is);
                    // Scaled to the screen width kept in AdImageData.adConfig; a null width makes
                    // intValue throw, which the catch reports as message 4.
                    owner.adBitmap = AdImageData.scaleBitmap(
                            owner.adBitmap,
                            AdImageData.adConfig.getMobileInfo().getScreenWidth()
                                    .intValue());
                    is.close();

                    // Message 2 is sent only after a 200 response. Other codes are the failure,
                    // message 4.
                    owner.handler.sendEmptyMessage(2);
                    AdLog.info("--banner-bitmap--", "成功获取bitmap");
                } else {
                    AdLog.debug("responseCode==" + code);
                    owner.handler.sendEmptyMessage(4);
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
            owner.handler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onError(Exception e) {
        AdLog.warn("POST错误");
        // The failure is posted to the handler, which tells the listener on its own thread.
        owner.handler.sendEmptyMessage(4);
    }

}
