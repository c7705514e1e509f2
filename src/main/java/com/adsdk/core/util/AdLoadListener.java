package com.adsdk.core.util;

/**
 * The answer of an HTTP call: its body ("" for a status other than 200), or the failure.
 */
public interface AdLoadListener {
    void onResponse(String body);

    /**
     * Called instead of onResponse, with the exception that stopped the call.
     */
    void onError(Exception e);
}
