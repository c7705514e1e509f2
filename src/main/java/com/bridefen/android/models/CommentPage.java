package com.bridefen.android.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a book's comments and the book's comment total.
 */
public class CommentPage {
	private List<Comment> comments = new ArrayList<Comment>();
	/**
	 * The book's total over all pages, not the size of this page's list.
	 */
	private int total;

	public List<Comment> getComments() {
		return comments;
	}

	public void setComments(List<Comment> comments) {
		this.comments = comments;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
