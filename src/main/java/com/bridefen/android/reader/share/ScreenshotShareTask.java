/*
 * Captures the current reader layout as a bitmap, saves it off the UI thread and opens the share
 * screen with the saved image's path. onPreExecute shows a loading dialog and grabs the bitmap on
 * the UI thread. doInBackground calls captureScreenshot, which fills the shared ShareSession
 * extras only when they are still null. onPostExecute starts DefaultShareActivity with those
 * extras, picks the transition and dismisses the dialog.
 */
package com.bridefen.android.reader.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import com.bridefen.android.pad.R;
import com.bridefen.android.reader.config.AppPaths;
import com.bridefen.android.reader.mainfile.ReaderSettings;
import com.bridefen.android.reader.layout.LoadingDialog;

/**
 * 截图分享异步任务
 */
public class ScreenshotShareTask extends AsyncTask<String, Integer, Integer> {

	/**
	 * Set in onPreExecute and read later by captureScreenshot on the background thread.
	 */
	private Bitmap screenshot;
	final ShareSession shareSession;
	public Context context;
	public LoadingDialog progressDialog;

	public ScreenshotShareTask(ShareSession shareSession, Context context) {
		this.shareSession = shareSession;
		this.context = context;
	}

	/**
	 * 显示进度条，截屏
	 */
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.show();
		
		// The drawing cache is enabled and built before it is read, so the bitmap shows the layout
		// as it is when the task starts.
		com.bridefen.android.reader.mainfile.Reader.currentLayout.setDrawingCacheEnabled(true);
		com.bridefen.android.reader.mainfile.Reader.currentLayout.buildDrawingCache();
		screenshot = com.bridefen.android.reader.mainfile.Reader.currentLayout.getDrawingCache();
	}

	/**
	 * 后台保存截屏
	 */
	@Override
	protected Integer doInBackground(String... arg0) {
		return captureScreenshot();
	}

	/**
	 * 异步任务执行完毕
	 */
	@Override
	protected void onPostExecute(Integer res) {
		startShareActivity(res);
	}

	/**
	 * 保存截屏图片并设置截屏地址
	 */
	protected Integer captureScreenshot(String... p) {
		// When the session already has extras, nothing is saved and the existing extras are reused
		// as they are. The method always returns 0.
		if (shareSession.extras == null) {
			shareSession.extras = new Bundle();
			ScreenshotSaver.saveBitmap(screenshot);
			shareSession.extras.putString("IMAGE", AppPaths.screenshotDir
					+ "shots.jpg");
		}
		return 0;
	}
	/**
	 * 启动分享页面
	 */
	protected void startShareActivity(Integer res) {
		// The context is also cast to Activity below, so it must be an Activity.
		Intent intent = new Intent(this.context, DefaultShareActivity.class);
		intent.putExtras(shareSession.extras);
		context.startActivity(intent);

		if (ReaderSettings.useSlideAnimation) {
			((Activity) context).overridePendingTransition(
					R.anim.push_left_in, 0);
		} else {
			((Activity) context).overridePendingTransition(R.anim.fade_in, 0);
		}
		// The dialog is dismissed only after the share activity has been started.
		progressDialog.dismiss();
	}
}
