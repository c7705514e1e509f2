/*
 * Checks a comment before CommentFragment submits it. Rapid repeat clicks are dropped, a signed-in
 * user with a non-empty token is required, and both a rating and a non-blank text must be present.
 */
package com.bridefen.android.pad.screen.home;

import android.view.View;
import android.widget.Toast;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.DialogUtil;
import com.bridefen.android.pad.screen.MyApplication;

class SubmitClickListener implements View.OnClickListener{
	final CommentFragment owner;
	SubmitClickListener(CommentFragment owner){
		this.owner=owner;
	}
	@Override
	public void onClick(final View v) {
		if (!DialogUtil.isRapidClick()){
			if(MyApplication.currentUser!=null){
				if(MyApplication.currentUser.getToken() != null && !MyApplication.currentUser.getToken().equals("")){
					// The text is trimmed, so spaces alone count as empty. For example, rating 3
					// with only spaces gives the missing-comment toast, and rating 0 with text
					// gives the missing-rating toast.
					if(owner.ratingBar.getRating() ==0 && owner.commentInput.getText().toString().trim().equals("")){
						Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(R.string.submit_comment_error_inform), Toast.LENGTH_SHORT).show();
					}else if(owner.ratingBar.getRating() ==0 && !owner.commentInput.getText().toString().trim().equals("")){
						Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(R.string.submit_comment_error_rating_inform), Toast.LENGTH_SHORT).show();
					}else if(owner.ratingBar.getRating() !=0 && owner.commentInput.getText().toString().trim().equals("")){
						Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(R.string.submit_comment_error_comment_inform), Toast.LENGTH_SHORT).show();
					}else{
						
						// The keyboard is hidden through the clicked view's window before the
						// submit task starts.
						owner.hideKeyboard(v);
						
					    owner.submitComment();
					}
					
				}else{
					
					
					Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(R.string.submit_error_no_login_inform), Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(MyApplication.appContext, MyApplication.appContext.getString(R.string.submit_error_no_login_inform), Toast.LENGTH_SHORT).show();
			}
			
		}
	}
	
}
