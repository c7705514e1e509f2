package com.bridefen.android.reader.a;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a book: its name and layout file, its MIME type ("Application/x-BrideFen-Hidden" for
 * a page shown over the others), whether it is all on disk (fixed), its background frame, its
 * child screens and its elements by kind.
 */
public class PageData {
	/**
	 * Matched ignoring case when a page is made, then stored in exactly this form.
	 */
	public static final String HIDDEN = "Application/x-BrideFen-Hidden";

	String name;
	String type = "application/xml";
	String path;
	/**
	 * True until a load fails or finds a named file missing from the book.
	 */
	boolean fixed = true;
	String cachedPath;
	PageFrame frame;
	/**
	 * Counts from 1: the first child gets 1, since addChild stores its index plus one.
	 */
	int startIndex;
	PageData parent;
	/**
	 * Null until the first child is added.
	 */
	List<PageData> children;
	Object extra;
	/**
	 * Element lists are made once and cleared on each load, so callers holding a list see the new
	 * contents.
	 */
	final List<PageText> texts = new ArrayList<PageText>();
	final List<PageBlock> blocks = new ArrayList<PageBlock>();
	final List<PageWidget> widgets = new ArrayList<PageWidget>();
	final List<PageButton> buttons = new ArrayList<PageButton>();
	final List<PageLink> links = new ArrayList<PageLink>();
	final List<PageFrame> frames = new ArrayList<PageFrame>();
	final List<PageSound> sounds = new ArrayList<PageSound>();
	final List<PageVideo> videos = new ArrayList<PageVideo>();
	final List<PageSlider> sliders = new ArrayList<PageSlider>();
	final List<PageShape> shapes = new ArrayList<PageShape>();

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getPath() {
		return path;
	}

	public boolean isFixed() {
		return fixed;
	}

	/**
	 * An image of the page shown while an online page is not on disk yet.
	 */
	public String getCachedPath() {
		return cachedPath;
	}

	public PageFrame getFrame() {
		return frame;
	}

	/**
	 * The screen of its parent's page a child page is shown on; 0 for a page of its own.
	 */
	public int getStartIndex() {
		return startIndex;
	}

	public PageData getParent() {
		return parent;
	}

	public List<PageData> getChildren() {
		return children;
	}

	public Object getExtra() {
		return extra;
	}

	public List<PageText> getTexts() {
		return texts;
	}

	public List<PageBlock> getBlocks() {
		return blocks;
	}

	public List<PageWidget> getWidgets() {
		return widgets;
	}

	public List<PageButton> getButtons() {
		return buttons;
	}

	public List<PageLink> getLinks() {
		return links;
	}

	public List<PageFrame> getFrames() {
		return frames;
	}

	public List<PageSound> getSounds() {
		return sounds;
	}

	public List<PageVideo> getVideos() {
		return videos;
	}

	public List<PageSlider> getSliders() {
		return sliders;
	}

	public List<PageShape> getShapes() {
		return shapes;
	}
}
