/*
 * Applies comment load results to CommentListFragment on the handler's thread; msg.arg1 carries a
 * result code, with 200 meaning success. On success it reads the shared MyApplication.commentPage
 * into items and refreshes the hint and footer. Any other code restores the footer label and shows
 * an error toast.
 */
package com.bridefen.android.pad.screen.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.CrashHandler;
import com.bridefen.android.pad.screen.MyApplication;

class CommentListHandler extends Handler {
	final CommentListFragment fragment;

	CommentListHandler(CommentListFragment f) {
		this.fragment = f;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case CommentListFragment.MSG_LOAD:
			// A result that arrives after the fragment left its activity is dropped.
			if (fragment.getActivity() == null) {
				break;
			}
			if (msg.arg1 == 200) {
				// 设置查询更新后的结果
				fragment.items = MyApplication.commentPage.getComments();

				if (fragment.items == null || fragment.items.size() == 0) {
					fragment.emptyText.setText(R.string.no_content);
				} else {
					fragment.emptyText.setVisibility(View.GONE);
					fragment.updateFooter();
				}

				fragment.adapter.notifyDataSetChanged();
			} else {
				// Restores the label that loadPage replaced, so the button can be tapped again to
				// retry.
				fragment.footerButton.setText(fragment.getActivity().getString(
						R.string.home_get_more));
				CrashHandler.showErrorToast(fragment.getActivity(),
						msg.arg1);
			}
			break;
		default:
			break;
		}
	}
}
