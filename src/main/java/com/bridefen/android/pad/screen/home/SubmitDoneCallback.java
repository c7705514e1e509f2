package com.bridefen.android.pad.screen.home;

import android.content.DialogInterface;

/**
 * The waiting dialog of a comment was closed: the keyboard goes too.
 */
class SubmitDoneCallback implements DialogInterface.OnCancelListener {
	final CommentFragment fragment;

	SubmitDoneCallback(CommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		fragment.hideKeyboard(fragment.commentInput);
	}
}
