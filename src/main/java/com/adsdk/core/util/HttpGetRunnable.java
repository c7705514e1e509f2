/*
 * Performs one plain HTTP GET on whatever thread runs it and passes the body to an AdLoadListener,
 * using the URL as given; run reads a 200 response line by line, calls onResponse or onError, and
 * disconnects in the finally block.
 */
package com.adsdk.core.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpGetRunnable implements Runnable {
    private final String url;
    private final AdLoadListener callback;

    HttpGetRunnable(final String url, final AdLoadListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            // A non-null URL that does not start with "http" ends the run with no callback at all.
            // A null URL passes this check, fails when the URL is built, and reaches onError.
            if (url != null && !url.startsWith("http")) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            URL get = new URL(url);
            AdLog.info("HttpUtils", "HttpUtil:" + url);
            conn = (HttpURLConnection) get.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(100000);
            // Connect and read timeouts are 100 seconds each.
            conn.setReadTimeout(100000);
            conn.setRequestProperty("Content-Type", "application/json");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                BufferedReader bw = new BufferedReader(new InputStreamReader(is, "utf-8"));
                String line = null;
                // Line terminators are dropped, so the lines of the body are joined with nothing
                // between them.
                while ((line = bw.readLine()) != null) {
                    sb.append(line);
                }
            } else {
                System.out.println(conn.getResponseCode());
                AdLog.error("HttpUtils", "fail");
            }
            // For a non-200 status sb stays empty, so onResponse receives an empty string rather
            // than onError being called.
            if (callback != null) {
                AdLog.info("HttpUtils", sb.toString());
                callback.onResponse(sb.toString());
            }
        } catch (Exception e) {
            if (callback != null)
                callback.onError(e);
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
