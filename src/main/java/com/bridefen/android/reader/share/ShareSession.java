package com.bridefen.android.reader.share;

import android.os.Bundle;

/**
 * What a share of the reader hands to the share screen: extras, with the screenshot ("IMAGE").
 */
public class ShareSession {
	/**
	 * Null until set. The screenshot's file path goes under the key "IMAGE".
	 */
	public Bundle extras;
}
