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
				// Dereferences getDevice(), so a request without a device section throws a
				// NullPointerException instead of a JSONException.
				localJSONObject2.put("ip", paramAdRequest.getDevice().getIp());
				AdLog.info(TAG, "IP超时或不存在");
			}
			localJSONObject2.put("userAgent", paramAdRequest.getDevice().getUserAgent());

			JSONObject localJSONObject3 = new JSONObject();
			localJSONObject3.put("timeZone", paramAdRequest.getSite().getTimeZone());
			localJSONObject3.put("currentTime", paramAdRequest.getSite().getCurrentTime());
			localJSONObject3.put("standard", paramAdRequest.getSite().getStandard());
			localJSONObject3.put("latitude", paramAdRequest.getSite().getLatitude());
			localJSONObject3.put("longitude", paramAdRequest.getSite().getLongitude());

			JSONObject localJSONObject4 = new JSONObject();
			localJSONObject4.put("androidId", paramAdRequest.getApp().getLanguage());
			localJSONObject4.put("deviceId", paramAdRequest.getApp().getModel());
			localJSONObject4.put("uuid", paramAdRequest.getApp().getBrowser());
			localJSONObject4.put("mac", paramAdRequest.getApp().getOs());
			localJSONObject4.put("imei", paramAdRequest.getApp().getMake());
			localJSONObject4.put("imsi", paramAdRequest.getApp().getCarrier());
			localJSONObject4.put("deviceType", paramAdRequest.getApp().getWidth());
			localJSONObject4.put("model", paramAdRequest.getApp().getIdfa());
			localJSONObject4.put("brand", paramAdRequest.getApp().getMac());
			localJSONObject4.put("screenWidth", paramAdRequest.getApp().getScreenWidth());
			localJSONObject4.put("screenHeight", paramAdRequest.getApp().getPpi());
			localJSONObject4.put("screenDensity", paramAdRequest.getApp().getPixelRatio());
			localJSONObject4.put("platform", paramAdRequest.getApp().getDeviceType());
			localJSONObject4.put("osVersion", paramAdRequest.getApp().getOrientation());
			localJSONObject4.put("carrierId", paramAdRequest.getApp().getMccmnc());
			localJSONObject4.put("wirelessNetworkType", paramAdRequest.getApp().getDpi());
			localJSONObject4.put("baseStationId", paramAdRequest.getApp().getRegion());

			JSONObject localJSONObject5 = new JSONObject();
			localJSONObject5.put("appId", paramAdRequest.getCreative().getName());
			localJSONObject5.put("appName", paramAdRequest.getCreative().getHtml());
			localJSONObject5.put("packageName", paramAdRequest.getCreative().getFormat());

			// Added as an empty object, so the "bidVedioInfo" key is always present.
			JSONObject localJSONObject6 = new JSONObject();


			// The nested objects are attached only after all of them are built. An exception in
			// any earlier section leaves the top-level object empty.
			localJSONObject1.put("version", paramAdRequest.getId());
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
