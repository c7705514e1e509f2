package com.bridefen.android.reader.a;

/**
 * A frame of a page: the page's background image, or an image framed within it.
 */
public class PageFrame extends PageElement {
	public String getPath() {
		return src;
	}
}
