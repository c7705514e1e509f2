package com.bridefen.android.pad.content;

/**
 * Holds the one ContentOperation, created when first asked for.
 */
class ContentOperationHolder {
	/**
	 * Class initialization runs once and is thread-safe, so no locking is needed.
	 */
	static final ContentOperation instance = new ContentOperation();
}
