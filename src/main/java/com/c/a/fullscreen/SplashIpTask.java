/*
 * Finds the device's public IP for a SplashAdView and keeps it in that class's static localIp.
 * When the result is not the empty string, it also saves the IP and the current time in
 * milliseconds to preferences under AdViewIP and AdViewLastIpTime. Runs on the thread the
 * six-argument constructor starts.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.NetworkUtil;

class SplashIpTask implements Runnable {
    final SplashAdView adView;
    private final Activity activity;

    SplashIpTask(SplashAdView adView, Activity activity){
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The field is static, so every SplashAdView shares the value written here.
        this.adView.localIp = NetworkUtil.getPublicIp();
        if(!"".equals(this.adView.localIp)){
            AdPreferences.put(this.activity,"AdViewIP", this.adView.localIp);	//存储获取到的ip
            long timeMillis=System.currentTimeMillis();
            AdLog.debug("储存ip时间"+timeMillis);
            AdPreferences.put(this.activity,"AdViewLastIpTime",timeMillis);
        }
    }
}
