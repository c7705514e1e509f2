package com.bridefen.android.common;

/**
 * The app's folders on storage, each ending in "/". Set from the app's storage root by init;
 * books are kept one folder per volume id under booksDir.
 */
public class StoragePaths {

	public static String rootDir;
	public static String booksDir;
	public static String imagesDir;
	public static String cacheDir;
	public static String downloadDir;
	public static String tempDir;
	public static String logDir;
	public static String dataDir;
	public static String thumbnailDir;
	public static String shareDir;

	private StoragePaths() {}

	public static void init(String root) {
		// Adds the slash only when missing, so "/sdcard/app" and "/sdcard/app/" both give booksDir
		// "/sdcard/app/books/".
		rootDir = root.endsWith("/") ? root : root + "/";
		booksDir = rootDir + "books/";
		imagesDir = rootDir + "images/";
		cacheDir = rootDir + "cache/";
		downloadDir = rootDir + "download/";
		tempDir = rootDir + "temp/";
		logDir = rootDir + "log/";
		dataDir = rootDir + "data/";
		// Thumbnails share the images folder.
		thumbnailDir = imagesDir;
		shareDir = rootDir + "share/";
	}
}
