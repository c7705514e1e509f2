package com.bridefen.android.reader.a;

/**
 * A button of a page: its image, the page it leads to, and type "slip" for a sliding one.
 */
public class PageButton extends PageElement {
	/**
	 * The button's image; a button without one is not shown.
	 */
	public String getImage() {
		// Reads the same src field as getSrc.
		return src;
	}
}
