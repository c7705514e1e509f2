package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.widget.Toast;

import com.baidu.autoupdatesdk.c;
import com.bridefen.android.pad.R;

/**
 * Shows the newer version when there is one, otherwise that the app is up to date.
 */
class UpdateCheckCallback implements c.UpdateCallback {
	final VersionFragment owner;

	UpdateCheckCallback(VersionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(String newVersion) {
		// The dialog is closed first, even when the fragment has since left its activity.
		if (owner.progressView != null) {
			owner.progressView.dismiss();
		}
		// A detached fragment gets no view update and no toast.
		if (owner.getActivity() == null) {
			return;
		}
		// A null version means there is none newer.
		if (newVersion != null) {
			owner.versionText.setText(newVersion);
			owner.versionText.setVisibility(View.VISIBLE);
		} else {
			Toast.makeText(owner.getActivity(), R.string.update_latest, Toast.LENGTH_SHORT).show();
		}
	}
}
