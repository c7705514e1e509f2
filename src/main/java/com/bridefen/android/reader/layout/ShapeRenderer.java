package com.bridefen.android.reader.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageShape;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A shape of a page: its box filled with its colour (light grey by default).
 */
public class ShapeRenderer extends ElementRenderer {
	private final PageShape shape;

	public ShapeRenderer(PageShape shape) {
		this.shape = shape;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		View view = new View(context);
		// With no colour of its own the box is light grey. A shape always counts as drawn, since a
		// plain view has nothing that can fail to load.
		view.setBackgroundColor(color(shape.getColor(), Color.LTGRAY));
		place(context, layout, loader, shape, view);
		return true;
	}
}
