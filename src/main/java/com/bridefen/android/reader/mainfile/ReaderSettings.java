package com.bridefen.android.reader.mainfile;

import android.content.Context;

import com.bridefen.android.pad.screen.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How the reader reads: from files (mode 1) or from the app's assets (mode 0), and which of its
 * parts are on (ads, the report log, the menu, sliding with a fling, the page number). It takes
 * the app's reader configuration, or in a reading test the options handed over as JSON.
 */
public class ReaderSettings {
	public static int mode = 1;
	public static boolean adEnabled;
	public static boolean reportEnabled;
	public static boolean menuEnabled = true;
	public static boolean postLayoutEnabled;
	public static boolean bottomMenuEnabled;
	public static boolean slideEnabled = true;
	public static boolean useSlideAnimation;
	public static String dirName = "report/";
	public static String defaultPath = "";

	public static void init(Context context) {
		AppConfig.initAll(context);
		adEnabled = AppConfig.adControl;
		reportEnabled = AppConfig.myLogControl;
		menuEnabled = AppConfig.menuVisible;
		bottomMenuEnabled = AppConfig.bottomMenu;
		postLayoutEnabled = AppConfig.firstAppearMenu;
		useSlideAnimation = AppConfig.pageZoomIn;
		// An empty or missing book path keeps the earlier default.
		if (AppConfig.bookPath != null && !AppConfig.bookPath.isEmpty()) {
			defaultPath = AppConfig.bookPath;
		}
	}

	/**
	 * The reader options of a reading test, keyed as AppConfig.READ_KEYS.
	 */
	public static void applyOption(String json) {
		try {
			JSONObject option = new JSONObject(json);
			// Each option falls back to the current value, so a test need only send the options it
			// changes. Keys are taken by index from AppConfig.READ_KEYS.
			adEnabled = option.optBoolean(AppConfig.READ_KEYS[3], adEnabled);
			reportEnabled = option.optBoolean(AppConfig.READ_KEYS[2], reportEnabled);
			menuEnabled = option.optBoolean(AppConfig.READ_KEYS[8], menuEnabled);
			bottomMenuEnabled = option.optBoolean(AppConfig.READ_KEYS[9], bottomMenuEnabled);
			postLayoutEnabled = option.optBoolean(AppConfig.READ_KEYS[7], postLayoutEnabled);
			useSlideAnimation = option.optBoolean(AppConfig.READ_KEYS[5], useSlideAnimation);
			defaultPath = option.optString(AppConfig.READ_KEYS[11], defaultPath);
		} catch (JSONException e) {
			android.util.Log.e("ReaderSettings", "Unreadable options: " + json);
		}
	}
}
