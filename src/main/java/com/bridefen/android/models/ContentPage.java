package com.bridefen.android.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a channel's contents: the books of the page and the channel's total.
 */
public class ContentPage {
	private List<BookGroup> items = new ArrayList<BookGroup>();
	/**
	 * The channel's total over all pages; getCount() counts only the books in this page.
	 */
	private int total;

	public List<BookGroup> getItems() {
		return items;
	}

	public void setItems(List<BookGroup> items) {
		this.items = items;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Books in this page.
	 */
	public int getCount() {
		return items.size();
	}
}
