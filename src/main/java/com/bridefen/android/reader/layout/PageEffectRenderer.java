package com.bridefen.android.reader.layout;

import android.content.Context;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageFrame;
import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.common.StackItem;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

import java.io.File;

/**
 * The background of a page: its frame's image (or the background the reader chose for the page)
 * over the whole page, the layout's first child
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
		// A background the reader chose for this page (ImageSaver keeps it under the page's name)
		// takes the place of the frame's image.
		File chosen = new File(AppPaths.bgImageDir + AppEnvironment.getInstance().getCurrentUserDir(), action.getName());
		ImageView view = ElementRenderer.image(context, loader, chosen.isFile() ? chosen.getPath() : frame.getPath());
		view.setTag(TAG_EFFECT);
		layout.addView(view, 0, createLayoutParams(loader, 0, 0, loader.getWidth(), loader.getHeight()));
		AppEnvironment.getInstance().getStack().push(new StackItem());
		return true;
	}
}
