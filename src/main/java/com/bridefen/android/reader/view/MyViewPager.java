package com.bridefen.android.reader.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * The reader's pager of pages; paging can be switched off while a hidden page is shown.
 */
public class MyViewPager extends ViewPager {
	/**
	 * Paging is on by default.
	 */
	private boolean pagingEnabled = true;

	public MyViewPager(Context context) {
		super(context);
	}

	public void setPagingEnabled(boolean pagingEnabled) {
		this.pagingEnabled = pagingEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// With paging off, touches are neither intercepted nor consumed, so they still reach the
		// page's own views.
		return pagingEnabled && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return pagingEnabled && super.onTouchEvent(event);
	}
}
