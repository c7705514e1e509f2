/*
 * Shows the default bitmap and tags the view with the key at once, then queues the load on one
 * static worker thread shared by every loader. The worker reads the cover from the thumbnail
 * folder, downloading it there first when missing, decodes and scales it, and posts it back to the
 * UI thread. The view is updated only if its tag still matches, and the listener is told only
 * then.
 */
package com.bridefen.android.pad.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.util.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows book covers: the default image at once, then the cover, kept under its key in the
 * thumbnail folder once downloaded, scaled to the asked size. Covers are fetched and decoded one
 * after another on a single worker thread.
 */
public class CoverLoader {
	/**
	 * Static, so covers from all loaders are fetched and decoded strictly one at a time.
	 */
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Context context;
	private final Bitmap defaultBitmap;

	/**
	 * Told when a cover is shown.
	 */
	public interface Listener {
		void onCoverLoaded(ImageView view, Bitmap cover);
	}

	public CoverLoader(Context context, Bitmap defaultBitmap) {
		this.context = context;
		this.defaultBitmap = defaultBitmap;
	}

	public void loadImage(String key, String url, ImageView view, int width, int height) {
		loadImage(key, url, view, width, height, null);
	}

	public void loadImage(final String key, final String url, final ImageView view, final int width, final int height,
			final Listener listener) {
		view.setImageBitmap(defaultBitmap);
		// A reused view may get a new key before this load ends; the tag check below then drops
		// the stale cover.
		view.setTag(key);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap cover = load(key, url, width, height);
				// Only an Activity can post to the UI thread; otherwise the cover is dropped,
				// though its file stays cached.
				if (cover == null || !(context instanceof Activity)) {
					return;
				}
				((Activity) context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (key.equals(view.getTag())) {
							view.setImageBitmap(cover);
							if (listener != null) {
								listener.onCoverLoaded(view, cover);
							}
						}
					}
				});
			}
		});
	}

	private static Bitmap load(String key, String url, int width, int height) {
		File cached = new File(StoragePaths.thumbnailDir + key);
		try {
			// An existing file counts as cached and is never fetched again; with no file and a
			// null url, decodeFile finds nothing and returns null.
			if (!cached.exists() && url != null) {
				cached.getParentFile().mkdirs();
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				if (conn.getResponseCode() != 200) {
					return null;
				}
				InputStream in = conn.getInputStream();
				FileUtils.copy(in, cached);
				in.close();
			}
			Bitmap cover = BitmapFactory.decodeFile(cached.getPath());
			// Scaling happens only when both sizes are positive, to exactly width by height; 0 by
			// 0 keeps the file's size.
			return cover == null || width <= 0 || height <= 0 ? cover : Bitmap.createScaledBitmap(cover, width, height, true);
		} catch (Exception e) {
			// Any failure deletes the cached file, so a bad or partial download is fetched again
			// next time.
			cached.delete();
			return null;
		}
	}
}
