/*
 * The dialog is kept in owner.progressView so UpdateCheckCallback can dismiss it when the result
 * comes; it is cancelable, so back can close it sooner.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;

import com.bridefen.android.pad.widget.ProgressView;

/**
 * Checks for a newer version while a progress dialog shows.
 */
class UpdateCheckClickListener implements View.OnClickListener {
	final VersionFragment owner;

	UpdateCheckClickListener(VersionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.progressView = new ProgressView(owner.getActivity());
		owner.progressView.show();
		com.baidu.autoupdatesdk.c.a(owner.getActivity(), new UpdateCheckCallback(owner));
	}
}
