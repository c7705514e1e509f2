package com.bridefen.android.reader.a;

/**
 * The events of one page: the page they happen on.
 */
public class ActionHandler {
	/**
	 * The page's name; null until it is set.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
