package com.bridefen.android.reader.layout;

import android.content.Context;
import android.view.View;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageSlider;
import com.bridefen.android.reader.util.ImageLoader;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

/**
 * A slider of a page: its images (src, separated by commas) one at a time; a tap shows the next.
 */
public class SliderRenderer extends ElementRenderer {
	private final PageSlider slider;
	private int shown;

	public SliderRenderer(PageSlider slider) {
		this.slider = slider;
	}

	@Override
	public boolean apply(final Context context, AbsoluteLayout layout, final PageLoader loader, ActionHandler action) {
		// A null src gives no images, so the slider is not drawn and apply returns false.
		final String[] images = slider.getSrc() == null ? new String[0] : slider.getSrc().split(",");
		if (images.length == 0) {
			return false;
		}
		// Only the first image shows until the first tap. Entries are trimmed, so "a.png, b.png"
		// also works.
		final ImageView view = image(context, loader, images[0].trim());
		place(context, layout, loader, slider, view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps round: with three images, taps show indexes 1, 2, 0, 1 and so on.
				shown = (shown + 1) % images.length;
				ImageLoader.getInstance().apply(view, context, loader, images[shown].trim(), null, null, null);
			}
		});
		return true;
	}
}
