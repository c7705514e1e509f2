/*
 * Builds and fills one row for a downloaded book group. createView inflates the row, sizes the
 * cover thumbnail to the screen's cover dimensions and wires the action button; bind stores a
 * BookGroup and writes its name, date, size and cover; refresh redraws from the stored group.
 * createView must run first because bind and refresh write into the views it looks up, and refresh
 * relies on a group already stored by bind. Both end in updateButton, which sets the button's
 * text, tag and clickability from MyApplication.getDownloadState.
 */
package com.bridefen.android.pad.screen.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.ContentItem;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.image.CoverLoader;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.screen.home.ScreenSize;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class ItemViewHolder {
	Context context;
	/**
	 * Built during field initialization, before the constructor body runs, so the listener holds
	 * this holder and can read whatever item the last bind stored.
	 */
	OnClickListener actionListener = new UpdateClickListener(this);

	private RelativeLayout root;
	private ImageView thumbnail;
	private TextView nameText;
	private TextView sizeText;
	private TextView dateText;
	public BookGroup item;
	private CoverLoader imageLoader;
	Button actionButton;

	public ItemViewHolder(Context context) {
		this.context = context;
	}

	public RelativeLayout createView() {
		root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_downloaded, null);
		thumbnail = (ImageView) root.findViewById(R.id.thumbnail);
		
		// The thumbnail's layout size is set to the same cover width and height that bind and
		// refresh later pass to loadImage.
		thumbnail.getLayoutParams().width = ScreenSize.getCoverWidth();
		thumbnail.getLayoutParams().height = ScreenSize.getCoverHeight();
		
		nameText = (TextView) root.findViewById(R.id.name);
		dateText = (TextView) root.findViewById(R.id.date);
		
		sizeText = (TextView) root.findViewById(R.id.size);
		
		// Each createView call decodes its own placeholder bitmap and builds a fresh CoverLoader
		// around it.
		imageLoader = new CoverLoader(context,BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_store_item_def));

		actionButton = (Button) root.findViewById(R.id.action);
		actionButton.setOnClickListener(actionListener);

		return root;
	}

	@SuppressLint("SimpleDateFormat") public void bind(BookGroup item) {
		this.item = item;
		nameText.setText(item.getName());

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String updateTime = formatter.format(item.getDate());
		dateText.setText(updateTime);
		
		// When the group has no item list the size text is left as it was; otherwise only the
		// first item's size is shown.
		if (this.item.getItems() != null) {
			int size = this.item.getItems().get(0).getSize();
			// The size is divided by 1024 twice and printed with at most two decimals, so 1572864
			// gives 1.5Mb and 1048576 gives 1Mb.
			String size_str =(new DecimalFormat("#0.##")).format(size/1024.0/1024.0);
			sizeText.setText(size_str + "Mb");	
		}

		imageLoader.loadImage(item.getContentId() + "", item.getCoverUrl(), thumbnail, ScreenSize.getCoverWidth(), ScreenSize.getCoverHeight());
		updateButton(false);
	}

	@SuppressLint("SimpleDateFormat") public void refresh() {
		nameText.setText(item.getName());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String updateTime = formatter.format(item.getDate());
		dateText.setText(updateTime);

		imageLoader.loadImage(item.getContentId() + "", item.getCoverUrl(), thumbnail, ScreenSize.getCoverWidth(), ScreenSize.getCoverHeight());
		// Unlike bind, refresh leaves the size text alone and passes true to the download-state
		// lookup.
		updateButton(true);
	}


	private void updateButton(boolean isRefresh) {
		// Each branch sets the tag to the state it stands for, 0, 1 or 2; any other state is shown
		// like state 0 with the free label. Only state 2 makes the button unclickable.
		int downloadState = MyApplication.getDownloadState(item.getItems(),isRefresh);
		if (downloadState == 0) {
			actionButton.setTag(0);
			float price = ((ContentItem) item.getItems().get(0)).getPrice();
			if (price == 0) {
				actionButton.setText(MyApplication.appContext.getString(R.string.book_action_free));
			} else {
				// A non-zero price is appended straight after the price label, so 2.5 shows as the
				// label followed by 2.5.
				actionButton.setText(MyApplication.appContext.getString(R.string.book_action_price) + price);
			}
			actionButton.setClickable(true);			

		} else if (downloadState == 1) {
			actionButton.setText(MyApplication.appContext.getString(R.string.book_action_resume));
			actionButton.setTag(1);
			actionButton.setClickable(true);

		} else if (downloadState == 2) {
			actionButton.setTag(2);
			actionButton.setClickable(false);
			actionButton.setText(MyApplication.appContext.getString(R.string.book_action_downloaded));

		} else {
			actionButton.setText(MyApplication.appContext.getString(R.string.book_action_free));
			actionButton.setTag(0);
			actionButton.setClickable(true);
		}
	}
}
