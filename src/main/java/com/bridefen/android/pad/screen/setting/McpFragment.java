/*
 * onCreateView returns an empty scroll view around a vertical list at once, while a background
 * thread loads the list named by the "code" argument. On status 200 the rows are built on the UI
 * thread by posting to the scroll view. The rows list and the list's children are kept in step,
 * index for index, which setCurrentIndex and refresh rely on.
 */
package com.bridefen.android.pad.screen.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.screen.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The books of an MCP list (argument "code"), one ItemViewHolder row each, loaded on its own
 * thread into MyApplication.mcpContents.
 */
public class McpFragment extends BaseFragment {
	private final List<ItemViewHolder> rows = new ArrayList<ItemViewHolder>();
	private ScrollView scrollView;
	private LinearLayout list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		list = new LinearLayout(getActivity());
		list.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(list);
		// A missing arguments bundle passes a null code to the loader.
		final String code = getArguments() == null ? null : getArguments().getString("code");
		new Thread() {
			@Override
			public void run() {
				// Any status other than 200 leaves the list empty; nothing is retried or shown.
				if (ContentOperation.getInstance().loadMcpContents(MyApplication.appContext, code, false) == 200) {
					// The load runs on its own thread, so the view work is posted to the UI
					// thread.
					scrollView.post(new Runnable() {
						@Override
						public void run() {
							showRows();
						}
					});
				}
			}
		}.start();
		return scrollView;
	}

	private void showRows() {
		// The post can run after the fragment is detached; with no activity no rows can be built.
		if (getActivity() == null) {
			return;
		}
		// Clearing both first makes a second call rebuild the rows instead of appending to them.
		rows.clear();
		list.removeAllViews();
		for (BookGroup group : MyApplication.mcpContents.getItems()) {
			ItemViewHolder row = new ItemViewHolder(getActivity());
			list.addView(row.createView());
			row.bind(group);
			rows.add(row);
		}
	}

	/**
	 * Scrolls the row at the index into view.
	 */
	public void setCurrentIndex(int index) {
		// Indexes outside 0 to childCount-1 are ignored, including any call before the rows load;
		// with 3 rows, index 3 does nothing.
		if (index >= 0 && index < list.getChildCount()) {
			scrollView.smoothScrollTo(0, list.getChildAt(index).getTop());
		}
	}

	/**
	 * A download changed: every row reads its state again.
	 */
	public void refresh() {
		for (ItemViewHolder row : rows) {
			row.refresh();
		}
	}
}
