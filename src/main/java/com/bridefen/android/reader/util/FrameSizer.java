package com.bridefen.android.reader.util;

import com.bridefen.android.reader.a.PageFrame;

/**
 * The size of a frame of a page, in page units; 0 for a frame with no area, which is not drawn.
 */
public class FrameSizer {

	public int measure(PageFrame frame) {
		// A negative side counts as 0, so a 10 by -5 frame measures 0.
		return Math.max(0, frame.getWidth()) * Math.max(0, frame.getHeight());
	}
}
