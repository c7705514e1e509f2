package com.bridefen.android.reader.layout;

import android.content.Context;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageFrame;
import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.common.StackItem;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

/**
 * The background of a page: its frame's image over the whole page, the layout's first child
 * (tagged TAG_EFFECT; an online page's stand-in image is tagged TAG_IMAGE).
 */
public class PageEffectRenderer extends ViewItem {
	public static final String TAG_EFFECT = "bgView";
	public static final String TAG_IMAGE = "page_image";

	private final PageFrame frame;

	public PageEffectRenderer(PageFrame frame) {
		this.frame = frame;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		if (frame.getPath() == null) {
			return false;
		}
		ImageView view = ElementRenderer.image(context, loader, frame.getPath());
		view.setTag(TAG_EFFECT);
		layout.addView(view, 0, createLayoutParams(loader, 0, 0, loader.getWidth(), loader.getHeight()));
		AppEnvironment.getInstance().getStack().push(new StackItem());
		return true;
	}
}
