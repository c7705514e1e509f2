/*
 * Performs one HTTP GET with query parameters on whatever thread runs it and passes the body to an
 * AdLoadListener. run builds the query string from the map, reads a 200 response line by line,
 * reports through onResponse, or onError for any exception, and disconnects in the finally block.
 */
package com.adsdk.core.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

class HttpGetParamsRunnable implements Runnable {
    private final String url;
    private final Map params;
    private final AdLoadListener callback;

    HttpGetParamsRunnable(String url, Map params, AdLoadListener callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            StringBuilder sb = new StringBuilder();
            StringBuilder sbBody = new StringBuilder();
            // The question mark is added even when there are no parameters, so a null or empty map
            // gives a URL ending in "?".
            sb.append(url).append("?");

            if (params != null && params.size() != 0) {
                Set<Map.Entry<String, String>> kvSet = params.entrySet();
                for(Map.Entry entry : kvSet){
                    // Only values are URL-encoded as UTF-8, keys are appended as they are; for
                    // {"q": "a b"} the loop builds url?q=a+b& and the next step removes the
                    // trailing &. A null or non-String value throws and ends up in onError.
                    sb.append((String)entry.getKey()).append("=").append(URLEncoder.encode((String)entry.getValue(),"utf-8"));
                    sb.append("&");
                }
                sb.deleteCharAt(sb.length()-1);
            }
            URL get = new URL(sb.toString());
            AdLog.info("HttpUtils", sb.toString());
            conn = (HttpURLConnection) get.openConnection();
            conn.setRequestMethod("GET");
            // Both timeouts are 100000 ms, that is 100 seconds each.
            conn.setConnectTimeout(100000);
            conn.setReadTimeout(100000);
            conn.setRequestProperty("Content-Type", "application/json");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                BufferedReader bw = new BufferedReader(new InputStreamReader(is, "utf-8"));
                String line = null;
                // readLine drops line terminators, so a multi-line body arrives as one joined
                // line.
                while ((line = bw.readLine()) != null) {
                    sbBody.append(line);
                }
            } else {
                System.out.println(conn.getResponseCode());
                AdLog.error("HttpUtils", "fail");
            }
            // A non-200 status is not treated as an error: the callback still gets onResponse,
            // with an empty string.
            if (callback != null) {
                AdLog.info("HttpUtils", sbBody.toString());
                callback.onResponse(sbBody.toString());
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
