package com.bridefen.android.reader.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * Shares the reader's screenshot (extra "IMAGE") with the apps that take an image.
 */
public class DefaultShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String image = getIntent().getStringExtra("IMAGE");
		if (image != null) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/jpeg");
			// The screenshot is shared as a file URI of the path given in "IMAGE".
			share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
			startActivity(Intent.createChooser(share, null));
		}
		// Finishes at once, with or without an image, since its only work is handing the image to
		// the chooser.
		finish();
	}
}
