/*
 * Stamps a bid request with per-call values and facts about the device: a fresh version and
 * request id, the first IPv4 address from NetworkUtil, the system user agent, the time zone and
 * clock, the Android id, a per-installation UUID kept in AdPreferences, the model, the screen, the
 * active network type and the app's label and package. buildReport writes into the request it is
 * given, or into a new one, and overwrites those fields on each call.
 */
package com.adsdk.core.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.ixrora.model.BidRequest;

import java.util.TimeZone;
import java.util.UUID;

/**
 * Fills a bid request with what the ad server is told of the device, the time and the app.
 */
public class AdRequestFactory {
    private static final String SDK_VERSION = "1.0";

    /**
     * A null request is replaced by a new one, and the filled object is returned, so a caller that
     * passes null must use the return value.
     */
    public static BidRequest buildReport(BidRequest request, Activity activity, String slotId, String appId, int width, int height) {
        if (request == null) {
            request = new BidRequest();
        }
        request.setVersion(SDK_VERSION);
        // A new random id on each call, so two reports built from the same request object never
        // share an id.
        request.setRequestId(UUID.randomUUID().toString());
        request.getUserInfo().setIp(NetworkUtil.getPublicIp());
        request.getUserInfo().setUserAgent(System.getProperty("http.agent"));
        request.getLocationInfo().setTimeZone(TimeZone.getDefault().getID());
        // Milliseconds since the epoch, sent as decimal text.
        request.getLocationInfo().setCurrentTime(String.valueOf(System.currentTimeMillis()));

        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The second device id comes from installUuid, so it stays the same across calls, unlike
        // the request id.
        request.getMobileInfo().setDevice(androidId, installUuid(activity),
                Build.MODEL, Build.BRAND, "android", Build.VERSION.RELEASE);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        request.getMobileInfo().setScreen(metrics.widthPixels, metrics.heightPixels, metrics.density);
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the type is sent as null instead of failing.
        request.getMobileInfo().setWirelessNetworkType(network == null ? null : network.getTypeName());

        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        request.getAppInfo().set(appId, label == null ? null : label.toString(), activity.getPackageName());
        return request;
    }

    /**
     * The id this installation is known by, made once.
     */
    private static String installUuid(Context context) {
        // Reads with an empty-string default so that the String branch of AdPreferences.get is
        // taken; an empty result means no id has been stored yet.
        String uuid = (String) AdPreferences.get(context, "AdViewUuid", "");
        if (uuid.isEmpty()) {
            // Made and stored only on the first call; commit writes synchronously, so later calls
            // read this same value back.
            uuid = UUID.randomUUID().toString();
            AdPreferences.put(context, "AdViewUuid", uuid);
        }
        return uuid;
    }
}
