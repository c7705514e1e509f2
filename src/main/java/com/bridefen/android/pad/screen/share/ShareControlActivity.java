/*
 * Shows a share editor for one content item and sends the text plus an image through the sharing
 * SDK. The intent gives the platform type, content id and name. initViews fills the editor with a
 * template and tracks how many of 140 characters remain. doShare builds a JPEG in shareDir and
 * passes it to ShareHelper.share with this activity as the listener. Completion and error both
 * delete that JPEG and toast the result; only completion closes the screen.
 */
package com.bridefen.android.pad.screen.share;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bridefen.share.ShareHelper;
import com.bridefen.share.TextLengthUtil;
import com.bridefen.android.util.FileUtils;
import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.pad.screen.AppUtil;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShareControlActivity extends FragmentActivity implements PlatformActionListener {

	/**
	 * Toasts the String in msg.obj on the main thread; share callbacks from any thread send here.
	 */
	public static final Handler toastHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(MyApplication.appContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	};

	private Platform platform;

	private Button shareButton;
	private Button cancelButton;
	private ProgressBar progressBar;
	private TextView titleView;
	private TextView subtitleView;
	private ImageView previewImage;
	private LinearLayout mainLayout;
	private LinearLayout resultLayout;
	private FrameLayout frameLayout;
	/**
	 * Seeded with the share template containing the content name, and watched by textWatcher.
	 */
	EditText contentEdit;
	private TextView tipView;
	TextView countView;
	private TextView countLabelView;
	private int shareType;
	private int contentId;
	final int maxLength = 140;
	/**
	 * Can go negative once the text is over the limit; doShare refuses to share while it is below
	 * 0.
	 */
	int remainingCount = maxLength;
	private String contentName;
	ProgressDialog progressDialog;
	/**
	 * Set false after one toggle, so onPanelSlide toggles once per pending request.
	 */
	private boolean pendingSlide;
	/**
	 * Selects which layout togglePanel shows, and makes onKeyUp handle the back key.
	 */
	private boolean editorShown = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_layout);
		readIntentExtras();
		initViews();
	}

	/**
	 * Missing extras leave shareType and contentId at 0 and contentName null.
	 */
	private void readIntentExtras() {
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			shareType = extras.getInt("share_type");
			contentId = extras.getInt("content_id");
			contentName = extras.getString("content_name");
		}
	}

	private void initViews() {


		frameLayout = (FrameLayout) findViewById(R.id.main_layout);

		// Small screens get a fixed frame. For example, a screenHeight of 600 sizes it to 400 by
		// 500, while 601 keeps the layout's own size.
		if (AppUtil.screenHeight <= 600){
			ViewGroup.LayoutParams frameLayoutParams = frameLayout.getLayoutParams();
			frameLayoutParams.width = 400;
			frameLayoutParams.height = 500;
			frameLayout.setLayoutParams(frameLayoutParams);
		}

		previewImage = (ImageView) findViewById(R.id.preview_image);
		mainLayout = (LinearLayout) findViewById(R.id.editor_layout);
		resultLayout = (LinearLayout) findViewById(R.id.result_layout);

		cancelButton = (Button) findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(cancelClickListener);

		shareButton = (Button) findViewById(R.id.share_button);
		shareButton.setOnClickListener(shareClickListener);

		contentEdit = (EditText) findViewById(R.id.content_edittext);
		contentEdit.setText(getString(R.string.text_share_alert, contentName));
		contentEdit.addTextChangedListener(textWatcher);

		mainLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);

		titleView = (TextView) findViewById(R.id.title_text);
		subtitleView = (TextView) findViewById(R.id.result_text);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		tipView = (TextView) findViewById(R.id.warning_tip);
		countView = (TextView) findViewById(R.id.count);

		// Computed once here because the watcher is added before this point and fires only on
		// later edits.
		remainingCount = maxLength - TextLengthUtil.countChars(contentEdit.getText().toString());
		countView.setText(remainingCount + "");

		countLabelView = (TextView) findViewById(R.id.count_label);

		progressDialog = new ProgressDialog(ShareControlActivity.this);
		// The back key dismisses the progress dialog, but returning false in every case leaves the
		// event unconsumed.
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
					dialog.dismiss();
					return false;
				}
				return false;
			}
		});
		// initLabels runs last and sets the share button tag to true and hides the tip, so its
		// values are the ones that remain after initViews.
		initPlatform();
		loadPreview();
		initLabels();
	}

	private void initPlatform() {
		platform = ShareHelper.getPlatform(getApplicationContext(), shareType);
		// Type 7 is allowed to share with no platform check, and its tip is hidden.
		if (shareType == 7) {
			shareButton.setTag(true);
			tipView.setVisibility(View.GONE);

		} else if (platform == null  || !platform.isValid()) {
			shareButton.setTag(false);
			tipView.setText(getString(R.string.text_share_login_alert));
		} else {
			shareButton.setTag(true);
			tipView.setText(getString(R.string.text_share_invalid_account));
		} 


		
	}

	private void loadPreview() {
		// Thumbnails are stored under the content id with no extension. If none exists, the
		// preview keeps its layout default.
		String coverFile = StoragePaths.thumbnailDir + contentId;
		final File file = new File(coverFile);
		if (file.exists()) {
			previewImage.setImageBitmap(BitmapFactory.decodeFile(coverFile));
		}
	}

	private String getShareLabel() {
		String shareLabel;
		// Types 3, 8 and any unlisted value get an empty label.
		switch (shareType) {
		case 1:
			shareLabel = getString(R.string.text_share_wechat);
			break;
		case 2:
			shareLabel = getString(R.string.text_share_wechat_moments);
			break;
		case 4:
			shareLabel = getString(R.string.text_share_sina);
			break;
		case 5:
			shareLabel = getString(R.string.text_share_tencent_qzone);
			break;
		case 6:
			shareLabel = getString(R.string.text_share_qq);
			break;
		case 7:
			shareLabel = getString(R.string.share_email);
			break;
		case 9:
			shareLabel = getString(R.string.share_facebook);
			break;
		case 10:
			shareLabel = getString(R.string.share_twitter);
			break;
		default:
			shareLabel = "";
		}
		return shareLabel;
	}

	private void initLabels() {
		final String text = getShareLabel();
		titleView.setText(text);
		subtitleView.setText(text);
		shareButton.setBackgroundResource(R.drawable.light_button_selector);
		shareButton.setTag(true);
		tipView.setVisibility(View.GONE);
		// The counter is hidden for types 7, 1 and 9, although the 140 limit is still enforced in
		// doShare.
		if (shareType == 7
			|| shareType == 1
				|| shareType == 9) {
			countView.setVisibility(View.INVISIBLE);
			countLabelView.setVisibility(View.INVISIBLE);
		}
	}

	final TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// For example, text that TextLengthUtil counts as 150 leaves -10, and the counter
			// shows "-10".
			remainingCount = maxLength
					- TextLengthUtil.countChars(editable.toString());

			countView.setText(String.valueOf(remainingCount));
		}
	};

	final View.OnClickListener cancelClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			finish();
		}
	};

	final View.OnClickListener shareClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// The tag is a Boolean set in initPlatform and initLabels; a view without one would
			// fail to unbox here.
			boolean hasAccount = (Boolean) v.getTag();
			if (hasAccount) {
				doShare();
			}
		}
	};

	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			// The first back release, with the soft input state unspecified, sets the state to
			// hidden and consumes the event. The next one sees the changed mode and finishes the
			// screen.
			if (editorShown) {
				if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
					finish();
				} else {
					getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
					return true;
				}
			}
		}

		// Returned after finishing and for all other keys, so those events are not consumed.
		return false;
	}

	/**
	 * Prepares the share image (the default image when no thumbnail
	 * exists, otherwise a copy of the thumbnail) and shares it.
	 */
	final void doShare() {
		// An empty or blank editor falls back to the default share text.
		String content = contentEdit.getText().toString().trim();
		if (content == null || "".equals(content)) {
			content = getString(R.string.text_share_default_text);
		}
		// Text over the limit is rejected, and nothing is shared.
		if (remainingCount < 0){
			Toast.makeText(this, "More than 140 ", Toast.LENGTH_SHORT).show();
		}else {
			File fileCheck=new File(StoragePaths.thumbnailDir + contentId);
			// Both branches write into shareDir, made with its parents when missing.
			File fileShare=new File(StoragePaths.shareDir);
			if (!fileShare.exists()){
				fileShare.mkdirs();
			}
			// Without a thumbnail, the bundled default image is compressed to a quality-50 JPEG
			// named after the content id.
			if (!fileCheck.exists()){
				File coverFile=new File(StoragePaths.shareDir+contentId+".jpg");
				try {
					coverFile.createNewFile();
					FileOutputStream fileOutputStream=new FileOutputStream(coverFile);
					Bitmap image=BitmapFactory.decodeResource(this.getResources(), R.drawable.share_default);
					image.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else {
				try {
					// The thumbnail is copied into shareDir under its bare id and then renamed
					// with .jpg, so both branches give the same imagePath.
					FileUtils.copyFile(new File(StoragePaths.thumbnailDir + contentId),new File(StoragePaths.shareDir));
				} catch (IOException e) {
					e.printStackTrace();
				}
				FileUtils.moveFile(new File(StoragePaths.shareDir+contentId),new File(StoragePaths.shareDir+contentId+".jpg"));
			}


			// Errors while writing the image are only printed, so the share call below still runs.
			final String imagePath = StoragePaths.shareDir+ contentId+".jpg";
			ShareHelper.share(this, this, platform, content, null, null,
					null, imagePath);
		}

	}

	// region [ PlatformActionListener implements ]

	@Override
	public void onCancel(Platform sharePlatform, int action) {
	}

	/**
	 * The result map is not read; any completion counts as success.
	 */
	@Override
	public void onComplete(Platform sharePlatform, int action, HashMap result) {
		// Completion and error both delete the share image and toast; only completion closes the
		// screen, and cancel leaves it as it is.
		onSuccess(null);
	}

	@Override
	public void onError(Platform sharePlatform, int action, Throwable throwable) {
		// Wrapping keeps the SDK's throwable as the cause of the exception passed on.
		onFailure(new Exception(throwable));
	}

	// endregion

	// region [ Panel Toggle logic ]

	public void onPanelSlide(float slideOffset) {
		// Only a slide past the halfway point uses up the pending toggle; smaller offsets leave it
		// pending.
		if (pendingSlide && slideOffset > 0.5f) {
			togglePanel();
			pendingSlide = false;
			return;
		}
	}

	public void togglePanel() {
		
			// The result layout shows only when the editor is not shown; otherwise the editor
			// shows and the result hides.
			if (!editorShown) {
				resultLayout.setVisibility(View.VISIBLE);
				mainLayout.setVisibility(View.GONE);

			} else if (editorShown) {
				mainLayout.setVisibility(View.VISIBLE);
				resultLayout.setVisibility(View.GONE);
			}
		
	}

	// endregion

	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	public void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	public void onPrepare() {
	}

	public void onSuccess(String url) {
		// The temporary share JPEG is removed before the toast is posted.
		FileUtils.deleteFile(new File(StoragePaths.shareDir+contentId+".jpg"));
		// The toast is posted to the UI thread because SDK callbacks can arrive on another thread.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(ShareControlActivity.this, R.string.share_success, Toast.LENGTH_SHORT).show();
			}
		});
		finish();
	}

	public void onFailure(Exception exception) {
		// The image is deleted on failure as well, but the screen stays open so the user can try
		// again.
		FileUtils.deleteFile(new File(StoragePaths.shareDir+contentId+".jpg"));
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(ShareControlActivity.this, R.string.share_failed, Toast.LENGTH_SHORT).show();
			}
		});
	}


}
