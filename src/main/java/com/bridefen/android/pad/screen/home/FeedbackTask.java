/*
 * Runs the comment load for the dialog's book on a background thread: it asks ContentOperation for
 * page 0 of PAGE_SIZE comments of the detail type and returns its result code.
 */
package com.bridefen.android.pad.screen.home;

import android.os.AsyncTask;

import com.bridefen.android.pad.content.ContentOperation;

/**
 * Loads the readers' comments of the book the dialog shows.
 */
class FeedbackTask extends AsyncTask<Void, Void, Integer> {
	final ContentDetailDialog dialog;
	private final android.content.Context context;

	FeedbackTask(ContentDetailDialog dialog) {
		this.dialog = dialog;
		this.context = dialog.getActivity().getApplicationContext();
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return ContentOperation.getInstance().loadComments(context, dialog.content.getContentId(), 0,
				ContentOperation.PAGE_SIZE, ContentOperation.detailType);
	}
}
