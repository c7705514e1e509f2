/*
 * Handles the ad server's JSON reply for a FullscreenAdView. It puts the creative's image address
 * on the view and writes the impression, click and source strings into preferences under a key
 * suffix chosen from the view's adIndex. It then starts CreativeImageThread to fetch and cache the
 * image. An empty reply or any parsing error sends message 4 (failure) to the view's handler,
 * while a transport error is only logged.
 */
package com.c.a.fullscreen;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;

class AdRequestCallback implements AdLoadListener {
    final FullscreenAdView adView;

    AdRequestCallback(FullscreenAdView adView){
        this.adView = adView;
    }
    @Override
    public void onResponse(String strResult) {
        try {
            // Null and "" are both treated as no ad.
            if(strResult != null && !strResult.isEmpty()) {
                JSONObject adInfo = new JSONObject(strResult);
                AdLog.info("strResult返回值", strResult);
                // getString throws when a key is absent, and the exception lands in the catch.
                // Fields set before the failing key stay changed, so creativeUrl may already hold
                // the new address.
                this.adView.creativeUrl = adInfo.getString("creativeUrl");//创作单元图片地址
                String showUrl = adInfo.getString("showUrl");//曝光通知地址信息
                String clickUrl = adInfo.getString("targetUrl");//广告点击跳转页面

                String creativeSource=adInfo.getString("creativeSource");//获取创作单元来源
                //把地址数据保存到SharedPreferences中去
                switch (this.adView.adIndex) {
                    case 0:
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewShowUrl1", showUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewClickUrl1", clickUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewCreativeSource1", creativeSource);
                        break;
                    case 1:
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewShowUrl2", showUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewClickUrl2", clickUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewCreativeSource2", creativeSource);
                        break;
                    case 2:
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewShowUrl3", showUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewClickUrl3", clickUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewCreativeSource3", creativeSource);
                        break;
                    case 3:
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewShowUrl1", showUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewClickUrl1", clickUrl);
                        AdPreferences.put(this.adView.activity, "FullscreenAdViewCreativeSource1", creativeSource);
                        break;
                }
                AdLog.info("SPUtils", "SPUtils储存成功");
                AdLog.info("--showUrl--"+this.adView.adIndex, showUrl);
                AdLog.info("--clickUrl--"+this.adView.adIndex, clickUrl);
                AdLog.info("--imgurl--"+this.adView.adIndex, this.adView.creativeUrl);
                // Started only after the strings are stored, so the slot counter the thread
                // advances never points at strings that are not yet written.
                new CreativeImageThread(this.adView).start();
            }else{
                this.adView.handler.sendEmptyMessage(4);
                AdLog.info("-----strResult为空-----'" + strResult + "'");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.adView.handler.sendEmptyMessage(4);
        }

    }

    @Override
    public void onError(Exception e) {
        AdLog.error("POST错误");
    }
}
