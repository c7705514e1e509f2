/*
 * Builds a channel's book grid inside a pull-to-refresh wrapper, with an optional banner ad above
 * it. Its package-private fields are shared with the helpers it passes itself to; ChannelLoadTask,
 * for example, writes books and updates loadingBar, emptyText and pullRefreshGrid. Setup runs in
 * order: onCreate or onCreateView set channelCode, onCreateView finds the views, then
 * onActivityCreated shows the ad, wires the grid and fills it from the cache or starts a load.
 */
package com.bridefen.android.pad.screen.home;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.a.fullscreen.AdImageData;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.bridefen.android.models.Channel;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.data.ContentPageInfo;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.stats.analytics.AnalyticsEvent;
import com.bridefen.android.stats.analytics.AnalyticsSession;
import com.bridefen.android.stats.analytics.ThirdAdConfig;

import java.util.List;

/**
 * Grid of books for one channel. Rows come from the entry in MyApplication.channelContents keyed by
 * channelCode. A remote load runs only when that entry is missing or its total is zero.
 */
public class StoreFragment extends BaseFragment {
	/**
	 * Also used as the log tag by AdShowRunnable and AdHideRunnable.
	 */
	public static final String TAG = "BookGridFragment";

	public static final String CHANNEL_CODE_KEY = "channelcode";

	private GridView gridView;

	/**
	 * 分页时每页的条目数
	 */
	private final int pageSize = 10;
	private final int initialPage = 1;

	/**
	 * Key into MyApplication.channelContents; null when created without a channel, in which case
	 * ChannelLoadTask skips the request.
	 */
	String channelCode;
	private String titleName;

	/**
	 * Rows for the grid, set from the cache entry here or by ChannelLoadTask.
	 */
	List books;

	BookGridAdapter adapter;

	ProgressBar loadingBar;

	TextView emptyText;

	PullToRefreshGridView pullRefreshGrid;

	/**
	 * Holds the banner; showAd and onConfigurationChanged size it to the full screen width and a
	 * tenth of that as height.
	 */
	RelativeLayout adContainer;

	/**
	 * @param channel
	 *            图书分类信息对象，可空
	 * */
	static StoreFragment newInstance(Channel channel) {
		StoreFragment fragment = new StoreFragment();
		// A null channel leaves no arguments, so channelCode and titleName stay null.
		if (channel == null) {
			fragment.setArguments(null);
		} else {
			Bundle args = new Bundle();
			args.putString(CHANNEL_CODE_KEY, channel.getCode());
			args.putString("titlename", channel.getName());
			fragment.setArguments(args);
		}
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		Bundle args = getArguments();
		if (args != null){
			channelCode = args.getString(CHANNEL_CODE_KEY);
			titleName = args.getString("titlename");
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		// Saved state overrides the arguments; both use the keys written by onSaveInstanceState.
		if(savedInstanceState!=null){
			channelCode = savedInstanceState.getString(CHANNEL_CODE_KEY);
			titleName = savedInstanceState.getString("titlename");
		}
		
		View rootView = inflater.inflate(R.layout.store_main, null);
		pullRefreshGrid = (PullToRefreshGridView) rootView
				.findViewById(R.id.pull_refresh_grid);
		adContainer = (RelativeLayout) rootView.findViewById(R.id.ad);
		
		loadingBar = (ProgressBar) rootView.findViewById(R.id.loading_gb);
		emptyText = (TextView) rootView.findViewById(R.id.empty_text);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d(TAG, "onActivityCreated");

		// showAd needs adContainer, so onCreateView must have run first.
		showAd();

		gridView = pullRefreshGrid.getRefreshableView();
		pullRefreshGrid.setOnRefreshListener(new BookGridRefreshListener(this));

		adapter = new BookGridAdapter(this, getActivity());
		gridView.setAdapter(adapter);
		gridView.setBackgroundColor(getActivity().getResources().getColor(
				android.R.color.transparent));// 设置背景颜色
		gridView.setSelector(R.color.grid_view_item);
		gridView.setNumColumns(getResources().getInteger(
				R.integer.bookgrid_column_number));
		gridView.setVerticalSpacing(2);
		gridView.setHorizontalSpacing(2);

		// A missing entry or a total of 0 counts as not loaded, so a channel cached as empty is
		// fetched again.
		ContentPageInfo cache = MyApplication.channelContents
				.get(channelCode);
		if (cache == null || cache.getTotal() == 0) {
			ChannelLoadTask task = new ChannelLoadTask(this);
			task.execute();
			pullRefreshGrid.setScrollingWhileRefreshingEnabled(true);
			loadingBar.setVisibility(View.VISIBLE);
			emptyText.setText(R.string.loading_book);

		} else {
			if (cache != null) {
				int index = cache.getCount();
				// Same three cases as ChannelLoadTask.onPostExecute: nothing loaded, everything
				// loaded (count equals total), or partly loaded with pulling left enabled.
				if (index == 0) {
					emptyText.setText(R.string.home_no_book_info);
					pullRefreshGrid.setMode(Mode.DISABLED);
				} else if (index != 0 && index == cache.getTotal()) {
					emptyText.setVisibility(View.GONE);
					pullRefreshGrid.setMode(Mode.DISABLED);
				} else {
					emptyText.setVisibility(View.GONE);
				}
				books = cache.getItems();
				adapter.notifyDataSetChanged();
			}
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keeps the channel across re-creation; onCreateView reads these back.
		outState.putString(CHANNEL_CODE_KEY, channelCode);
		outState.putString("titlename", titleName);
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Resized here because the screen width changes with rotation.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		params.width = metrics.widthPixels;
		// e.g. a width of 1280 pixels gives a banner 128 pixels high.
		params.height = metrics.widthPixels * 1 / 10;
		
		// The column count is read again from resources, which may hold different values per
		// orientation.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			gridView.setNumColumns(getResources().getInteger(
					R.integer.bookgrid_column_number));
			adapter.notifyDataSetChanged();
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			gridView.setNumColumns(getResources().getInteger(
					R.integer.bookgrid_column_number));
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Does nothing until onActivityCreated has created the adapter.
	 */
	public void refreshAdapter() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume and onPause report start and end under the same page name, so the analytics
		// events pair up.
		AnalyticsEvent event = new AnalyticsEvent();
        event.setPageName("BookGridFragment");
        AnalyticsSession.onPageStart(event);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		AnalyticsEvent event = new AnalyticsEvent();
        event.setPageName("BookGridFragment");
        AnalyticsSession.onPageEnd(event);
	}

	private void showAd() {
		// When this check fails no ad view is added and adContainer keeps the visibility its
		// layout gives it.
		if(ThirdAdConfig.isTiancaiOpen(getActivity())){
			adContainer.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
			DisplayMetrics metrics = this.getResources().getDisplayMetrics();
			params.width = metrics.widthPixels;
			params.height = metrics.widthPixels * 1 / 10;
			// Banner width and height are stored as string resources and parsed; a non-numeric
			// value throws NumberFormatException.
			AdImageData adImage = new AdImageData(getActivity(),getResources().getString(R.string.tiancai_ad_app_id),getResources().getString(R.string.tiancai_ad_slot_id),
										Integer.parseInt(getResources().getString(R.string.tiancai_banner_width)),Integer.parseInt(getResources().getString(R.string.tiancai_banner_height)));
			adContainer.addView(adImage);
			// The listener gets both the fragment and the ad view, so its runnables can toggle the
			// image and adContainer together.
			adImage.setListener(new AdStateListener(this,adImage));
			adImage.buildViews();
		}
			
	}

}
