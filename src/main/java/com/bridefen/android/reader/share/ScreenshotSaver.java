package com.bridefen.android.reader.share;

import android.graphics.Bitmap;

import com.bridefen.android.reader.config.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the reader's screenshot as shots.jpg in the screenshots folder.
 */
public class ScreenshotSaver {

	public static void saveBitmap(Bitmap bitmap) {
		File dir = new File(AppPaths.screenshotDir);
		// A null bitmap, or a folder that can neither be found nor made, saves nothing.
		if (bitmap == null || (!dir.isDirectory() && !dir.mkdirs())) {
			return;
		}
		try {
			// The file name is always the same, so each new shot overwrites the last.
			FileOutputStream out = new FileOutputStream(new File(dir, "shots.jpg"));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			android.util.Log.e("ScreenshotSaver", String.valueOf(e));
		}
	}
}
