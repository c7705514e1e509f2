package com.bridefen.android.pad.screen.home;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bridefen.android.models.Score;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.CrashHandler;

/**
 * Runs on the thread whose looper was current at creation. It handles only submit results from
 * CommentFragment.
 */
class ResultHandler extends Handler {
	final CommentFragment owner;
	ResultHandler(CommentFragment owner){
		this.owner=owner;
	}
	@Override
	public void handleMessage(Message msg) {
		// A result that arrives after the fragment left its activity is dropped.
		if (msg.what == CommentFragment.MSG_SUBMIT_RESULT && owner.getActivity() != null) {
			// 200 means accepted. Any other arg1 goes to CrashHandler as an error code.
			if (msg.arg1 == 200) {
				Toast.makeText(owner.getActivity(), R.string.comment_pass,
						Toast.LENGTH_LONG).show();
				
				owner.commentInput.setText("");
				
				Score score = (Score)msg.obj;
				// The detail dialog is found by its tag; it is gone when the user closed it before
				// the result came.
				ContentDetailDialog dialog=(ContentDetailDialog) owner.getActivity().getSupportFragmentManager().findFragmentByTag(HomeActivity.DIALOG_TAG);
				if (dialog != null) {
					dialog.updateRating(score.getScore().floatValue()); 
				}
			}else{
				
				CrashHandler.showErrorToast(owner.getActivity(), msg.arg1);
			}
		}
	}
}
