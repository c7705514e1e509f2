/*
 * Reads boolean string resources to decide which third-party statistics setups run. getInstance
 * returns the shared ThirdAdConfigHolder instance only when is_open_third_stats parses as true,
 * and null otherwise, so callers must check it before calling init. init stores the umeng and
 * baidu flags in static fields, then runs each setup, which acts only when its flag is set.
 */
package com.bridefen.android.stats.analytics;

import android.content.Context;
import android.util.Log;

import com.b.a.g;
import com.bridefen.android.ad.R;

/**
 * 第三方统计配置信息
 */
public class ThirdAdConfig {
	private static final String TAG = "ThirdAdConfig";
	private static final boolean DEBUG = true;
	
	public static boolean umengEnabled = false;
	public static boolean baiduEnabled = false;
	
	/**
	 * 单例实例
	 * @param context	上下文
	 */
	public static ThirdAdConfig getInstance(Context context) {
		
		// Boolean.parseBoolean is true only for "true" in any letter case; any other text makes
		// this return null.
		if(!Boolean.parseBoolean(context.getString(R.string.is_open_third_stats))) {
			
			return null;
		}
		
		return ThirdAdConfigHolder.INSTANCE;
	}
	
	public ThirdAdConfig() {
		
		if(DEBUG) {

			Log.d(TAG, "Third ad instance ... ");
		}
	}
	
	/**
	 * 初始化第三方统计对象
	 * @param context	上下文
	 */
	public void init(Context context) {
		// The flags are static, so the values read by the latest init call are visible to every
		// caller.
		umengEnabled = Boolean.parseBoolean(context.getString(R.string.is_open_third_umeng));
		baiduEnabled = Boolean.parseBoolean(context.getString(R.string.is_open_third_baidu));
		initUmeng(context);
		initBaidu(context);
	}
	
	private void initUmeng(Context context) {
		if(umengEnabled) {

			g.e(true);
			g.d(false);
			com.b.a.a_2.a(context.getString(R.string.umeng_appkey));
			com.b.a.a_2.b(context.getString(R.string.umeng_channel));
		}
	}
	
	private void initBaidu(Context context) {
		if(baiduEnabled) {

		}
	}
	
	/**
	 * 判断天才广告是否开启
	 * @param context	上下文
	 * @return	true - 开启，false - 无效
	 */
	public static boolean isTiancaiOpen(Context context) {
		// Unlike the other flags, this one matches "true" case-sensitively, so "TRUE" counts as
		// off.
		return "true".equals(context.getResources().getString(R.string.ad_is_open_third_tiancai));
	}
}
