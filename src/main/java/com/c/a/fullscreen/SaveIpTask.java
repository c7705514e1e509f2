/*
 * Fetches the device's public IP, stores it in the shared static SplashAdView.localIp, and saves
 * it in preferences together with the time it was saved.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.NetworkUtil;

class SaveIpTask implements Runnable {
    private final Activity activity;

    SaveIpTask(SplashAdView adView, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashAdView.localIp = NetworkUtil.getPublicIp();
        // An empty result skips both writes, so the previously saved IP and timestamp stay as they
        // were.
        if (!"".equals(SplashAdView.localIp)) {
            AdPreferences.put(activity,
                            "AdViewIP",
                            SplashAdView.localIp);
            long lastIpTime = System.currentTimeMillis();
            AdLog.debug("储存ip时间" + lastIpTime);
            // Uses the key that AdConstants.LAST_IP_TIME_KEY also names, in epoch milliseconds.
            AdPreferences.put(activity,
                            "AdViewLastIpTime",
                            lastIpTime);
        }
    }
}
