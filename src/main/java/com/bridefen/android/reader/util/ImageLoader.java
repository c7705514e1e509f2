package com.bridefen.android.reader.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.AbsoluteLayout;

import com.bridefen.android.reader.layout.PageLoader;
import com.bridefen.android.reader.view.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the images of pages off the UI thread: a file of the book (through its loader, so it is
 * decrypted) or, failing that, a file on disk. Bitmaps are kept by their path, the tag of their
 * view, until released.
 */
public class ImageLoader {
	private static ImageLoader instance;
	/**
	 * A single worker thread, so images load one at a time in the order they were asked for.
	 */
	public ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Map<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	public static synchronized ImageLoader getInstance() {
		// A shut-down executor takes no tasks, so a new loader with an empty cache replaces it.
		if (instance == null || instance.executor.isShutdown()) {
			instance = new ImageLoader();
		}
		return instance;
	}

	public void apply(final ImageView view, final Context context, final PageLoader loader, final String path,
			Object options, AbsoluteLayout.LayoutParams params, Object callback) {
		view.setTag(path);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(loader, path);
				// The bitmap is set on the UI thread. With a context that is not an Activity,
				// nothing is shown.
				if (bitmap != null && context instanceof Activity) {
					((Activity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							view.setImageBitmap(bitmap);
						}
					});
				}
			}
		});
	}

	/**
	 * Synchronized with release, so the cache is never changed while it is being read or filled.
	 */
	synchronized Bitmap load(PageLoader loader, String path) {
		Bitmap bitmap = bitmaps.get(path);
		// A cached bitmap is returned at once, and a null path loads nothing.
		if (bitmap != null || path == null) {
			return bitmap;
		}
		try {
			// The book's loader is tried first; a plain file is read only when the loader lacks
			// the path.
			if (loader != null && loader.exists(path)) {
				InputStream in = loader.open(path);
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} else if (new File(path).exists()) {
				bitmap = BitmapFactory.decodeFile(path);
			}
		} catch (Exception e) {
			// Any failure to read or decode gives null. Null is not cached, so a later call tries
			// again.
			bitmap = null;
		}
		if (bitmap != null) {
			bitmaps.put(path, bitmap);
		}
		return bitmap;
	}

	public synchronized void release(String key) {
		bitmaps.remove(key);
	}
}
