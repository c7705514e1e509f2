package com.bridefen.android.reader.common.b;

import com.bridefen.android.reader.a.PageData;
import com.bridefen.android.reader.layout.PageLoader;
import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * The extra layer of a page (a page drawn over it) at the page's index and screen: the layer's
 * elements are drawn into the page's layout above the page, at the depth of its hidden pages.
 */
public class ExtraLayer {
	private int index;
	private int screen;
	private int depth;

	public void setIndex(int index) {
		this.index = index;
	}

	public void setScreen(int screen) {
		this.screen = screen;
	}

	public int getDepth() {
		return depth;
	}

	public void apply(Reader reader, PageLoader pageLoader, Object extra, AbsoluteLayout layout, int depth) {
		this.depth = depth;
		if (extra instanceof PageData && index == reader.getCurrentIndex()) {
			layout.setLayer(this);
			reader.loadPageContent((PageData) extra, layout);
		}
	}
}
