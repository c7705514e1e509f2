/*
 * Shows a rating bar and a text box for commenting on one content item, whose id comes from the
 * fragment arguments. A click on submit goes to SubmitClickListener, which validates the input,
 * hides the keyboard and calls submitComment to start a SubmitTask. ResultHandler is built with
 * this fragment, acts only on MSG_SUBMIT_RESULT messages and reads commentInput back to clear it.
 * The listener and the handler reach ratingBar and commentInput directly, so onCreateView must
 * have bound both before any click.
 */
package com.bridefen.android.pad.screen.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.BaseFragment;
import com.bridefen.android.pad.widget.DialogHelper;

/**
 * 评论
 */
public class CommentFragment extends BaseFragment{
	
	private static final String ARG_CONTENT_ID = "contentId";
	private Button submitButton;
	/**
	 * Message code that ResultHandler accepts; it ignores messages with any other what value.
	 */
	protected static final int MSG_SUBMIT_RESULT = 17;
	
	int contentId;
	EditText commentInput;
	RatingBar ratingBar;

	/**
	 * The id travels in the arguments so it survives the fragment being recreated; onCreate reads
	 * it back and leaves 0 when there are no arguments.
	 */
	static Fragment newInstance(int contentId) {
		CommentFragment commentFragment = new CommentFragment();

		Bundle bundle = new Bundle();
		bundle.putInt(ARG_CONTENT_ID, contentId);
		commentFragment.setArguments(bundle);

		return commentFragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			contentId = bundle.getInt(ARG_CONTENT_ID);
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.content_comments_item, null);
	    ratingBar=(RatingBar)view.findViewById(R.id.comment_rating_bar);
		commentInput=(EditText)view.findViewById(R.id.comment_input);
		submitButton=(Button)view.findViewById(R.id.submit_button);
		submitButton.setOnClickListener(submitClick);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public View.OnClickListener submitClick = new SubmitClickListener(this);

	/**
	 * Created as a field, so it is bound to the looper of the thread that constructs the fragment.
	 */
	@SuppressLint("HandlerLeak")
	Handler resultHandler = new ResultHandler(this);

	void hideKeyboard(View v) {
		// 使键盘隐藏
		InputMethodManager imm = (InputMethodManager) v.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only while an input method is active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	protected void submitComment() {
		new SubmitTask(this).start();
	}

	public void showSubmittingDialog() {
		DialogHelper.show(getActivity(), getActivity().getString(R.string.loading), getActivity()
				.getString(R.string.submitting_message), true, true,
				new SubmitCancelListener(this));
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
}
