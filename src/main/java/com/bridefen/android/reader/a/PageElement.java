package com.bridefen.android.reader.a;

/**
 * An element of a page as its layout file gives it: its box in page units, and what the element
 * kind reads of the rest (a file, a text, a type, an action, an entry animation, a colour, a
 * text size, the source it is counted under when read).
 */
public class PageElement {
	/**
	 * Numbers read as 0 when the attribute is missing or not an integer.
	 */
	int x;
	int y;
	int width;
	int height;
	String src;
	String text;
	String type;
	String action;
	String anim;
	String color;
	int size;
	PageSource source;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * The file the element shows or plays, relative to the book's folder.
	 */
	public String getSrc() {
		return src;
	}

	public String getText() {
		return text;
	}

	public String getType() {
		return type;
	}

	/**
	 * The name of the page the element leads to.
	 */
	public Object getAction() {
		return action;
	}

	public String getAnim() {
		return anim;
	}

	public String getColor() {
		return color;
	}

	public int getSize() {
		return size;
	}

	public PageSource getSource() {
		return source;
	}
}
