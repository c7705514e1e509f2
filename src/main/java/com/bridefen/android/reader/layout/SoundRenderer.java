package com.bridefen.android.reader.layout;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.bridefen.android.reader.a.ActionHandler;
import com.bridefen.android.reader.a.PageSound;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * A sound of a page: a tap on its area plays it, another stops it.
 */
public class SoundRenderer extends ElementRenderer {
	private final PageSound sound;
	private MediaPlayer player;

	public SoundRenderer(PageSound sound) {
		this.sound = sound;
	}

	@Override
	public boolean apply(final Context context, AbsoluteLayout layout, final PageLoader loader, ActionHandler action) {
		View area = new View(context);
		place(context, layout, loader, sound, area);
		area.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap while a player exists stops it by releasing it, so the next tap builds a
				// new player that plays from the start.
				if (player != null) {
					player.release();
					player = null;
					return;
				}
				try {
					player = new MediaPlayer();
					if (loader.isInAssets()) {
						// An asset is read through its descriptor with its offset and length
						// rather than by a path.
						AssetFileDescriptor fd = context.getAssets().openFd(loader.path(sound.getSrc()));
						player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
					} else {
						player.setDataSource(loader.path(sound.getSrc()));
					}
					player.prepare();
					player.start();
				} catch (Exception e) {
					// Any failure leaves no player, so the next tap tries again.
					player = null;
				}
			}
		});
		return true;
	}
}
