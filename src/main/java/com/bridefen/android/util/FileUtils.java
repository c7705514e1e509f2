package com.bridefen.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: copy into a folder, move, and delete (folders with all they hold).
 */
public class FileUtils {

	private FileUtils() {}

	/**
	 * Copies src into the folder dstDir under its own name.
	 */
	public static void copyFile(File src, File dstDir) throws IOException {
		// copy does not close its input, so it is closed here.
		InputStream in = new FileInputStream(src);
		try {
			copy(in, new File(dstDir, src.getName()));
		} finally {
			in.close();
		}
	}

	/**
	 * Writes what is left of in to the file dst; in stays open.
	 */
	public static void copy(InputStream in, File dst) throws IOException {
		OutputStream out = new FileOutputStream(dst);
		try {
			copy(in, out);
		} finally {
			out.close();
		}
	}

	/**
	 * Writes what is left of in to out; both stay open.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		// Reads at most 8192 bytes per pass and writes only the count read, since the last block
		// is usually short.
		byte[] buffer = new byte[8192];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	public static boolean moveFile(File src, File dst) {
		// renameTo reports failure as false instead of throwing, and it can fail across file
		// systems.
		return src.renameTo(dst);
	}

	public static boolean deleteFile(File file) {
		// listFiles is null for a plain file or an unreadable folder, so a file goes straight to
		// delete.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child);
			}
		}
		// If any child stays, the folder is not empty and this returns false.
		return file.delete();
	}
}
