package com.bridefen.android.reader.a;

import com.bridefen.android.reader.layout.PageLoader;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a page from its layout file: a "page" root (its "background" the page's frame) holding
 * elements "text", "image", "widget", "button", "link", "frame", "sound", "video", "slider" and
 * "shape", each with x, y, width and height in page units and what its kind reads (src, type,
 * action, anim, color, size, id, and the text inside).
 */
public class PageElementReader {

	private PageElementReader() {}

	/**
	 * Any media type but the hidden one, compared ignoring case, keeps the default
	 * application/xml.
	 */
	public static PageData newPage(String name, String path, String mediaType) {
		PageData page = new PageData();
		page.name = name;
		page.path = path;
		if (PageData.HIDDEN.equalsIgnoreCase(mediaType)) {
			page.type = PageData.HIDDEN;
		}
		return page;
	}

	/**
	 * Makes the page the next child screen of its parent.
	 */
	public static void addChild(PageData parent, PageData child) {
		if (parent.children == null) {
			parent.children = new ArrayList<PageData>();
		}
		// A child added twice keeps its first place, so its start index does not change.
		if (!parent.children.contains(child)) {
			parent.children.add(child);
		}
		child.parent = parent;
		// The third child gets index 2, so a start index of 3.
		child.startIndex = parent.children.indexOf(child) + 1;
	}

	/**
	 * Reads the page's layout file through the loader, anew when the page was read before; a page
	 * whose file is not on disk yet (an online page still being fetched) is not fixed and has no
	 * elements.
	 */
	public static void load(PageData page, PageLoader loader) {
		// All ten lists are emptied first, so reading a page again does not double its elements.
		for (List list : new List[] {page.texts, page.blocks, page.widgets, page.buttons, page.links, page.frames,
				page.sounds, page.videos, page.sliders, page.shapes}) {
			list.clear();
		}
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(loader.open(page.name), "UTF-8");
			read(page, parser);
			fix(page, loader);
		} catch (Exception e) {
			page.fixed = false;
		}
	}

	private static void read(PageData page, XmlPullParser parser) throws Exception {
		PageElement element = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			// Each text run replaces the previous one, so the last run before the next end tag
			// wins.
			if (event == XmlPullParser.TEXT && element != null) {
				element.text = parser.getText().trim();
			} else if (event == XmlPullParser.END_TAG) {
				// Any end tag, including a nested one, stops text capture.
				element = null;
			}
			if (event != XmlPullParser.START_TAG) {
				continue;
			}
			String tag = parser.getName();
			// The page tag is not an element; its background becomes the frame, counted under the
			// page's name.
			if ("page".equals(tag)) {
				String background = parser.getAttributeValue(null, "background");
				if (background != null) {
					page.frame = new PageFrame();
					page.frame.src = background;
					page.frame.source = new PageSource(page.name);
				}
				continue;
			}
			// Unknown tags give null, so their attributes are skipped and no text is captured
			// inside them.
			element = create(page, tag);
			if (element != null) {
				element.x = number(parser, "x");
				element.y = number(parser, "y");
				element.width = number(parser, "width");
				element.height = number(parser, "height");
				element.size = number(parser, "size");
				element.src = parser.getAttributeValue(null, "src");
				element.type = parser.getAttributeValue(null, "type");
				element.action = parser.getAttributeValue(null, "action");
				element.anim = parser.getAttributeValue(null, "anim");
				element.color = parser.getAttributeValue(null, "color");
				String id = parser.getAttributeValue(null, "id");
				// Without an id the element has no source.
				element.source = id == null ? null : new PageSource(id);
			}
		}
	}

	private static PageElement create(PageData page, String tag) {
		List list;
		PageElement element;
		if ("text".equals(tag)) {
			element = new PageText();
			list = page.texts;
		} else if ("image".equals(tag)) {
			element = new PageBlock();
			list = page.blocks;
		} else if ("widget".equals(tag)) {
			element = new PageWidget();
			list = page.widgets;
		} else if ("button".equals(tag)) {
			element = new PageButton();
			list = page.buttons;
		} else if ("link".equals(tag)) {
			element = new PageLink();
			list = page.links;
		} else if ("frame".equals(tag)) {
			element = new PageFrame();
			list = page.frames;
		} else if ("sound".equals(tag)) {
			element = new PageSound();
			list = page.sounds;
		} else if ("video".equals(tag)) {
			element = new PageVideo();
			list = page.videos;
		} else if ("slider".equals(tag)) {
			element = new PageSlider();
			list = page.sliders;
		} else if ("shape".equals(tag)) {
			element = new PageShape();
			list = page.shapes;
		} else {
			return null;
		}
		// Added before its attributes are read, so each list keeps the file's order.
		list.add(element);
		return element;
	}

	/**
	 * A page is fixed when every file it names is in the book.
	 */
	private static void fix(PageData page, PageLoader loader) {
		// Links and shapes are not checked, so their src never makes a page unfixed.
		List<List<? extends PageElement>> all = new ArrayList<List<? extends PageElement>>();
		all.add(page.texts);
		all.add(page.blocks);
		all.add(page.widgets);
		all.add(page.buttons);
		all.add(page.frames);
		all.add(page.sounds);
		all.add(page.videos);
		all.add(page.sliders);
		// No background counts as present.
		page.fixed = page.frame == null || loader.exists(page.frame.src);
		for (List<? extends PageElement> list : all) {
			for (PageElement element : list) {
				// An element without src does not count against the page.
				if (element.src != null && !loader.exists(element.src)) {
					page.fixed = false;
				}
			}
		}
	}

	/**
	 * A missing or non-integer value, such as 12.5, reads as 0.
	 */
	private static int number(XmlPullParser parser, String name) {
		String value = parser.getAttributeValue(null, name);
		try {
			return value == null ? 0 : Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
