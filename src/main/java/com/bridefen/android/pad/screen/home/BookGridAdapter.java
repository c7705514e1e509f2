/*
 * Feeds the store grid from the fragment's books list and builds each cell in code: a vertical
 * layout with a cover image and a single-line title. Covers come through a CoverLoader sized by
 * ScreenSize. A tap on a cell shows a ContentDetailDialog for its book and sets HomeActivity's
 * current tab to the dialog tag.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.image.CoverLoader;
import com.bridefen.android.pad.screen.MyApplication;

/**
 * The store's books, a cover and a title each; a tap opens the book's details.
 */
class BookGridAdapter extends BaseAdapter {
	final StoreFragment fragment;
	private final Context context;
	private final CoverLoader covers;

	BookGridAdapter(StoreFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
		this.covers = new CoverLoader(context, MyApplication.appIcon);
	}

	/**
	 * The books loaded so far; slots of books not loaded yet are left out.
	 */
	@Override
	public int getCount() {
		// Counts only non-null entries, so [a, null, b] gives 2; getItem indexes the raw list, so
		// positions line up only when null slots sit at the list's end.
		int count = 0;
		if (fragment.books != null) {
			for (Object book : fragment.books) {
				count += book == null ? 0 : 1;
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		return fragment.books.get(position);
	}

	@Override
	public long getItemId(int position) {
		return ((BookGroup) getItem(position)).getContentId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout cell = (LinearLayout) convertView;
		// A recycled cell already holds the cover at child 0 and the title at child 1; only a new
		// cell builds them, and the code below relies on that order.
		if (cell == null) {
			cell = new LinearLayout(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			cell.setPadding(8, 8, 8, 8);
			ImageView cover = new ImageView(context);
			cover.setScaleType(ImageView.ScaleType.FIT_XY);
			cell.addView(cover, new LinearLayout.LayoutParams(ScreenSize.getCoverWidth(), ScreenSize.getCoverHeight()));
			TextView title = new TextView(context);
			title.setTextColor(Color.DKGRAY);
			title.setSingleLine(true);
			cell.addView(title);
		}
		final BookGroup book = (BookGroup) getItem(position);
		// The content id, as a string, is the cover's key, and the image is loaded at the same
		// size the cell reserves for the cover.
		covers.loadImage(String.valueOf(book.getContentId()), book.getCoverUrl(), (ImageView) cell.getChildAt(0),
				ScreenSize.getCoverWidth(), ScreenSize.getCoverHeight());
		((TextView) cell.getChildAt(1)).setText(book.getName());
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContentDetailDialog.newInstance(book).show(fragment.getFragmentManager(), HomeActivity.DIALOG_TAG);
				HomeActivity.currentTab = HomeActivity.DIALOG_TAG;
			}
		});
		return cell;
	}
}
