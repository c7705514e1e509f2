/*
 * Called back by CoverLoader once a cover is loaded; it hides the shelf item's loading progress
 * view with GONE, so the view stops taking layout space.
 */
package com.bridefen.android.pad.screen.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bridefen.android.pad.image.CoverLoader;

/**
 * A shelf book's cover arrived: its waiting wheel goes.
 */
class CoverLoadListener implements CoverLoader.Listener {
	final ShelfItem item;

	CoverLoadListener(ShelfItem item) {
		this.item = item;
	}

	@Override
	public void onCoverLoaded(ImageView view, Bitmap cover) {
		item.loadingProgress.setVisibility(View.GONE);
	}
}
