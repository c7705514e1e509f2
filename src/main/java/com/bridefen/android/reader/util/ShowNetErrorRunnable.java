package com.bridefen.android.reader.util;

import android.view.ViewGroup;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.reader.mainfile.Reader;

/**
 * Swaps the progress overlay for the reload view. For error codes 1, -1 and -200 it also shows a
 * short toast saying the network is not available. Any other code shows only the reload view.
 */
class ShowNetErrorRunnable implements Runnable {
	private final int errorCode;
	final ReaderDownloadListener owner;

	ShowNetErrorRunnable(ReaderDownloadListener owner, int errorCode) {
		this.owner = owner;
		this.errorCode = errorCode;
	}

	@Override
	public void run() {

		Reader.currentLayout
				.removeView(owner.controller.progressView);
		// The reload view is detached from any previous parent first, because addView would throw
		// if it were still attached.
		if (owner.controller.reloadView.getParent() != null)
			((ViewGroup) owner.controller.reloadView.getParent())
					.removeView(owner.controller.reloadView);
		Reader.currentLayout.addView(
				owner.controller.reloadView, owner.controller.progressParams);
		if (this.errorCode == 1
				|| errorCode == -1
				|| errorCode == -200) {

			Toast.makeText(owner.controller.reader,
					owner.controller.reader
							.getString(R.string.net_info_not_available_1),
					Toast.LENGTH_SHORT).show();
		}

	}

}
