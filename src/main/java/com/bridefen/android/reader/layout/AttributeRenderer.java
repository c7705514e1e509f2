package com.bridefen.android.reader.layout;

import android.content.Context;
import android.view.View;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageAttribute;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A link of a page: a clear area; a tap goes to the page it leads to (a hidden page opens over
 * this one).
 */
public class AttributeRenderer extends ElementRenderer {
	private final PageAttribute link;

	public AttributeRenderer(PageAttribute link) {
		this.link = link;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		View area = new View(context);
		place(context, layout, loader, link, area);
		leadTo(context, area, link.getAction());
		return true;
	}
}
