package com.bridefen.android.reader.layout;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageVideo;
import com.bridefen.android.reader.common.video.VideoView;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A video of a page: a tap plays it, another pauses it.
 */
public class VideoRenderer extends ElementRenderer {
	private final PageVideo video;

	public VideoRenderer(PageVideo video) {
		this.video = video;
	}

	@Override
	public boolean apply(Context context, AbsoluteLayout layout, PageLoader loader, ActionHandler action) {
		final VideoView view = new VideoView(context);
		if (loader.isInAssets()) {
			view.setVideoURI(Uri.parse("file:///android_asset/" + loader.path(video.getSrc())));
		} else {
			view.setVideoPath(loader.path(video.getSrc()));
		}
		place(context, layout, loader, video, view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the video: a tap while it plays pauses it, and any other tap starts it.
				if (view.isPlaying()) {
					view.pause();
				} else {
					view.start();
				}
			}
		});
		return true;
	}
}
