/*
 * Replaces a page's whole layout with an end screen. The layout is emptied and turned white, then
 * a centred vertical column shows the end-of-book text and a back button that calls reader.exit.
 */
package com.bridefen.android.reader.layout;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridefen.android.pad.R;
import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * The page after the last one: the end of the book, with a button that closes it.
 */
public class HomeLayoutRenderer {

	public void apply(final Reader reader, AbsoluteLayout layout, PageLoader loader, String bookName) {
		layout.removeAllViews();
		layout.setBackgroundColor(Color.WHITE);
		LinearLayout end = new LinearLayout(reader);
		end.setOrientation(LinearLayout.VERTICAL);
		end.setGravity(Gravity.CENTER);
		TextView title = new TextView(reader);
		title.setTextColor(Color.BLACK);
		// Both labels come from the app's string resources, so they follow the device language.
		title.setText(reader.getString(R.string.reader_book_end));
		end.addView(title);
		Button close = new Button(reader);
		close.setText(reader.getString(R.string.reader_back));
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reader.exit();
			}
		});
		end.addView(close);
		// The column covers the full page box, from 0,0 to width by height in page units. Its
		// centre gravity therefore places the two views in the middle of the page.
		layout.addView(end, ViewItem.createLayoutParams(loader, 0, 0, loader.getWidth(), loader.getHeight()));
	}
}
