package com.bridefen.android.reader.layout;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on a hidden page that is not on one of its elements closes it.
 */
public class PageTouchListener implements View.OnTouchListener {
	final PageContainer container;

	public PageTouchListener(PageContainer container) {
		this.container = container;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			container.removeLayout();
			container.reader.goBackPage();
		}
		return true;
	}
}
