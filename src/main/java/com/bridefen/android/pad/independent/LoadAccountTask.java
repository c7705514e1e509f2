/*
 * Logs in with the stored account in the background and then loads channels. The resulting status
 * code decides whether the welcome screen shows its ad or falls back to the home screen.
 */
package com.bridefen.android.pad.independent;

import android.os.AsyncTask;

import com.bridefen.android.AccountHelper;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.pad.content.ApiClient;
import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.screen.CrashHandler;

class LoadAccountTask extends AsyncTask<UserInfo, Void, Integer> {

	final IndependentPadActivity activity;

	LoadAccountTask(IndependentPadActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(UserInfo... params) {
		final ApiClient client = ApiClient.getInstance();
		int res = client.login(activity, params[0]);
		// Any of these rejection codes falls through into default after the retry. For example,
		// 403 clears the user, login(null) returns 200, and the channel load's code becomes the
		// result.
		switch (res) {
		case 401:
		case 403:
		case 405:
		case 410:
		case 411:
		case 412:
			// Stored account rejected: clear it and log in again without it
			AccountHelper.clearUser(activity);
			res = client.login(activity, null);
		default:
			// Channels load only after a successful login. Their status replaces the login code,
			// so 200 here means both steps succeeded.
			if (res == 200) {
				res = ContentOperation.getInstance().loadChannels(activity);
			}
			return res;
		}
	}

	@Override
	protected void onPostExecute(Integer result) {
		// Runs on the UI thread, which lets onLoadResult add views and start activities.
		onLoadResult(result);
	}

	/**
	 * Only 200 leads to the ad. Any other code shows an error toast and opens the home screen with
	 * fragment 1.
	 */
	protected void onLoadResult(Integer result) {
		if (result == 200) {
			activity.showAd();
		} else {
			CrashHandler.showErrorToast(activity, result);
			activity.openNext(1);
			activity.finish();
		}
	}
}
