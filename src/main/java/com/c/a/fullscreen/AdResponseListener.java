/*
 * Reads the ad server's JSON reply and copies its fields onto the shared SplashAdView. It then
 * picks one of two paths: show a stored image at once, or start a FullscreenImageTask to fetch
 * one. The stored image is reused only when no creative URL has been cached yet or the cached URL
 * matches the new one. Empty input or any exception sends message 4 to the view's handler.
 */
package com.c.a.fullscreen;

import org.json.JSONObject;

import com.adsdk.core.util.AdLoadListener;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.FullscreenFileUtil;

/**
 * Callback for the ad request. It writes the fields of the adView instance it was given, so the
 * view must already hold its activity and handler.
 */
class AdResponseListener implements AdLoadListener {
    AdResponseListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onResponse(String strResult) {
    	 try {
             if (!(strResult == null || strResult.isEmpty())) {
                 JSONObject adInfo = new JSONObject(strResult);
                 AdLog.info("FullscreenAdViewNew", "strResult返回值" + strResult);
                 // getString throws when the key is missing, which lands in the catch below and
                 // sends message 4.
                 adView.creativeUrl =  adInfo.getString("creativeUrl");
                 String cachedCreativeUrl = (String) AdPreferences.get(adView.activity, "FullscreenAdViewImgUrl", "");
                 // A different cached URL means the stored image belongs to an older creative, so
                 // the else branch downloads again. In that branch showUrl, clickUrl and
                 // sourceText are not assigned here.
                 if ("".equals(cachedCreativeUrl) || cachedCreativeUrl.equals(adView.creativeUrl)) {
                     adView.showUrl = adInfo.getString("showUrl");
                     adView.clickUrl = adInfo.getString("targetUrl");
                     adView.sourceText = adInfo.getString("creativeSource");
                     adView.adBitmap = FullscreenFileUtil.loadFullscreenImage();
                     if (adView.adBitmap == null) {
                         new FullscreenImageTask(adView).start();
                     } else {
                         adView.handler.sendEmptyMessage(2);
                         // onResponse may run off the UI thread, so attaching the view is posted
                         // to the activity's UI thread.
                         adView.activity.runOnUiThread(new ShowAdRunnable(this));
                     }
                 } else {
                     new FullscreenImageTask(adView).start();
                 }
             } else {
                 adView.handler.sendEmptyMessage(4);
                 AdLog.info("FullscreenAdViewNew", "-----strResult为空-----" + strResult);
             }
         } catch (Exception e) {
             e.printStackTrace();
             adView.handler.sendEmptyMessage(4);
         }
    }

    @Override
    public void onError(Exception ex) {
        // Only logs. No handler message is sent, unlike the empty-response path.
        AdLog.error("FullscreenAdViewNew", "POST错误");
    }

    final SplashAdView adView;
}
