/*
 * Each pull-to-refresh on the store's grid runs a new ChannelLoadTask built on the store fragment.
 */
package com.bridefen.android.pad.screen.home;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pulling the store's grid loads the channel's next page.
 */
class BookGridRefreshListener implements PullToRefreshBase.OnRefreshListener<GridView> {
	final StoreFragment fragment;

	BookGridRefreshListener(StoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<GridView> refreshView) {
		new ChannelLoadTask(fragment).execute();
	}
}
