package com.slidingmenu.lib;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the sliding menu library, which cannot be had here: the content with a menu (the
 * behind view) that slides in from the left over it. The library's own obfuscated names are
 * kept: e(offset) leaves that many pixels of content beside the open menu, b(fade) and k(touch
 * mode) are kept, h() closes the menu, j() tells whether it is open, and g() opens it.
 */
public class SlidingMenu extends FrameLayout {
	private View behind;
	private int behindOffset;
	private float fadeDegree;
	private int touchMode;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setContent(View content) {
		addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View menu) {
		behind = menu;
		behind.setVisibility(GONE);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
	}

	public void e(int offset) {
		behindOffset = offset;
		if (behind != null) {
			((LayoutParams) behind.getLayoutParams()).rightMargin = offset;
			behind.requestLayout();
		}
	}

	public void b(float fade) {
		fadeDegree = fade;
	}

	public void k(int mode) {
		touchMode = mode;
	}

	/**
	 * Shows the menu at once, unlike the library, which animates the slide.
	 */
	public void g() {
		if (behind != null) {
			behind.setVisibility(VISIBLE);
			behind.bringToFront();
		}
	}

	public void h() {
		if (behind != null) {
			behind.setVisibility(GONE);
		}
	}

	public boolean j() {
		return behind != null && behind.getVisibility() == VISIBLE;
	}

	/**
	 * Opens the menu when it is closed, closes it when it is open.
	 */
	public void toggle() {
		if (j()) {
			h();
		} else {
			g();
		}
	}
}
