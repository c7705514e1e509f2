/*
 * Runs on the background thread that the InterstitialVideoAd constructor starts. It fetches the
 * public IP into the ad's ipAddress and, unless the result is the empty string, saves that IP and
 * the current time in milliseconds to AdPreferences under fixed keys.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.NetworkUtil;

class IpRecorder implements Runnable {
    final InterstitialVideoAd view;

    private final Activity activity;

    IpRecorder(InterstitialVideoAd ad, Activity activity) {
        this.view = ad;
        this.activity = activity;
    }

    @Override
    public void run() {
        view.ipAddress = NetworkUtil.getPublicIp();
        if (!"".equals(view.ipAddress)) {
            AdPreferences.put(activity, "AdViewIP", view.ipAddress);
            Long currentTime = System.currentTimeMillis();
            AdLog.debug("储存ip时间" + currentTime);
            AdPreferences.put(activity, "AdViewLastIpTime", currentTime);
        }
    }
}
