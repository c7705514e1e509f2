package com.bridefen.android.reader.mainfile;

import android.support.v4.view.ViewPager;

/**
 * A page swiped to becomes the page read: its neighbours are loaded and its elements drawn.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final Reader reader;

	PageChangeListener(Reader reader) {
		this.reader = reader;
	}

	@Override
	public void onPageSelected(int position) {
		// Reader.pageIndex holds the new position before the page is switched, so code that reads
		// it during the switch sees the new page.
		Reader.pageIndex = position;
		reader.switchPage(position);
		reader.updateCurrentPage();
		reader.selectPage(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
