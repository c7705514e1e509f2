/*
 * Static helpers for a network check, creating the StoragePaths directories, caching screen
 * metrics and converting dp to pixels.
 */
package com.bridefen.android.pad.screen;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import java.io.File;

import com.bridefen.android.common.StoragePaths;

public class AppUtil {

	/**
	 * These stay 0 until initDisplayMetrics is called with an activity.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	public static float screenDensity = 0;
	public static float screenDensityDpi = 0;

	private AppUtil() {}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// False when there is no active network; true while connecting as well as when connected.
		return (info != null && info.isConnectedOrConnecting());
	}

	/**
	 * File.mkdir creates one level only and its result is ignored, so rootDir is handled first,
	 * before the other directories.
	 */
	public static void createAppDirectories() {
		File file;
		file = new File(StoragePaths.rootDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.booksDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.imagesDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.cacheDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.downloadDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.tempDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.logDir);
		if (!file.exists()) {
			file.mkdir();
		}
		file = new File(StoragePaths.dataDir);
		if (!file.exists()) {
			file.mkdir();
		}
	}

	public static void initDisplayMetrics(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		screenDensity = dm.density;
		screenDensityDpi = dm.densityDpi;
	}

	public static float cachedDensity = 0;

	/**
	 * Rounds half up for positive input: density 1.5 and 10 dp give 15.5, truncated to 15; density
	 * 2 and 3.3 dp give 7.1, truncated to 7.
	 */
	public static int dpToPx(float dp) {
		if (cachedDensity == 0) {
			// Read once from the application context and reused, so this works before
			// initDisplayMetrics runs.
			cachedDensity = MyApplication.appContext.getResources().getDisplayMetrics().density;
		}
		return (int) (cachedDensity * dp + 0.5f);
	}
}
