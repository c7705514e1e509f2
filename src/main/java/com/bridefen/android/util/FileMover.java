package com.bridefen.android.util;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.Enumeration;

/**
 * Moves a downloaded book into place: the download is the book's folder zipped, and it is
 * unpacked into the destination folder.
 */
public class FileMover {

	public void move(File src, File dst) throws IOException {
		// A src that is not a zip throws here, before dst is touched.
		ZipFile zip = new ZipFile(src);
		try {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File target = new File(dst, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
				} else {
					// Entries may come without entries for their folders, so parent folders are
					// made first.
					target.getParentFile().mkdirs();
					// copy leaves the entry's stream open, and zip.close in finally releases it.
					FileUtils.copy(zip.getInputStream(entry), target);
				}
			}
		} finally {
			zip.close();
		}
	}
}
