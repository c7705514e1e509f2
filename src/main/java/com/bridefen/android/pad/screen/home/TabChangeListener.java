package com.bridefen.android.pad.screen.home;

import android.widget.RadioGroup;

import com.bridefen.android.pad.R;

/**
 * The dialog's tabs: the comments of the book, or the form to score and comment it.
 */
class TabChangeListener implements RadioGroup.OnCheckedChangeListener {
	final ContentDetailDialog dialog;

	TabChangeListener(ContentDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int contentId = dialog.content.getContentId();
		// Any id other than the comment tab shows the score and comment form.
		if (checkedId == R.id.text_comment) {
			dialog.showChildFragment(CommentListFragment.newInstance(dialog.rated, contentId), ContentDetailDialog.KEY_COMMENTS);
		} else {
			dialog.showChildFragment(CommentFragment.newInstance(contentId), ContentDetailDialog.KEY_REVIEW);
		}
	}
}
