package com.bridefen.android.pad.screen.home;

import android.content.DialogInterface;

/**
 * The waiting dialog of a comment was closed: the keyboard goes too.
 */
class SubmitCancelListener implements DialogInterface.OnCancelListener {
	final CommentFragment fragment;

	SubmitCancelListener(CommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Only the keyboard of the comment field is hidden here.
		fragment.hideKeyboard(fragment.commentInput);
	}
}
