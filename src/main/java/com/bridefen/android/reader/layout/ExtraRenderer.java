/*
 * Adds a dark grey page-number label near the bottom of the page, centred across it. The label
 * counts pages from one and shows the page table's size as the total.
 */
package com.bridefen.android.reader.layout;

import android.graphics.Color;
import android.widget.TextView;

import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.view.AbsoluteLayout;

/**
 * The page number drawn at the foot of the page: "n / total".
 */
public class ExtraRenderer {

	public void apply(Reader reader, AbsoluteLayout layout, PageLoader loader) {
		TextView number = new TextView(reader);
		number.setTextColor(Color.DKGRAY);
		// Index 0 in a table of 12 names shows "1 / 12".
		number.setText((reader.getCurrentIndex() + 1) + " / " + loader.getPageTable().getNames().size());
		// An 80 by 30 box, left edge at half the page width minus 40, is centred across the page,
		// with its top 40 page units above the bottom.
		android.widget.AbsoluteLayout.LayoutParams params = ViewItem.createLayoutParams(loader,
				loader.getWidth() / 2 - 40, loader.getHeight() - 40, 80, 30);
		layout.addView(number, params);
	}
}
