package com.ixrora.model;

import android.content.Context;

import com.adsdk.core.util.AdLog;
import com.adsdk.core.util.AdPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class BidJsonBuilder
{
	private static final String TAG = "PublicJsonInit";

	/**
	 * Builds the JSON form of a bid request. It never throws JSONException: on failure it returns
	 * whatever was added before the error, possibly an empty object.
	 */
	public static JSONObject buildBidJson(BidRequest paramAdRequest,
			Context paramContext) {
		JSONObject localJSONObject1 = new JSONObject();
		try {
			JSONObject localJSONObject2 = new JSONObject();
			long currentTime=System.currentTimeMillis();
			// Stored as a Long, so the cast fails if another type was saved under this key. A
			// default of 0 marks "no cached time".
			long lastTime=(Long)AdPreferences.get(paramContext, "AdViewLastIpTime", 0L);
			AdLog.debug(TAG, "AdViewLastIpTime="+(Long)AdPreferences.get(paramContext, "AdViewLastIpTime", 0L));
			AdLog.debug(TAG, "AdViewIP="+AdPreferences.get(paramContext, "AdViewIP", ""));
			// 缓存的IP一小时内有效
			if((lastTime!=0)&&(currentTime-lastTime)<3600000){
				// Returns "N/A" if the time key exists but no IP was stored.
				String savedIP = (String) AdPreferences.get(paramContext, "AdViewIP","N/A");
				localJSONObject2.put("ip", savedIP);
				AdLog.info(TAG, "IP有效:"+savedIP);
			}else{
				// Dereferences getUserInfo(), so a request without a user section throws a
				// NullPointerException instead of a JSONException.
				localJSONObject2.put("ip", paramAdRequest.getUserInfo().getIp());
				AdLog.info(TAG, "IP超时或不存在");
			}
			localJSONObject2.put("userAgent", paramAdRequest.getUserInfo().getUserAgent());

			JSONObject localJSONObject3 = new JSONObject();
			localJSONObject3.put("timeZone", paramAdRequest.getLocationInfo().getTimeZone());
			localJSONObject3.put("currentTime", paramAdRequest.getLocationInfo().getCurrentTime());
			localJSONObject3.put("standard", paramAdRequest.getLocationInfo().getStandard());
			localJSONObject3.put("latitude", paramAdRequest.getLocationInfo().getLatitude());
			localJSONObject3.put("longitude", paramAdRequest.getLocationInfo().getLongitude());

			JSONObject localJSONObject4 = new JSONObject();
			localJSONObject4.put("androidId", paramAdRequest.getMobileInfo().getAndroidId());
			localJSONObject4.put("deviceId", paramAdRequest.getMobileInfo().getDeviceId());
			localJSONObject4.put("uuid", paramAdRequest.getMobileInfo().getUuid());
			localJSONObject4.put("mac", paramAdRequest.getMobileInfo().getMac());
			localJSONObject4.put("imei", paramAdRequest.getMobileInfo().getImei());
			localJSONObject4.put("imsi", paramAdRequest.getMobileInfo().getImsi());
			localJSONObject4.put("deviceType", paramAdRequest.getMobileInfo().getDeviceType());
			localJSONObject4.put("model", paramAdRequest.getMobileInfo().getModel());
			localJSONObject4.put("brand", paramAdRequest.getMobileInfo().getBrand());
			localJSONObject4.put("screenWidth", paramAdRequest.getMobileInfo().getScreenWidth());
			localJSONObject4.put("screenHeight", paramAdRequest.getMobileInfo().getScreenHeight());
			localJSONObject4.put("screenDensity", paramAdRequest.getMobileInfo().getScreenDensity());
			localJSONObject4.put("platform", paramAdRequest.getMobileInfo().getPlatform());
			localJSONObject4.put("osVersion", paramAdRequest.getMobileInfo().getOsVersion());
			localJSONObject4.put("carrierId", paramAdRequest.getMobileInfo().getCarrierId());
			localJSONObject4.put("wirelessNetworkType", paramAdRequest.getMobileInfo().getWirelessNetworkType());
			localJSONObject4.put("baseStationId", paramAdRequest.getMobileInfo().getBaseStationId());

			JSONObject localJSONObject5 = new JSONObject();
			localJSONObject5.put("appId", paramAdRequest.getAppInfo().getAppId());
			localJSONObject5.put("appName", paramAdRequest.getAppInfo().getAppName());
			localJSONObject5.put("packageName", paramAdRequest.getAppInfo().getPackageName());

			// Added as an empty object, so the "bidVedioInfo" key is always present.
			JSONObject localJSONObject6 = new JSONObject();


			// The nested objects are attached only after all of them are built. An exception in
			// any earlier section leaves the top-level object empty.
			localJSONObject1.put("version", paramAdRequest.getVersion());
			localJSONObject1.put("bid", paramAdRequest.getRequestId());
			localJSONObject1.put("bidUserLocationInfo", localJSONObject3);
			localJSONObject1.put("bidUserInfo", localJSONObject2);
			localJSONObject1.put("bidMobileInfo", localJSONObject4);
			localJSONObject1.put("bidAppInfo", localJSONObject5);
			localJSONObject1.put("bidVedioInfo", localJSONObject6);

		} catch (JSONException localJSONException) {
			// The exception is only printed, and the caller gets the partly built object.
			localJSONException.printStackTrace();
		}
		return localJSONObject1;
	}

}
