package com.adsdk.core.util;

import java.util.Map;

/**
 * 网络请求
 */
public class HttpUtils {
    /**
     * Declared but not used by the methods shown.
     */
    private static final String TAG = "HttpUtils";

    /**
     * 网络请求
     *
     * @param url 请求地址
     * @param callBack 结果回调
     */
    public static void get(final String url, final AdLoadListener callBack) {
        new Thread(new HttpGetRunnable(url, callBack)).start();
    }

    /**
     * 带参数的GET请求
     */
    public static void getWithParams(final String url, final Map params, final AdLoadListener callBack) {
        new Thread(new HttpGetParamsRunnable(url, params, callBack)).start();
    }

    /**
     * The body is handed only to HttpPostRunnable.
     */
    public static void post(final String url, final String body, final AdLoadListener callBack) {
        new Thread(new HttpPostRunnable(url, body, callBack)).start();
    }
}
