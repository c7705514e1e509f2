package com.bridefen.android.pad.data;

import com.bridefen.android.models.BookGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of a channel loaded so far, cached by channel code: count is how many were loaded
 * and so the offset of the next page; total is the channel's size on the server.
 */
public class ContentPageInfo {
	private List<BookGroup> items = new ArrayList<BookGroup>();
	private int count;
	private int total;

	public List<BookGroup> getItems() {
		return items;
	}

	public void setItems(List<BookGroup> items) {
		this.items = items;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Appends a loaded page; the count grows with it, so the next page starts after it.
	 */
	public void addItems(List<BookGroup> page) {
		items.addAll(page);
		// Example: after two pages of 20, count is 40, which is the offset of the next request.
		count += page.size();
	}

	/**
	 * Appends one slot, null for a book not loaded yet; the count of loaded books stays.
	 */
	public void addItem(BookGroup item) {
		// items can outgrow count. With 20 loaded plus one null slot, the size is 21 while count
		// stays 20.
		items.add(item);
	}
}
