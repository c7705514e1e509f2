package com.bridefen.android.reader.util;

import android.graphics.Bitmap;

import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.config.AppPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a background the reader chose for the page being read, in the reader's own backgrounds
 * folder under the page's name, so that it is shown again.
 */
public class ImageSaver extends Thread {
	private final Bitmap bitmap;
	private final String pageName;

	public ImageSaver(Bitmap bitmap, String pageName) {
		this.bitmap = bitmap;
		this.pageName = pageName;
	}

	@Override
	public void run() {
		// Each user has a folder of their own under the backgrounds folder.
		File dir = new File(AppPaths.bgImageDir + AppEnvironment.getInstance().getCurrentUserDir());
		if (pageName == null || (!dir.isDirectory() && !dir.mkdirs())) {
			return;
		}
		try {
			// The file is named after the page, so a new choice for that page replaces the old
			// one.
			FileOutputStream out = new FileOutputStream(new File(dir, pageName));
			// PNG is lossless, and the quality value 100 has no effect on it.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			android.util.Log.e("ImageSaver", String.valueOf(e));
		}
	}
}
