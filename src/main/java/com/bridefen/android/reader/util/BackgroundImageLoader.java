/*
 * Loads background bitmaps, either by name from the current user's background folder or from a
 * file reached through a content Uri. It puts them into the page-effect ImageView of the current
 * reader layout. Both public methods return false when no bitmap is obtained, and the screen is
 * then left unchanged. A picked image is also passed to ImageSaver under the given file name.
 */
package com.bridefen.android.reader.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bridefen.android.reader.common.AppEnvironment;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.layout.PageEffectRenderer;
import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.view.ImageView;

import java.io.File;

/**
 * 负责背景的设置,所用到的方法.
 */
public class BackgroundImageLoader {
	/**
	 * 设置系统默认的背景图片
	 */
	public static boolean showCachedBackground(String backgroundImageName) {
		// The folder is bgImageDir joined directly to the user's directory string, with no
		// separator added here.
		BitmapLoader bitmapLoader = new BitmapLoader();
		Bitmap background = bitmapLoader
				.loadBitmap(AppPaths.bgImageDir
						+ AppEnvironment.getInstance().getCurrentUserDir(),
						backgroundImageName);
		if (background == null)
			return false;
		setBackgroundBitmap(background);
		return true;
	}

	/**
	 * 自定义背景图片的设置
	 * 
	 * @param context
	 *            当前应用上下文
	 * @param intent
	 *            设置背景图片请求Intent
	 * @param bgFileName
	 *            背景图片存储文件名
	 * @return 如果成功设置背景，返回true，否则返回false
	 */
	public static boolean showBackgroundFromUri(Context context, Intent intent,
			String bgFileName) {
		boolean isSuccess = false;

		// The file path is read from column 1 of the first row that the content resolver returns
		// for the intent's Uri.
		Uri feed = intent.getData();
		Cursor cursor = context.getContentResolver().query(feed, null, null,
				null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			File mFile = new File(cursor.getString(1));
			cursor.close();
			if (mFile.exists()) {
				Bitmap bg = new BitmapLoader().loadBitmap(
						mFile.getAbsolutePath(), bgFileName);
				if (bg != null) {
					setBackgroundBitmap(bg);
					// The bitmap is shown at once and then handed to ImageSaver. Success is
					// reported without waiting for the save to finish.
					new ImageSaver(bg, bgFileName).start();
					isSuccess = true;
				}
			}
		}

		return isSuccess;

	}

	/**
	 * 设置背景
	 */
	private static void setBackgroundBitmap(Bitmap bitmap) {
		// Children are scanned in order, and only the first one tagged TAG_EFFECT gets the bitmap.
		// If no child has that tag, nothing changes.
		for (int i = 0; i < Reader.currentLayout.getChildCount(); ++i) {
			View view = Reader.currentLayout.getChildAt(i);

			if (view.getTag() != null && view.getTag().equals(PageEffectRenderer.TAG_EFFECT)) {
				((ImageView) view).setImageBitmap(bitmap);

				break;
			}
		}
	}

}
