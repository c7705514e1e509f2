package com.bridefen.android.pad.screen.home;

import com.bridefen.android.pad.screen.AppUtil;

/**
 * The size of book covers on this screen: a sixth of the screen's width, 4 by 3 high, and the
 * text size that goes with them.
 */
public class ScreenSize {

	public static int getCoverWidth() {
		// Never below 120 pixels: widths under 720 give the minimum, e.g. 600 / 6 = 100 becomes
		// 120, while 1280 / 6 = 213.
		return Math.max(120, AppUtil.screenWidth / 6);
	}

	public static int getCoverHeight() {
		// Multiplies before dividing so less is lost to integer division: 213 * 4 / 3 = 284.
		return getCoverWidth() * 4 / 3;
	}

	public static float getTextSize() {
		// A tenth of the cover width, e.g. 213 gives 21.3.
		return getCoverWidth() / 10f;
	}
}
