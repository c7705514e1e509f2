package com.bridefen.android.reader.a;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of a book's pages in reading order, as its content.opf lists them.
 */
public class PageTable {
	private final List<String> names = new ArrayList<String>();

	public List<String> getNames() {
		return names;
	}
}
