package com.bridefen.android.reader.view;

import android.content.Context;

/**
 * An image of a page; its tag is the key its bitmap is kept under, so that it can be released.
 */
public class ImageView extends android.widget.ImageView {
	/**
	 * Only this one-argument constructor exists, so this view is built in code and cannot be
	 * inflated from XML.
	 */
	public ImageView(Context context) {
		super(context);
	}
}
