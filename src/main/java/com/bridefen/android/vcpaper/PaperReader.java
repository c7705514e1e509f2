package com.bridefen.android.vcpaper;

import android.os.Bundle;

import com.bridefen.android.reader.mainfile.Reader;

/**
 * The newspaper reader: the reader opened on a channel's paper (extra "channel_code"), which it
 * shows without the menu, or on a book its caller names (extras "NAME" and "rootPath").
 */
public class PaperReader extends Reader {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A named book is on the storage under rootPath, while a channel code makes the reader read
		// the app's assets: the channel code goes only with the shipped paper.
		if (getIntent().getStringExtra("NAME") != null) {
			getIntent().removeExtra("channel_code");
		}
		// Done before super.onCreate, so the reader's setup sees the intent without the channel
		// code.
		super.onCreate(savedInstanceState);
	}
}
