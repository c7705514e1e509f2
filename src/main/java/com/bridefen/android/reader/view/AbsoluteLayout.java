package com.bridefen.android.reader.view;

import android.content.Context;

import com.bridefen.android.reader.common.b.ExtraLayer;
import com.bridefen.android.reader.layout.PageLayoutListener;

/**
 * A page's screen: its elements are placed at absolute positions. It may carry the extra layer
 * drawn over the page, and tells a listener when it is laid out.
 */
public class AbsoluteLayout extends android.widget.AbsoluteLayout {
	/**
	 * Null until setLayer is called.
	 */
	private ExtraLayer layer;
	private PageLayoutListener layoutListener;

	public AbsoluteLayout(Context context) {
		super(context);
	}

	public ExtraLayer getLayer() {
		return layer;
	}

	public void setLayer(ExtraLayer layer) {
		this.layer = layer;
	}

	public void setLayoutListener(PageLayoutListener layoutListener) {
		this.layoutListener = layoutListener;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The listener is told after super has placed the children, so it sees their final
		// positions.
		if (layoutListener != null) {
			layoutListener.onLayout(this);
		}
	}
}
