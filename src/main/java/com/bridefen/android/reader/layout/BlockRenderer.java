/*
 * Shows a page's image element by loading its src into a stretched image view. The shared place
 * step then sizes that view, keeps it for release and animates it.
 */
package com.bridefen.android.reader.layout;

import android.content.Context;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageBlock;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * An image of a page.
 */
public class BlockRenderer extends ElementRenderer {
	private final PageBlock block;

	public BlockRenderer(PageBlock block) {
		this.block = block;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		place(context, layout, loader, block, image(context, loader, block.getSrc()));
		// Returns true whatever src holds.
		return true;
	}
}
