package com.bridefen.android.reader.common;

import android.text.TextUtils;

import com.bridefen.android.reader.mainfile.Reader;
import com.bridefen.android.reader.util.ImageLoader;

import java.util.Stack;

/**
 * Where the reader is: the background of the page shown (current and frame path), the page's
 * name, whether a drawing is in progress, and the steps drawn on it.
 */
public class AppEnvironment {
	private static AppEnvironment instance;
	private String currentPath;
	private String framePath;
	private String pageName;
	private boolean busy;
	private final Stack<StackItem> stack = new Stack<StackItem>();

	public static synchronized AppEnvironment getInstance() {
		if (instance == null) {
			instance = new AppEnvironment();
		}
		return instance;
	}

	public String getCurrentPath() {
		return currentPath;
	}

	public void setCurrentPath(String currentPath) {
		this.currentPath = currentPath;
	}

	public String getFramePath() {
		return framePath;
	}

	public void setFramePath(String framePath) {
		this.framePath = framePath;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public void clearPageName() {
		pageName = null;
		stack.clear();
	}

	public boolean isBusy() {
		return busy;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public Stack getStack() {
		return stack;
	}

	/**
	 * Frees the bitmap kept under the key.
	 */
	public void releaseImage(String key) {
		ImageLoader.getInstance().release(key);
	}

	/**
	 * The folder of the signed-in reader's own files.
	 */
	public String getCurrentUserDir() {
		return TextUtils.isEmpty(Reader.uid) ? "default" : Reader.uid;
	}
}
