package com.bridefen.android.reader.layout;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.DisplayMetrics;
import android.util.Xml;

import com.bridefen.android.crypto.CipherUtils;
import com.bridefen.android.models.ReaderConfig;
import com.bridefen.android.reader.a.PageData;
import com.bridefen.android.reader.a.PageElementReader;
import com.bridefen.android.reader.a.PageTable;
import com.bridefen.android.util.FileUtils;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads a book for the reader: its content.opf (the manifest of page layout files, each with its
 * MIME type and, for a child screen, its parent page; the spine orders the pages), each page's
 * layout file, and the files of the book, decrypted with the book's key where encryption.xml
 * lists them. It also fits the page (width by height in page units) to the screen: the scale and
 * the offsets that centre it.
 */
public class PageLoader {
	private String bookName;
	private String key;
	private int encrypted;
	private int type = 1;
	private ReaderConfig config;
	private String bookPath;
	private Context context;
	private final PageTable pageTable = new PageTable();
	private final Map<String, String[]> manifest = new LinkedHashMap<String, String[]>();
	private final Set<String> encryptedFiles = new HashSet<String>();
	private final Map<String, PageData> pages = new HashMap<String, PageData>();
	private int width = 1024;
	private int height = 768;
	private float scale = 1;
	private float offsetX;
	private float offsetY;

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setEncrypted(int encrypted) {
		this.encrypted = encrypted;
	}

	/**
	 * 1 for a book in files, 0 for one in the app's assets.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public void setConfig(ReaderConfig config) {
		this.config = config;
	}

	/**
	 * Opens the book in bookPath: reads its page list and, when encrypted, which files are.
	 * Returns false when it has no readable content.opf.
	 */
	public boolean open(Context context, String bookPath) {
		this.context = context;
		this.bookPath = bookPath;
		pages.clear();
		manifest.clear();
		pageTable.getNames().clear();
		try {
			if (encrypted == 1) {
				XmlPullParser encryption = parser(read("encryption.xml"));
				for (int e = encryption.getEventType(); e != XmlPullParser.END_DOCUMENT; e = encryption.next()) {
					if (e == XmlPullParser.START_TAG && "file".equals(encryption.getName())) {
						encryptedFiles.add(encryption.getAttributeValue(null, "name"));
					}
				}
			}
			XmlPullParser opf = parser(read("content.opf"));
			Map<String, String> files = new HashMap<String, String>();
			for (int e = opf.getEventType(); e != XmlPullParser.END_DOCUMENT; e = opf.next()) {
				if (e != XmlPullParser.START_TAG) {
					continue;
				}
				if ("package".equals(opf.getName())) {
					width = number(opf.getAttributeValue(null, "width"), width);
					height = number(opf.getAttributeValue(null, "height"), height);
				} else if ("item".equals(opf.getName())) {
					String href = opf.getAttributeValue(null, "href");
					files.put(opf.getAttributeValue(null, "id"), href);
					manifest.put(href, new String[] {opf.getAttributeValue(null, "media-type"),
							opf.getAttributeValue(null, "parent")});
				} else if ("itemref".equals(opf.getName())) {
					pageTable.getNames().add(files.get(opf.getAttributeValue(null, "idref")));
				}
			}
		} catch (Exception e) {
			return false;
		}
		return !pageTable.getNames().isEmpty();
	}

	/**
	 * Where a file of the book is: its path for a book in files, its asset name otherwise.
	 */
	public String path(String name) {
		return bookPath + name;
	}

	public boolean isInAssets() {
		return type == 0;
	}

	public PageTable getPageTable() {
		return pageTable;
	}

	/**
	 * The page named in the manifest, read from its layout file (a page not on disk yet is not
	 * fixed and has no elements, and is read again once its file is there); null for a name the
	 * book does not have.
	 */
	public PageData getPage(Context context, String name) {
		if (name == null || !manifest.containsKey(name)) {
			return null;
		}
		PageData page = pages.get(name);
		if (page != null && !page.isFixed() && exists(name)) {
			PageElementReader.load(page, this);
		}
		if (page == null) {
			String[] item = manifest.get(name);
			page = PageElementReader.newPage(name, bookPath + name, item[0]);
			pages.put(name, page);
			if (item[1] != null) {
				PageData parent = getPage(context, item[1]);
				PageElementReader.addChild(parent, page);
			}
			for (Map.Entry<String, String[]> child : manifest.entrySet()) {
				if (name.equals(child.getValue()[1])) {
					getPage(context, child.getKey());
				}
			}
			PageElementReader.load(page, this);
		}
		return page;
	}

	/**
	 * Whether the book has this file.
	 */
	public boolean exists(String name) {
		if (type == 1) {
			return new File(bookPath + name).exists();
		}
		try {
			assets().open(bookPath + name).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * A file of the book, decrypted when encryption.xml lists it.
	 */
	public InputStream open(String name) throws IOException {
		return new ByteArrayInputStream(read(name));
	}

	private byte[] read(String name) throws IOException {
		InputStream in = type == 1 ? new FileInputStream(bookPath + name) : assets().open(bookPath + name);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			FileUtils.copy(in, bytes);
		} finally {
			in.close();
		}
		if (!encryptedFiles.contains(name)) {
			return bytes.toByteArray();
		}
		try {
			return android.util.Base64.decode(CipherUtils.decrypt(bytes.toString("UTF-8"), key), android.util.Base64.NO_WRAP);
		} catch (Exception e) {
			throw new IOException("Cannot decrypt " + name, e);
		}
	}

	private AssetManager assets() {
		return context.getAssets();
	}

	private static XmlPullParser parser(byte[] bytes) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new ByteArrayInputStream(bytes), "UTF-8");
		return parser;
	}

	private static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Fits the page's width to the screen.
	 */
	public void measureWidth() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		scale = Math.min((float) metrics.widthPixels / width, (float) metrics.heightPixels / height);
		offsetX = (metrics.widthPixels - width * scale) / 2;
	}

	/**
	 * Centres the fitted page's height on the screen.
	 */
	public void measureHeight() {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		offsetY = (metrics.heightPixels - height * scale) / 2;
	}

	public float getOffsetX() {
		return offsetX;
	}

	public float getOffsetY() {
		return offsetY;
	}

	public float getScale() {
		return scale;
	}
}
