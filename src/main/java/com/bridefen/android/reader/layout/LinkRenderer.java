package com.bridefen.android.reader.layout;

import android.content.Context;
import android.view.View;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageLink;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A link of a page: a clear area; a tap goes to the page it leads to (a hidden page opens over
 * this one).
 */
public class LinkRenderer extends ElementRenderer {
	private final PageLink link;

	public LinkRenderer(PageLink link) {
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
