/*
 * Mutable bean describing one launchable entry for a list or menu: a title, subtitle, icon and the
 * Intent used to start it. Every field is null until it is set.
 */
package com.ixrora.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An app that can be launched: its label, package, icon and launch intent.
 */
public class MenuItem {
	private String title;
	private String subtitle;
	private Drawable icon;
	private Intent intent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public Intent getIntent() {
		return intent;
	}

	/**
	 * The Intent is stored as given; launching it is left to the caller.
	 */
	public void setIntent(Intent intent) {
		this.intent = intent;
	}
}
