/*
 * Draws one book on the shelf as a cover, a check mark, an action button and download progress,
 * all sized from ScreenSize. bind loads the cover and sets the check mark. updateStatus then looks
 * for a download task on the book's first item. When there is none, it reads a stored status from
 * the database and, for one state, the progress from the download service. It picks the action
 * button's tag and image, and setProgress turns a percentage string into either the book name or a
 * downloading label.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridefen.android.db.DbHelper;
import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.down.DownloadManager;
import com.bridefen.android.pad.down.DownloadTask;
import com.bridefen.android.pad.image.CoverLoader;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * 书架中的一本书。
 */
public class ShelfItem extends LinearLayout {
	private BookGroup book;
	Context context;
	public ImageView checkIcon;
	public ImageView actionButton;
	public ProgressBar downloadProgress;
	ImageView coverImage;
	RelativeLayout coverLayout;

	private TextView progressText;
	boolean deletable;
	boolean selected;
	private CoverLoader imageLoader;
	ProgressBar loadingProgress;

	public ShelfItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ShelfItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only this constructor inflates shelf_item and fills the view fields. The two attribute
	 * constructors leave them null.
	 */
	public ShelfItem(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.shelf_item, this);
		initViews();
	}

	/**
	 * 初始化布局文件中的各个View。
	 */
	private void initViews() {
		LinearLayout item = (LinearLayout) findViewById(R.id.shelf_item);
		// Both sides of the item take the cover height, while the cover itself takes the cover
		// width by the cover height.
		item.getLayoutParams().width = ScreenSize.getCoverHeight();
		item.getLayoutParams().height = ScreenSize.getCoverHeight();

		coverImage = (ImageView) findViewById(R.id.iv_shelf_cover);
		coverImage.getLayoutParams().width = ScreenSize.getCoverWidth();
		coverImage.getLayoutParams().height = ScreenSize.getCoverHeight();

		progressText = (TextView) findViewById(R.id.tv_shelf_status);
		progressText.setTextSize(ScreenSize.getTextSize()); // 通过代码设置下载进度的字号

		actionButton = (ImageView) findViewById(R.id.shelf_action);
		downloadProgress = (ProgressBar) findViewById(R.id.shelf_progress);

		checkIcon = (ImageView) findViewById(R.id.checkBox);
		loadingProgress = (ProgressBar) findViewById(R.id.pgb_loading);

		coverLayout = (RelativeLayout) findViewById(R.id.rl_cover);
		coverLayout.getLayoutParams().width = ScreenSize.getCoverWidth();
		coverLayout.getLayoutParams().height = ScreenSize.getCoverHeight();
		imageLoader = new CoverLoader(context, MyApplication.appIcon);
	}

	public void bind(BookGroup book, boolean checked, boolean deletable) {
		this.book = book; // 当前内容
		this.selected = checked; // 被选中
		this.deletable = deletable; // 可以删除

		// The content id as a string is the image key, and the cover is drawn at the ScreenSize
		// cover dimensions.
		imageLoader.loadImage(this.book.getContentId() + "", this.book.getCoverUrl(),
				this.coverImage, ScreenSize.getCoverWidth(),
				ScreenSize.getCoverHeight(), new CoverLoadListener(this));

		if (!checked) {
			checkIcon.setVisibility(View.GONE);
		} else {
			checkIcon.setVisibility(View.VISIBLE);
		}
		loadingProgress.setVisibility(View.GONE);
		updateStatus(book);
	}

	private void updateStatus(BookGroup book) {
		// Status follows the book's first item, so the book must have at least one item.
		int chapterId = book.getItems().get(0).getId();

		DownloadTask downloadTask = DownloadManager.getInstance(context).getTask(
				chapterId);
		if (downloadTask == null) {
			int state = new DbHelper(MyApplication.appContext)
					.getStatus(chapterId);

			// Stored state 3 hides the button and progress bar but tags the button as online and
			// shows service progress. Any other stored state tags it as read.
			if (state == 3) {
				actionButton.setVisibility(View.INVISIBLE);
				downloadProgress.setVisibility(View.INVISIBLE);
				actionButton.setTag(DownloadState.online);
				MyApplication myApp = (MyApplication) context
						.getApplicationContext();
				try {
					// 从后台服务读取下载进度
					String serviceStatus = myApp.downloadService
							.getDownloadStatus(chapterId);
					// The second ';'-separated field is taken. Example: a status of "x;45" gives
					// "45" and shows the downloading label followed by "45%". A RemoteException is
					// only printed, and the text stays unchanged.
					String progress = serviceStatus.split(";")[1];
					setProgress(progress);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			} else {
				actionButton.setVisibility(View.INVISIBLE);
				downloadProgress.setVisibility(View.INVISIBLE);
				actionButton.setTag(DownloadState.read);
			}
		} else { // 有下载任务
			actionButton.setVisibility(View.VISIBLE);
			downloadProgress.setVisibility(View.VISIBLE);
			// Task states 0 and 3 tag down. State 4 tags unzip and makes the button unclickable.
			// Every other state tags pause with the pause image.
			if ((downloadTask.getState() == 0)
					|| (downloadTask.getState() == 3)) {
				actionButton.setTag(DownloadState.down);
				actionButton.setBackgroundResource(R.drawable.anim_download);
			} else if (downloadTask.getState() == 4) {
				actionButton.setTag(DownloadState.unzip);
				actionButton.setBackgroundResource(R.drawable.anim_download);
				actionButton.setClickable(false);
			} else {
				actionButton.setTag(DownloadState.pause);
				actionButton.setBackgroundResource(R.drawable.shelf_download_pause);
			}
		}
		// A new listener is set on each bind, so a recycled item opens the book it now shows.
		coverImage
				.setOnClickListener(new ShelfCoverClickListener(this, book));
	}

	public void setProgress(String progress) {
		if (progressText != null) {
			// Exactly "100" shows the book name instead of a percentage.
			if (progress.equals("100")) {
				progressText.setText(book.getName());
			} else {
				progressText.setText(context.getString(R.string.downloading)
						+ progress + "%");
			}
		}
	}
}
