/*
 * Background job run after debug edits are confirmed. It shows a cancelable progress dialog, then
 * off the UI thread clears stored user and app state, logs in again and, only if login returns
 * 200, loads channels. Back on the UI thread the dialog is dismissed: a 200 shows a success toast
 * and asks the host HomeActivity to send its exit broadcast, and any other code goes to
 * CrashHandler.showErrorToast.
 */
package com.bridefen.android.pad.screen.setting;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.content.ApiClient;
import com.bridefen.android.pad.content.ContentOperation;
import com.bridefen.android.pad.screen.CrashHandler;
import com.bridefen.android.pad.screen.home.HomeActivity;

class SaveSettingsTask extends AsyncTask {
    ProgressDialog progressDialog;
    final ConfigFragment fragment;

    SaveSettingsTask(ConfigFragment configFragment) {
        fragment = configFragment;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The cast holds because the caller runs execute with a Void array, which arrives here as
        // params itself.
        return save((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((Integer) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(fragment.getActivity());
        progressDialog.setMessage(fragment.getString(R.string.toast_save));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    protected Integer save(Void... avoid) {
        fragment.resetData();
        // Login gets null as its second argument; a code other than 200 skips loadChannels and is
        // returned unchanged, so 500 goes straight to the error toast.
        int errorCode = ApiClient.getInstance().login(fragment.getActivity(), null);
        if (errorCode == 200) {
            errorCode = ContentOperation.getInstance().loadChannels(fragment.getActivity());
        }
        return errorCode;
    }

    protected void handleResult(Integer result) {
        progressDialog.dismiss();
        if (result == 200) {
            Toast.makeText(fragment.getActivity(), R.string.toast_save_success, Toast.LENGTH_SHORT).show();
            ((HomeActivity) fragment.getActivity()).sendExitBroadcast();
        } else
            CrashHandler.showErrorToast(fragment.getActivity(), result);
    }
}
