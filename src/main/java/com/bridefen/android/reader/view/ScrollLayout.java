package com.bridefen.android.reader.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page and its child screens, stacked vertically: one screen, a full page high, is shown at a
 * time.
 */
public class ScrollLayout extends ViewGroup {
	private int currentScreen;
	private boolean scrollEnabled = true;

	public ScrollLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Each child gets this layout's own specs, so every screen is a full page high.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int height = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Screen i spans i*height to (i+1)*height. With a height of 800, screen 2 spans 1600
			// to 2400.
			child.layout(0, i * height, r - l, (i + 1) * height);
		}
		// A new layout can change the height, so the scroll is set again to keep the current
		// screen in view.
		scrollTo(0, currentScreen * height);
	}

	public int getCurrentScreen() {
		return currentScreen;
	}

	public void setCurrentScreen(int screen) {
		// Clamped to the existing screens. With no children the upper bound is -1, so the index
		// becomes 0.
		currentScreen = Math.max(0, Math.min(screen, getChildCount() - 1));
		// getHeight is 0 before the first layout; onLayout then scrolls to the right place.
		scrollTo(0, currentScreen * getHeight());
	}

	/**
	 * Shows the current screen again, after the screens changed.
	 */
	public void refreshScreen() {
		setCurrentScreen(currentScreen);
	}

	/**
	 * Moves to a screen when scrolling is on.
	 */
	public void scrollToScreen(int screen) {
		if (scrollEnabled) {
			setCurrentScreen(screen);
		}
	}

	public void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}

	public void resetScroll() {
		setCurrentScreen(0);
	}
}
