package com.bridefen.android.pad.screen.home;

import android.os.Message;

import com.bridefen.android.pad.content.ContentOperation;

/**
 * Loads the book's first page of comments, then tells the fragment (MSG_LOAD with the result code).
 */
class CommentLoadThread extends Thread {
	final CommentListFragment fragment;

	CommentLoadThread(CommentListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Page 0 of PAGE_SIZE comments of commentType, run off the calling thread.
		int code = ContentOperation.getInstance().loadComments(fragment.getActivity(), fragment.contentId, 0, ContentOperation.PAGE_SIZE,
				ContentOperation.commentType);
		// arg1 carries the result code; arg2 is set to 0.
		Message.obtain(fragment.handler, CommentListFragment.MSG_LOAD, code, 0).sendToTarget();
	}
}
