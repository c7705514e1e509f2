package com.bridefen.android.reader.a;

/**
 * A book opened in the reader: its folder and its pages.
 */
public class Book {
	private final String path;
	/**
	 * Both fields are set once in the constructor and never changed.
	 */
	private final PageTable pageTable;

	public Book(String path, PageTable pageTable) {
		this.path = path;
		this.pageTable = pageTable;
	}

	public String getPath() {
		return path;
	}

	public PageTable getPageTable() {
		return pageTable;
	}
}
