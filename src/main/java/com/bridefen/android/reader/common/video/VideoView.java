package com.bridefen.android.reader.common.video;

import android.content.Context;

/**
 * A video of a page; its player is let go when the page is left.
 */
public class VideoView extends android.widget.VideoView {
	public VideoView(Context context) {
		super(context);
	}

	public void releasePlayer() {
		stopPlayback();
	}
}
