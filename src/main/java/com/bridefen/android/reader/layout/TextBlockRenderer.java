package com.bridefen.android.reader.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageText;
import com.bridefen.android.reader.common.b.ExtraLayer;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A text of a page, at its size scaled with the page, in its colour (black by default).
 */
public class TextBlockRenderer extends ElementRenderer {
	private final PageText text;

	public TextBlockRenderer(PageText text) {
		this.text = text;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		TextView view = new TextView(context);
		view.setText(text.getText());
		view.setTextColor(color(text.getColor(), Color.BLACK));
		// A size of 0 or less falls back to 20. The result is in pixels scaled with the page: 20
		// at scale 1.5 gives 30 px.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (text.getSize() > 0 ? text.getSize() : 20) * loader.getScale());
		place(context, layout, loader, text, view);
		return true;
	}

	/**
	 * The text drawn on the page's extra layer, above the page at the layer's depth.
	 */
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action,
			ExtraLayer layer) {
		boolean applied = apply(context, layout, loader, action);
		// This relies on apply having added the text view last, so the last child is that view.
		layout.getChildAt(layout.getChildCount() - 1).setTranslationZ(layer.getDepth());
		return applied;
	}
}
