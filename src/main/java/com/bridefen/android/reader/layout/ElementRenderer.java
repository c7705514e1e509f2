package com.bridefen.android.reader.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bridefen.android.reader.a.PageElement;
import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.util.ImageLoader;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

import java.util.ArrayList;

/**
 * What the renderers of page elements share: a view is placed at the element's box (scaled to
 * the screen), kept for release, and brought in with the element's animation.
 */
abstract class ElementRenderer extends ViewItem {

	void place(Context context, AbsoluteLayout layout, PageLoader loader, PageElement element, View view) {
		if (getViews() == null) {
			setViews(new ArrayList());
		}
		getViews().add(view);
		android.widget.AbsoluteLayout.LayoutParams params = createLayoutParams(loader, element.getX(), element.getY(),
				element.getWidth(), element.getHeight());
		// An element without a size takes the size of what it shows.
		if (element.getWidth() == 0 || element.getHeight() == 0) {
			params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
			params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		layout.addView(view, params);
		applyAnimation(context, view, element.getAnim());
	}

	/**
	 * An image of the book, loaded off the UI thread.
	 */
	static ImageView image(Context context, PageLoader loader, String src) {
		ImageView view = new ImageView(context);
		view.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
		ImageLoader.getInstance().apply(view, context, loader, src, null, null, null);
		return view;
	}

	/**
	 * A tap on the view goes to the page the element names.
	 */
	static void leadTo(final Context context, View view, final Object action) {
		if (action == null || !(context instanceof Reader)) {
			return;
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Reader) context).switchPageByName(action.toString());
			}
		});
	}

	static int color(String text, int otherwise) {
		try {
			return text == null ? otherwise : Color.parseColor(text);
		} catch (IllegalArgumentException e) {
			return otherwise;
		}
	}
}
