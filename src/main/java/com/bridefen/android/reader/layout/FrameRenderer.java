package com.bridefen.android.reader.layout;

import android.content.Context;
import android.graphics.Color;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageFrame;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

/**
 * A framed image of a page: its image inside a border of its colour (grey by default).
 */
public class FrameRenderer extends ElementRenderer {
	private final PageFrame frame;
	private final int size;

	/**
	 * size is the frame's area, as FrameSizer measured it.
	 */
	public FrameRenderer(PageFrame frame, int size) {
		this.frame = frame;
		this.size = size;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		ImageView view = image(context, loader, frame.getPath());
		int border = Math.max(1, (int) (Math.sqrt(size) / 50));
		view.setPadding(border, border, border, border);
		view.setBackgroundColor(color(frame.getColor(), Color.GRAY));
		place(context, layout, loader, frame, view);
		return true;
	}
}
