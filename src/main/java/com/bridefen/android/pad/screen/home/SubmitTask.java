package com.bridefen.android.pad.screen.home;

import android.os.Message;

import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.data.CommentSubmission;

/**
 * Sends the reader's score and comment, then tells the fragment the result code and the book's
 * new score.
 */
class SubmitTask extends Thread {
	final CommentFragment fragment;
	private final CommentSubmission submission;

	SubmitTask(CommentFragment fragment) {
		this.fragment = fragment;
		// Rating and trimmed comment are read now, on the UI thread; later edits are not sent.
		this.submission = new CommentSubmission(fragment.contentId, fragment.ratingBar.getRating(),
				fragment.commentInput.getText().toString().trim());
	}

	@Override
	public void run() {
		CommentSubmission result = ContentOperation.getInstance().submitComment(fragment.getActivity(), submission);
		// arg1 carries the result code, obj the new score; arg2 is unused.
		Message.obtain(fragment.resultHandler, CommentFragment.MSG_SUBMIT_RESULT, result.getResultCode(), 0,
				result.getScore()).sendToTarget();
	}
}
