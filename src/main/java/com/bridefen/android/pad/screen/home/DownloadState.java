package com.bridefen.android.pad.screen.home;

/**
 * What the action button of a book on the shelf does: read it, resume its paused download,
 * pause it while it downloads, nothing while it unpacks, or show its online reading.
 */
public enum DownloadState {
	/**
	 * Lowercase names; name() and valueOf() use exactly this spelling.
	 */
	read, pause, down, unzip, online
}
