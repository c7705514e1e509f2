package com.bridefen.android.reader.common.gif;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

/**
 * An animated image of a page; it plays while it is shown.
 */
public class GifView extends ImageView {
	public GifView(Context context) {
		super(context);
	}

	public void setPlaying(boolean playing) {
		if (getDrawable() instanceof AnimationDrawable) {
			AnimationDrawable animation = (AnimationDrawable) getDrawable();
			if (playing) {
				animation.start();
			} else {
				animation.stop();
			}
		}
	}
}
