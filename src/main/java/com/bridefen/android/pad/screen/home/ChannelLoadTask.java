/*
 * Loads one channel's books off the main thread, then applies the result to StoreFragment's views.
 * The background step passes fragment.channelCode to ContentOperation and returns its result code.
 * The UI step reads the MyApplication.channelContents entry for that code into fragment.books and
 * sets the hint and the pull-to-refresh mode.
 */
package com.bridefen.android.pad.screen.home;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.bridefen.android.pad.data.ContentPageInfo;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.screen.CrashHandler;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * 从远程加载指定分类图书
 * 
 * */
class ChannelLoadTask extends AsyncTask<Void, Void, Integer> {
	final StoreFragment fragment;

	ChannelLoadTask(StoreFragment f) {
		fragment = f;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		// 分类编码为空时不请求
		if (TextUtils.isEmpty(fragment.channelCode)) {
			// 1000 is a local marker for a skipped request; onPostExecute hides the progress bar,
			// then returns on it without touching the hint or the grid.
			return 1000;
		}
		return ContentOperation.getInstance().loadContent(fragment.getActivity(), fragment.channelCode, true,
				false);
	}

	/**
	 * 展示操作结果
	 * 
	 * */
	@Override
	protected void onPostExecute(Integer resultCode) {
		if (fragment.loadingBar != null && fragment.loadingBar.getVisibility() == View.VISIBLE) {
			fragment.loadingBar.setVisibility(View.GONE);
		}
		if (resultCode == 1000) {
			return;
		}
		// 200 means success. The entry for channelCode is the page cache that StoreFragment reads.
		if (resultCode == 200) {
			ContentPageInfo info = MyApplication.channelContents.get(fragment.channelCode);
			int index = info.getCount();
			// With no items the no-book hint shows and pulling is disabled. When count equals
			// total, e.g. 10 of 10, pulling is disabled too. Otherwise, e.g. 10 of 25, pulling
			// stays enabled.
			if (index == 0) {
				fragment.emptyText.setText(R.string.home_no_book_info);
				fragment.pullRefreshGrid.setMode(Mode.DISABLED);
			} else if (index != 0 && index == info.getTotal()) {
				fragment.emptyText.setVisibility(View.GONE);
				fragment.pullRefreshGrid.setMode(Mode.DISABLED);
			} else {
				fragment.emptyText.setVisibility(View.GONE);
			}
			fragment.books = info.getItems();
			fragment.adapter.notifyDataSetChanged();
			
		} else {// 请求出错
			CrashHandler.showErrorToast(fragment.getActivity(), resultCode);
			fragment.emptyText.setText(R.string.home_load_fail);
		}

		// Runs after both success and failure so the pull-to-refresh header stops; the skipped
		// case returns before it.
		fragment.pullRefreshGrid.onRefreshComplete();
	}

}
