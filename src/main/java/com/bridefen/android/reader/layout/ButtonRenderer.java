package com.bridefen.android.reader.layout;

import android.content.Context;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageButton;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

/**
 * A button of a page: its image; a tap goes to the page it leads to.
 */
public class ButtonRenderer extends ElementRenderer {
	final PageButton button;

	public ButtonRenderer(PageButton button) {
		this.button = button;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		ImageView view = image(context, loader, button.getImage());
		place(context, layout, loader, button, view);
		leadTo(context, view, button.getAction());
		return true;
	}
}
