package com.bridefen.android.online.models;

/**
 * A page turn of the online reader: the book (bookId) and volume (id), the page (turnId, -1 for a
 * hidden page) and its sub-screen (index), and the page's layout file; turns are linked in the
 * order they were read.
 */
public class Turn {
	private int bookId;
	private int id;
	/**
	 * -1 marks a hidden page, and BookManifest.getRequest maps it to the first page.
	 */
	private int turnId;
	private int index;
	private String layoutName;
	/**
	 * Boxed, so null means the page count is unknown.
	 */
	private Integer pageCount;
	/**
	 * The setters link in one direction only; setNext does not set the other turn's previous.
	 */
	private Turn next;
	private Turn previous;

	public int getBookId() {
		return bookId;
	}

	public void setBookId(int bookId) {
		this.bookId = bookId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTurnId() {
		return turnId;
	}

	public void setTurnId(int turnId) {
		this.turnId = turnId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getLayoutName() {
		return layoutName;
	}

	public void setLayoutName(String layoutName) {
		this.layoutName = layoutName;
	}

	public Integer getPageCount() {
		return pageCount;
	}

	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}

	public Turn getNext() {
		return next;
	}

	public void setNext(Turn next) {
		this.next = next;
	}

	public Turn getPrevious() {
		return previous;
	}

	public void setPrevious(Turn previous) {
		this.previous = previous;
	}
}
