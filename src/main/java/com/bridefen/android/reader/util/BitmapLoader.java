package com.bridefen.android.reader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Reads an image file: the file itself when dir names one, else name in the folder dir.
 */
public class BitmapLoader {

	public Bitmap loadBitmap(String dir, String name) {
		File file = new File(dir);
		if (!file.isFile()) {
			file = new File(dir, name);
		}
		// Gives null when neither dir nor dir/name is a file.
		return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}
}
