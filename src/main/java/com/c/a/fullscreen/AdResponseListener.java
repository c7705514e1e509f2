package com.c.a.fullscreen;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.FullscreenFileUtil;

class AdResponseListener implements AdLoadListener {
    AdResponseListener(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(String strResult) {
    	 try {
             if (!(strResult == null || strResult.isEmpty())) {
                 JSONObject adInfo = new JSONObject(strResult);
                 AdLog.info("FullscreenAdViewNew", "strResult返回值" + strResult);
                 outer.creativeUrl =  adInfo.getString("creativeUrl");
                 String cachedCreativeUrl = (String) AdPreferences.get(outer.activity, "FullscreenAdViewImgUrl", "");
                 if ("".equals(cachedCreativeUrl) || cachedCreativeUrl.equals(outer.creativeUrl)) {
                     outer.showUrl = adInfo.getString("showUrl");
                     outer.clickUrl = adInfo.getString("targetUrl");
                     outer.sourceText = adInfo.getString("creativeSource");
                     outer.adBitmap = FullscreenFileUtil.loadFullscreenImage();
                     if (outer.adBitmap == null) {
                         new FullscreenImageTask(outer).start();
                     } else {
                         outer.handler.sendEmptyMessage(2);
                         outer.activity.runOnUiThread(new ShowAdRunnable(this));
                     }
                 } else {
                     new FullscreenImageTask(outer).start();
                 }
             } else {
                 outer.handler.sendEmptyMessage(4);
                 AdLog.info("FullscreenAdViewNew", "-----strResult为空-----" + strResult);
             }
         } catch (Exception e) {
             e.printStackTrace();
             outer.handler.sendEmptyMessage(4);
         }
    }

    @Override
    public void onError(Exception ex) {
        AdLog.error("FullscreenAdViewNew", "POST错误");
    }

    final SplashAdView outer;
}
