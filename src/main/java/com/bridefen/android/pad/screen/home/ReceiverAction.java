package com.bridefen.android.pad.screen.home;

/**
 * What a "down_finish" broadcast tells the home screen about a download.
 */
enum ReceiverAction {
	start, pause, read, unzip, cancel, delete
}
