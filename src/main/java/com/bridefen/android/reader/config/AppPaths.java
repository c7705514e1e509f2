package com.bridefen.android.reader.config;

import android.os.Environment;

/**
 * The reader's folders, each ending in "/": the books (dirPrefix), the cache, temporary files,
 * page backgrounds chosen by the user and screenshots. setRoot puts them under the app's storage
 * root, where the books are the app's books folder.
 */
public class AppPaths {
	public static String dirPrefix;
	public static String cacheDir;
	public static String tempDir;
	public static String bgImageDir;
	public static String screenshotDir;

	static {
		setRoot(Environment.getExternalStorageDirectory().getAbsolutePath() + "/bridefen/reader/");
	}

	public static void setRoot(String root) {
		if (!root.endsWith("/")) {
			root = root + "/";
		}
		dirPrefix = root + "books/";
		cacheDir = root + "cache/";
		tempDir = root + "temp/";
		bgImageDir = root + "backgrounds/";
		screenshotDir = root + "screenshots/";
	}
}
