/*
 * Runs on the background thread started by InterstitialAdView's constructor to look up the public
 * IP and record it. The result always replaces the static serverIp; only a non-empty result is
 * saved to preferences with the current time, which requestAd later logs.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.NetworkUtil;

class IpFetchTask implements Runnable {
    private final Activity activity;
    final InterstitialAdView adView;

    IpFetchTask(InterstitialAdView adView, Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void run() {
        String serverIp = NetworkUtil.getPublicIp();
        InterstitialAdView.serverIp = serverIp;
        if (!"".equals(serverIp)) {
            AdPreferences.put(activity, "AdViewIP", serverIp);
            long cTime = System.currentTimeMillis();
            AdLog.debug("InterstitialAdView", "---储存ip时间" + cTime);
            AdPreferences.put(activity, "AdViewLastIpTime", cTime);
            AdLog.debug("InterstitialAdView", "---AdViewLastIpTime=" + ((Long) AdPreferences.get(activity, "AdViewLastIpTime", 0L)).longValue());
        }
    }
}
