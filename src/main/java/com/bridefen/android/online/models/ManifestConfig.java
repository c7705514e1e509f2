/*
 * Parses a volume's content.opf with a pull parser into the ordered list of page files, which
 * LayoutQueue and BookManifest index by turn id.
 */
package com.bridefen.android.online.models;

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
 * A volume's pages in reading order, as its content.opf lists them (the spine's items' files).
 */
public class ManifestConfig {
	private final List<String> pages;

	private ManifestConfig(List<String> pages) {
		this.pages = pages;
	}

	public List<String> getPages() {
		return pages;
	}

	/**
	 * Reads path/version/content.opf; null when it is missing or unreadable.
	 */
	public static ManifestConfig load(String path, int version) {
		File opf = new File(path + version + "/content.opf");
		if (!opf.exists()) {
			return null;
		}
		// Item ids map to their href, and each itemref looks its file up here, so an itemref that
		// comes before its item adds null.
		Map<String, String> files = new HashMap<String, String>();
		List<String> pages = new ArrayList<String>();
		try {
			InputStream in = new FileInputStream(opf);
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					// Only start tags matter; text and end tags are skipped.
					if (event != XmlPullParser.START_TAG) {
						continue;
					}
					if ("item".equals(parser.getName())) {
						files.put(parser.getAttributeValue(null, "id"), parser.getAttributeValue(null, "href"));
					} else if ("itemref".equals(parser.getName())) {
						pages.add(files.get(parser.getAttributeValue(null, "idref")));
					}
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Any read or parse error gives null, the same as a missing file, so callers cannot
			// tell the two apart.
			return null;
		}
		return new ManifestConfig(pages);
	}
}
