/*
 * Started on its own thread by the PasterVideoAdView constructor. It looks up the public IP and
 * writes it to the static clientIp that all video views share. A non-empty IP is persisted with
 * the current time in milliseconds under AdViewIP and AdViewLastIpTime.
 */
package com.c.a.fullscreen;

import android.app.Activity;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;
import com.adsdk.core.util.NetworkUtil;

class IpResolveTask implements Runnable {
    final PasterVideoAdView owner;
    private final Activity activity;

    IpResolveTask(PasterVideoAdView pasterVideoAdView, Activity activity) {
        owner = pasterVideoAdView;
        this.activity = activity;
    }

    @Override
    public void run() {
        owner.clientIp = NetworkUtil.getPublicIp();
        if (!"".equals(owner.clientIp)) {
            AdPreferences.put(activity, "AdViewIP", owner.clientIp);
            long timeStamp = System.currentTimeMillis();
            AdLog.debug("储存ip时间" + timeStamp);
            AdPreferences.put(activity, "AdViewLastIpTime", timeStamp);
        }
    }
}
