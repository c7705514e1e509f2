/*
 * Shows one book's comments from the shared MyApplication.commentPage in a ListView, with a
 * load-more button as footer. onActivityCreated either reuses the cached page when refresh is set
 * or starts CommentLoadThread; the footer starts CommentPageLoadThread for the next page.
 * CommentListHandler, bound to handler, applies MSG_LOAD results by updating items, the hint and
 * the footer through updateFooter.
 */
package com.bridefen.android.pad.screen.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.List;

/**
 * Lists a book's comments from MyApplication.commentPage. They load all at once or page by page
 * through the footer button.
 */
public class CommentListFragment extends BaseFragment {

	/**
	 * MSG_LOAD is the only code CommentListHandler acts on.
	 */
	protected static final int MSG_LOAD = 1;
	protected static final int MSG_EXTRA = 2;
	private static final String KEY_REFRESH = "refresh";
	private static final String KEY_CONTENT_ID = "contentid";
	private ListView listView;

	/**
	 * Set to MyApplication.commentPage.getComments() on the cached path and after each successful
	 * load.
	 */
	List items;

	CommentListAdapter adapter;

	/**
	 * From the arguments; when true and a comment page is cached, no remote load is started.
	 */
	private boolean refresh;

	int contentId;

	// 信息提示标签
	TextView emptyText;

	/**
	 * Built in code, not inflated; updateFooter attaches it only while the total exceeds the
	 * number of loaded comments.
	 */
	Button footerButton;

	/**
	 * Created with the fragment, so it is bound to the Looper of the thread that constructs the
	 * fragment.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new CommentListHandler(this);

	/**
	 * Arguments go in a Bundle so they survive re-creation of the fragment; onCreate reads them
	 * back.
	 */
	static CommentListFragment newInstance(boolean refresh, int contentId) {
		CommentListFragment fragment = new CommentListFragment();
		Bundle args = new Bundle();
		args.putBoolean(KEY_REFRESH, refresh);
		args.putInt(KEY_CONTENT_ID, contentId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Without arguments refresh stays false and contentId 0, so onActivityCreated loads
		// remotely.
		if (args != null) {
			refresh = args.getBoolean(KEY_REFRESH);
			contentId = args.getInt(KEY_CONTENT_ID);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reuses the bookshelf layout; only its list and hint views are looked up.
		View rootView = inflater.inflate(R.layout.book_shelf, null);
		listView = (ListView) rootView.findViewById(R.id.shelf_book_list);
		emptyText = (TextView) rootView.findViewById(R.id.empty_list_hint);

		footerButton = new Button(getActivity());
		footerButton.setText(getActivity().getString(R.string.home_get_more));
		footerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pages count from 0: the next page is the number of comments already loaded
				// divided by PAGE_SIZE. For example, 10 loaded comments request page 1.
				int page = MyApplication.commentPage.getComments().size() / ContentOperation.PAGE_SIZE;
				loadPage(page, ContentOperation.PAGE_SIZE);
			}
		});
		footerButton.setBackgroundResource(R.drawable.btn_blue_bg);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Created here rather than in onCreateView because it needs the activity as context.
		adapter = new CommentListAdapter(this, getActivity());
		listView.setAdapter(adapter);
		// refresh 为真且已有目录缓存时直接读取缓存，否则从远程加载
		if (refresh && MyApplication.commentPage != null) {
			items = MyApplication.commentPage.getComments();
			if (items == null || items.size() == 0) {
				emptyText.setText(R.string.no_content);
			} else {
				emptyText.setVisibility(View.GONE);
				updateFooter();
			}
			adapter.notifyDataSetChanged();
		} else {
			loadRemote();
		}
	}
	
	

	/**
	 * Shows the footer only while total exceeds the loaded count, e.g. 25 total with 20 loaded; at
	 * 25 of 25, or with no page or comment list, it is removed. The label is reset because
	 * loadPage switched it to the loading text.
	 */
	final void updateFooter() {
		if (MyApplication.commentPage != null
				&& MyApplication.commentPage.getComments() != null
				&& MyApplication.commentPage.getTotal() > MyApplication.commentPage
						.getComments().size()) {
			footerButton
					.setText(getActivity().getString(R.string.home_get_more));
			// The check keeps repeated calls from adding the button twice.
			if (listView.getFooterViewsCount() <= 0) {
				listView.addFooterView(footerButton);
			}
			// Setting the adapter again after addFooterView lets the list wrap it with the footer,
			// which some platform releases need for a footer added after setAdapter.
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} else {
			if (listView.getFooterViewsCount() > 0) {
				listView.removeFooterView(footerButton);
			}
			adapter.notifyDataSetChanged();
		}
	}

	private void loadRemote() {
		// The hint stays on the loading text until CommentListHandler replaces or hides it.
		emptyText.setText(R.string.loading_book);
		new CommentLoadThread(this).start();
	}

	private void loadPage(int page, int pageSize) {
		// updateFooter or the failure branch of CommentListHandler restores the label.
		footerButton.setText(R.string.loading_book);
		// page is zero-based and comes from the footer click, which derives it from the loaded
		// count.
		new CommentPageLoadThread(this, page, pageSize).start();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
