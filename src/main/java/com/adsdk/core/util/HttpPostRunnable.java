/*
 * Sends one JSON POST and hands the outcome to an AdLoadListener. A caller builds it with the URL,
 * body and listener and runs it on a worker thread. run writes the body as UTF-8, reads the whole
 * answer only on status 200, and disconnects in finally whichever path is taken.
 */
package com.adsdk.core.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Performs one blocking POST of a JSON body and reports the answer through the callback: the
 * body on 200, "" on any other status, the exception on failure. Must run off the main thread.
 */
class HttpPostRunnable implements Runnable {
    private final String url;
    private final String body;
    private final AdLoadListener callback;

    HttpPostRunnable(String url, String body, AdLoadListener callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Both limits are 100000 ms, so a stalled server can hold the worker thread for up to
            // 100 s in each phase.
            conn.setConnectTimeout(100000);
            conn.setReadTimeout(100000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            // Writing the body sends the request; getResponseCode below then blocks until the
            // answer arrives.
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Created before the status check so that a non-200 answer still reaches onResponse,
            // as an empty string.
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = conn.getInputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
                in.close();
            } else {
                AdLog.error("HttpUtils", "POST " + url + ": " + conn.getResponseCode());
            }
            // A null callback is allowed; a success is then dropped, and only failures are logged.
            if (callback != null) {
                callback.onResponse(answer.toString("UTF-8"));
            }
        } catch (Exception e) {
            AdLog.warn("POST错误");
            if (callback != null) {
                callback.onError(e);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
