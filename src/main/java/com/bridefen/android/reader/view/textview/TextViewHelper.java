package com.bridefen.android.reader.view.textview;

import android.content.Context;

/**
 * The text styles a book set for its pages; reset when a book is closed.
 */
public class TextViewHelper {
	private static TextViewHelper instance;
	private float textScale = 1;

	/**
	 * The context is unused. Synchronization keeps two threads from each creating an instance.
	 */
	public static synchronized TextViewHelper get(Context context) {
		if (instance == null) {
			instance = new TextViewHelper();
		}
		return instance;
	}

	public float getTextScale() {
		return textScale;
	}

	public void reset() {
		textScale = 1;
	}
}
