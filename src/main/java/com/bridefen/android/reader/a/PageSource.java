package com.bridefen.android.reader.a;

/**
 * Where a page element comes from, by id: the reading record counts what was read by it.
 */
public class PageSource {
	private final String id;

	public PageSource(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
