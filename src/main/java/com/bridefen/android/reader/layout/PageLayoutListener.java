package com.bridefen.android.reader.layout;

import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * Keeps a hidden page's layer over the page once it is laid out.
 */
public class PageLayoutListener {
	final PageContainer container;

	public PageLayoutListener(PageContainer container) {
		this.container = container;
	}

	public void onLayout(AbsoluteLayout layout) {
		if (layout.getParent() != null && layout.getTranslationZ() < 1) {
			layout.setTranslationZ(1);
		}
	}
}
