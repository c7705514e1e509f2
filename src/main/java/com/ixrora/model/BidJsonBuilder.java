/*
 * Turns a BidRequest into a nested org.json object with user, location, mobile, app and video
 * sections. The user IP comes from AdPreferences when it was cached less than an hour ago, and
 * from the request otherwise. Every other value is copied straight from the request's getters in
 * one pass. A JSONException is printed rather than thrown, and the object is returned either way.
 */
package com.ixrora.model;

import android.content.Context;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class BidJsonBuilder
{
	private static final String TAG = "PublicJsonInit";

	public static JSONObject buildBidJson(BidRequest request,
			Context context) {
		JSONObject bidJson = new JSONObject();
		try {
			JSONObject userInfo = new JSONObject();
			long currentTime=System.currentTimeMillis();
			// When nothing is stored, the 0L default is returned, and the check below reads a zero
			// timestamp as "no cached IP".
			long lastTime=(Long)AdPreferences.get(context, "AdViewLastIpTime", 0L);
			AdLog.debug(TAG, "AdViewLastIpTime="+AdPreferences.get(context, "AdViewLastIpTime", 0L));
			AdLog.debug(TAG, "AdViewIP="+AdPreferences.get(context, "AdViewIP", ""));
			// 缓存的IP一小时内有效
			if((lastTime!=0)&&(currentTime-lastTime)<3600000){
				// If a timestamp exists but the IP key does not, the literal "N/A" is sent as the
				// IP.
				String savedIP = (String) AdPreferences.get(context, "AdViewIP","N/A");
				userInfo.put("ip", savedIP);
				AdLog.info(TAG, "IP有效:"+savedIP);
			}else{
				// Dereferences getUserInfo(), so a request without a user section throws a
				// NullPointerException instead of a JSONException.
				userInfo.put("ip", request.getUserInfo().getIp());
				AdLog.info(TAG, "IP超时或不存在");
			}
			userInfo.put("userAgent", request.getUserInfo().getUserAgent());

			JSONObject locationInfo = new JSONObject();
			// If any getter returns null, org.json's put removes that key instead of storing a
			// null, so absent values simply do not appear.
			locationInfo.put("timeZone", request.getLocationInfo().getTimeZone());
			locationInfo.put("currentTime", request.getLocationInfo().getCurrentTime());
			locationInfo.put("standard", request.getLocationInfo().getStandard());
			locationInfo.put("latitude", request.getLocationInfo().getLatitude());
			locationInfo.put("longitude", request.getLocationInfo().getLongitude());

			JSONObject mobileInfo = new JSONObject();
			mobileInfo.put("androidId", request.getMobileInfo().getAndroidId());
			mobileInfo.put("deviceId", request.getMobileInfo().getDeviceId());
			mobileInfo.put("uuid", request.getMobileInfo().getUuid());
			mobileInfo.put("mac", request.getMobileInfo().getMac());
			mobileInfo.put("imei", request.getMobileInfo().getImei());
			mobileInfo.put("imsi", request.getMobileInfo().getImsi());
			mobileInfo.put("deviceType", request.getMobileInfo().getDeviceType());
			mobileInfo.put("model", request.getMobileInfo().getModel());
			mobileInfo.put("brand", request.getMobileInfo().getBrand());
			mobileInfo.put("screenWidth", request.getMobileInfo().getScreenWidth());
			mobileInfo.put("screenHeight", request.getMobileInfo().getScreenHeight());
			mobileInfo.put("screenDensity", request.getMobileInfo().getScreenDensity());
			mobileInfo.put("platform", request.getMobileInfo().getPlatform());
			mobileInfo.put("osVersion", request.getMobileInfo().getOsVersion());
			mobileInfo.put("carrierId", request.getMobileInfo().getCarrierId());
			mobileInfo.put("wirelessNetworkType", request.getMobileInfo().getWirelessNetworkType());
			mobileInfo.put("baseStationId", request.getMobileInfo().getBaseStationId());

			JSONObject appInfo = new JSONObject();
			appInfo.put("appId", request.getAppInfo().getAppId());
			appInfo.put("appName", request.getAppInfo().getAppName());
			appInfo.put("packageName", request.getAppInfo().getPackageName());

			// The video section is sent as an empty object, because no video fields are read from
			// the request.
			JSONObject videoInfo = new JSONObject();


			// The sections are attached to bidJson only after all of them are filled, so an
			// exception in any earlier put leaves bidJson empty. The keys mirror the field names
			// in SspManagerBidRequestOuterClass, including the bidVedioInfo spelling and the
			// request ID sent as bid.
			bidJson.put("version", request.getVersion());
			bidJson.put("bid", request.getRequestId());
			bidJson.put("bidUserLocationInfo", locationInfo);
			bidJson.put("bidUserInfo", userInfo);
			bidJson.put("bidMobileInfo", mobileInfo);
			bidJson.put("bidAppInfo", appInfo);
			bidJson.put("bidVedioInfo", videoInfo);

		} catch (JSONException e) {
			// The error is only printed, so a JSONException never reaches the caller. The caller
			// gets back whatever bidJson holds, possibly nothing.
			e.printStackTrace();
		}
		return bidJson;
	}

}
