package com.bridefen.android.online.resource;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The resources of a volume's page layouts: each layout's list is read from its file on disk
 * (every "src" attribute it holds), a resource counts as loaded once its file is on disk.
 */
public class ResourceCache {
	/**
	 * basePath is joined to the volume with no separator, so it must end with one. Files sit at
	 * basePath + volume + "/" + name.
	 */
	private final String basePath;
	private final String volume;
	private final Map<String, ResourceEntry> entries = new HashMap<String, ResourceEntry>();

	/**
	 * The volume's files are under basePath/volume/.
	 */
	public ResourceCache(String basePath, int version, String volume) {
		this.basePath = basePath;
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public boolean isCached(String layout) {
		ResourceEntry entry = getEntry(layout);
		return entry != null && entry.isDone();
	}

	/**
	 * The layout's entry; null while the layout itself is not on disk.
	 */
	public synchronized ResourceEntry getEntry(String layout) {
		// A cached entry is returned as it is and the disk is not checked again. Only save()
		// brings newer status in.
		ResourceEntry entry = entries.get(layout);
		if (entry != null) {
			return entry;
		}
		File file = new File(basePath + volume + "/" + layout);
		if (layout == null || !file.exists()) {
			return null;
		}
		List<String> files = new ArrayList<String>();
		try {
			InputStream in = new FileInputStream(file);
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				// Every start tag's "src" is collected once, in document order. Repeats of the
				// same name are skipped.
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					String src = event == XmlPullParser.START_TAG ? parser.getAttributeValue(null, "src") : null;
					if (src != null && !files.contains(src)) {
						files.add(src);
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
		entry = new ResourceEntry(layout, files);
		// A layout that names no resources counts as done.
		boolean done = true;
		for (String name : files) {
			boolean onDisk = new File(basePath + volume + "/" + name).exists();
			entry.getStatusMap().put(name, onDisk);
			done &= onDisk;
		}
		entry.setDone(done);
		entries.put(layout, entry);
		return entry;
	}

	public synchronized void save(ResourceEntry entry) {
		// Replaces whatever entry the layout had.
		entries.put(entry.getLayout(), entry);
	}
}
