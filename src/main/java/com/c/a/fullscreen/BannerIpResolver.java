/*
 * Fetches the public IP where it runs and writes it to the given AdImageData's serverIp even when
 * it is empty. A non-empty value is also persisted with its save time in milliseconds under the
 * AdViewIP and AdViewLastIpTime keys.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.NetworkUtil;

class BannerIpResolver implements Runnable {
    final AdImageData owner;
    private final Activity activity;

    BannerIpResolver(AdImageData adImageData, Activity activity) {
        owner = adImageData;
        this.activity = activity;
    }


    @Override
    public void run() {
        owner.serverIp = NetworkUtil.getPublicIp();
        // Both keys are written only past this check, so an empty lookup leaves the stored values
        // as they were.
        if (!"".equals(owner.serverIp)) {
            AdPreferences.put(activity, "AdViewIP", owner.serverIp);
            long timeStamp = System.currentTimeMillis();
            AdLog.debug("储存ip时间" + timeStamp);
            AdPreferences.put(activity, "AdViewLastIpTime", timeStamp);
        }

    }

}
