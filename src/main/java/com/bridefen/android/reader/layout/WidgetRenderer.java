package com.bridefen.android.reader.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageWidget;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A widget of a page: its image, with its text centred over it.
 */
public class WidgetRenderer extends ElementRenderer {
	private final PageWidget widget;

	public WidgetRenderer(PageWidget widget) {
		this.widget = widget;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		// The image is placed first, so the label, placed after it in the same box, lies above it.
		if (widget.getSrc() != null) {
			place(context, layout, loader, widget, image(context, loader, widget.getSrc()));
		}
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setText(widget.getText());
		label.setTextColor(color(widget.getColor(), Color.BLACK));
		place(context, layout, loader, widget, label);
		// Taps are taken by the label, which covers the image's box.
		leadTo(context, label, widget.getAction());
		return true;
	}
}
