package com.bridefen.android.reader.a;

/**
 * An ad page being timed, by its id.
 */
public class PageTimer {
	private final String id;

	public PageTimer(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
