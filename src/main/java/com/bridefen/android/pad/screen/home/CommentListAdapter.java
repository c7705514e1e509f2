/*
 * Lists the comments held in the fragment's items list, one padded dark grey TextView per comment,
 * reusing a recycled view when given one.
 */
package com.bridefen.android.pad.screen.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridefen.android.models.Comment;

/**
 * A book's comments: who wrote each, its score and what it says.
 */
class CommentListAdapter extends BaseAdapter {
	final CommentListFragment fragment;
	private final Context context;

	CommentListAdapter(CommentListFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows show until items is set.
		return fragment.items == null ? 0 : fragment.items.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
		row.setPadding(12, 12, 12, 12);
		row.setTextColor(Color.DKGRAY);
		Comment comment = (Comment) getItem(position);
		// Each row reads as name, then the score in brackets, then the text, e.g. "reader (4):
		// Good read".
		row.setText(comment.getUserName() + " (" + comment.getScore() + "): " + comment.getContent());
		return row;
	}
}
