/*
 * Asks for a search word in a dialog and, when the word is not blank after trimming, runs
 * SearchTask in the background. The task loads results through ContentOperation. On a 200 result
 * it copies them from MyApplication.searchResults into channelContents under the query, then shows
 * a StoreFragment for a Channel whose code and name are both the query.
 */
package com.bridefen.android.pad.screen.home;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bridefen.android.models.Channel;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.screen.CrashHandler;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.AlertBuilder;

/**
 * Search: the books whose title holds the word asked for are shown in the store, under that
 * word.
 */
class SearchButtonClickListener implements View.OnClickListener {
	final HomeActivity activity;

	SearchButtonClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final EditText word = new EditText(activity);
		new AlertBuilder(activity).setTitle(R.string.title_store).setView(word)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String query = word.getText().toString().trim();
						if (!TextUtils.isEmpty(query)) {
							new SearchTask(query).execute();
						}
					}
				}).setNegativeButton(R.string.cancel, null).create().show();
	}

	private class SearchTask extends AsyncTask<Void, Void, Integer> {
		private final String query;

		SearchTask(String query) {
			this.query = query;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			// Any earlier result for the same word is removed before loading again.
			MyApplication.searchResults.remove(query);
			return ContentOperation.getInstance().loadSearchAll(activity, query, true, true);
		}

		@Override
		protected void onPostExecute(Integer code) {
			// Any code other than 200 shows an error toast and leaves the store as it is.
			if (code != 200) {
				CrashHandler.showErrorToast(activity, code);
				return;
			}
			// The results are stored under the query, the same string set below as the new
			// channel's code.
			MyApplication.channelContents.put(query, MyApplication.searchResults.get(query));
			Channel found = new Channel();
			found.setCode(query);
			found.setName(query);
			activity.showStoreFragment(StoreFragment.newInstance(found));
		}
	}
}
