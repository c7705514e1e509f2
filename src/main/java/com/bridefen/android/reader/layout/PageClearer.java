/*
 * Before emptying the layout, each image view tagged with a String has its tag passed to
 * AppEnvironment, which frees the bitmap kept under it. Other children are only removed.
 */
package com.bridefen.android.reader.layout;

import android.content.Context;
import android.view.View;

import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

/**
 * Empties a page's layout, letting go of its images.
 */
public class PageClearer {

	public static void clear(Context context, AbsoluteLayout layout) {
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			if (view instanceof ImageView && view.getTag() instanceof String) {
				AppEnvironment.getInstance().releaseImage((String) view.getTag());
			}
		}
		// Removal comes after the loop, so child indexes stay valid while the tags are read.
		layout.removeAllViews();
	}
}
