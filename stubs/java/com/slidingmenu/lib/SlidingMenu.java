package com.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the sliding menu library, which cannot be had here: a menu view that slides in
 * beside the content.
 */
public class SlidingMenu extends FrameLayout {
	public SlidingMenu(Context context) {
		super(context);
	}
}
