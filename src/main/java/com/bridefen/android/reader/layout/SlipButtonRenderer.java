package com.bridefen.android.reader.layout;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageButton;
import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.view.AbsoluteLayout;
import com.bridefen.android.reader.view.ImageView;

/**
 * A sliding button of a page: a tap slides it across its width, then goes to the page it leads
 * to; one that slides by itself (setSlip) slides in when shown.
 */
public class SlipButtonRenderer extends ElementRenderer {
	private final PageButton button;
	private boolean slip;

	public SlipButtonRenderer(PageButton button) {
		this.button = button;
	}

	public void setSlip(boolean slip) {
		this.slip = slip;
	}

	@Override
	public boolean apply(final Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		final ImageView view = image(context, loader, button.getImage());
		place(context, layout, loader, button, view);
		if (slip) {
			// Starts one scaled button width to the left and slides into place in 500 ms. For
			// example, width 200 at scale 1.5 starts 300 px off.
			TranslateAnimation in = new TranslateAnimation(-button.getWidth() * loader.getScale(), 0, 0, 0);
			in.setDuration(500);
			view.startAnimation(in);
		}
		final float distance = button.getWidth() * loader.getScale();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page changes only when the 300 ms slide has ended. Nothing here moves the
				// view back.
				view.animate().translationX(distance).setDuration(300).withEndAction(new Runnable() {
					@Override
					public void run() {
						// With no action, or in a context that is not a Reader, the button only
						// slides.
						if (button.getAction() != null && context instanceof Reader) {
							((Reader) context).switchPageByName(button.getAction().toString());
						}
					}
				});
			}
		});
		return true;
	}
}
