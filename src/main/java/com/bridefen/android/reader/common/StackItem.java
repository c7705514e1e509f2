package com.bridefen.android.reader.common;

/**
 * A step of the reader's work on a page, and how many times it was drawn.
 */
public class StackItem {
	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
