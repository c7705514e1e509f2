/*
 * Keeps one serialized object per volume and name at path + version + "/" + name; for example,
 * "/books/" with 12 and "manifest" gives "/books/12/manifest".
 */
package com.bridefen.android.online.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps an object of a volume on disk, as path/version/name.
 */
public class ManifestCache {

	public static Object load(String path, int version, String name) {
		File file = new File(path + version + "/" + name);
		if (!file.exists()) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Any read or class error counts as not cached.
			return null;
		}
	}

	public static void save(String path, int version, String name, Serializable value) {
		File file = new File(path + version + "/" + name);
		// Makes the version folder so that a first save can open the file.
		file.getParentFile().mkdirs();
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(value);
			out.close();
		} catch (Exception e) {
			// Drops a partly written file so that load returns null instead.
			file.delete();
		}
	}
}
