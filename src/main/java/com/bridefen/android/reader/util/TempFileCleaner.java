package com.bridefen.android.reader.util;

import java.io.File;

/**
 * Removes the reader's temporary files: those ending in ".tmp" in a book's folder, or a whole
 * folder of them.
 */
public class TempFileCleaner {

	public void clean(String dir) {
		File[] files = new File(dir).listFiles();
		// A folder that is missing or cannot be read has nothing to clean.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isFile() && file.getName().endsWith(".tmp")) {
				file.delete();
			}
		}
	}

	/**
	 * Deletes depth first, because File.delete removes only an empty folder.
	 */
	public void deleteDir(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteDir(file);
			}
		}
		dir.delete();
	}
}
