/*
 * Backs the shelf grid with MyApplication.downloadedContents, whose entries are BookGroups. The id
 * of a group's first item identifies the book for progress matching, for the action button and for
 * deletion. getView reuses ShelfItem views and binds them with the fragment's edit and stopped
 * flags. It sets fresh listeners on each bind so they refer to the book now shown.
 */
package com.bridefen.android.pad.screen.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.pad.R;
import com.bridefen.android.pad.screen.MyApplication;
import com.bridefen.android.pad.widget.AlertBuilder;

public class ShelfAdapter extends BaseAdapter {
	final BookShelfFragment fragment;

	public ShelfAdapter(BookShelfFragment fragment, Context context) {
		super();
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// A null list shows an empty grid.
		return MyApplication.downloadedContents == null ? 0 : MyApplication.downloadedContents.size();
	}

	@Override
	public Object getItem(int position) {
		return MyApplication.downloadedContents == null ? null : MyApplication.downloadedContents.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions outside the list give -1; for example, position 3 in a three-book list.
		return position >= 0 && position < MyApplication.downloadedContents.size() 
				? ((BookGroup) MyApplication.downloadedContents.get(position)).getItems().get(0).getId() : -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShelfItem item = null;
		View newView = convertView;
		if (newView == null) {
			item = new ShelfItem(fragment.getActivity());
			newView = item;
			// A ShelfItem is its own tag, which is how recycled views here and BookShelfFragment
			// get it back.
			item.setTag(item);
		} else {
			item = (ShelfItem) newView.getTag();
		}
		
		final BookGroup content = (BookGroup) MyApplication.downloadedContents.get(position);
		item.bind(content, fragment.editMode, fragment.isStopped);
		item.checkIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changes only the BookGroup's checked flag.
				content.setChecked(!content.getChecked());
			}
		});
		bindStatusClick(item, content.getItems().get(0).getId());
		// A long press on the cover asks whether to delete the book.
		item.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				showDeleteConfirm(v, content.getItems().get(0).getId());
				return true;
			}
		});
		
		return newView;
	}

	public void bindStatusClick(ShelfItem target, int id) {
		target.actionButton.setOnClickListener(new ShelfActionListener(this, target, id));
	}

	public void showDeleteConfirm(View view, final int id) {
		AlertBuilder builder = new AlertBuilder(fragment.getActivity());
		builder.setTitle(fragment.getResources().getString(R.string.delete_book));
		builder.setMessage(R.string.delete_tip);
		builder.setIcon(R.drawable.boot_logo);
		builder.setPositiveButton(fragment.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// send delete request to download-service
				fragment.deleteDownload(id);
			}
		}).setNegativeButton(fragment.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		Dialog dialog = builder.create();
		// Touches outside the dialog do not close it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}
