package com.bridefen.android.online.models;

import java.io.Serializable;

/**
 * One page of a book's manifest: its layout file, its page (turnId) and sub-screen (index);
 * -1, -1 marks a hidden page.
 */
public class LayoutRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String layoutName;
	private final int turnId;
	private final int index;
	/**
	 * Package-private, so only code in this package sets it. It is serialized with the manifest.
	 */
	boolean loaded;

	public LayoutRequest(String layoutName, int turnId, int index) {
		this.layoutName = layoutName;
		this.turnId = turnId;
		this.index = index;
	}

	public String getLayoutName() {
		return layoutName;
	}

	public int getTurnId() {
		return turnId;
	}

	public int getIndex() {
		return index;
	}
}
