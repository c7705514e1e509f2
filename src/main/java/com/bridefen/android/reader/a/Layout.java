package com.bridefen.android.reader.a;

import java.util.List;

/**
 * A page's layout file as the online loader fetches it, with its sub-layouts and the name it was
 * stored under before (none here).
 */
public class Layout {
	private final String name;

	public Layout(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always null: no sub-layouts and no earlier name, so callers must check for null.
	 */
	public List<Layout> getSubLayouts() {
		return null;
	}

	public String getOldName() {
		return null;
	}
}
