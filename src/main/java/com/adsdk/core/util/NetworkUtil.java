package com.adsdk.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state, and the device's address for the bid request.
 */
public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo is null when no network is active; both checks treat that as not
        // connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The address the device goes out with: that of its first network interface that is up and
     * not a loopback; "" when there is none.
     */
    public static String getPublicIp() {
        try {
            // Interfaces are taken in the order the system lists them, and the first match wins.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp() || face.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // Only a 4-byte (IPv4) address is taken; IPv6 addresses are skipped.
                    if (address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged and ends in the same "" as finding no address.
            AdLog.error("NetworkUtil", "getPublicIp: " + e);
        }
        return "";
    }
}
