package com.bridefen.android.reader.layout;

import com.bridefen.android.reader.a.PageButton;

/**
 * Kinds of buttons.
 */
public class ButtonUtil {

	/**
	 * A button that slides in by itself: type "slide".
	 */
	public static boolean isSlip(PageButton button) {
		return "slide".equalsIgnoreCase(button.getType());
	}
}
