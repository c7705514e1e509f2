package com.bridefen.android.pad.screen.home;

import android.os.Message;

import com.bridefen.android.pad.content.ContentOperation;

/**
 * Loads a further page of the book's comments, then tells the fragment (MSG_LOAD with the result code).
 */
class CommentPageLoadThread extends Thread {
	final CommentListFragment fragment;
	private final int page;
	private final int pageSize;

	CommentPageLoadThread(CommentListFragment fragment, int page, int pageSize) {
		this.fragment = fragment;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		// The same call as CommentLoadThread with the caller's page and size. The reply is
		// MSG_LOAD too, so one handler branch serves both.
		int code = ContentOperation.getInstance().loadComments(fragment.getActivity(), fragment.contentId, page, pageSize,
				ContentOperation.commentType);
		Message.obtain(fragment.handler, CommentListFragment.MSG_LOAD, code, 0).sendToTarget();
	}
}
