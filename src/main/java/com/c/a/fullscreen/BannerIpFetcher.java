/*
 * Looks up the public IP on the thread that runs it and stores it in the given AdImageData's
 * serverIp. When the IP is non-empty, it also saves it through AdPreferences under AdViewIP, with
 * the current time in milliseconds under AdViewLastIpTime.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.NetworkUtil;

class BannerIpFetcher implements Runnable {
    final AdImageData owner;
    private final Activity activity;

    BannerIpFetcher(AdImageData adImageData, Activity activity) {
        owner = adImageData;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.serverIp = NetworkUtil.getPublicIp();
        // Only an empty result skips saving; a null result passes this check.
        if (!"".equals(owner.serverIp)) {
            AdPreferences.put(activity, "AdViewIP", owner.serverIp);
            long timeStamp = System.currentTimeMillis();
            AdLog.debug("储存ip时间" + timeStamp);
            AdPreferences.put(activity, "AdViewLastIpTime", timeStamp);
        }
    }
}
