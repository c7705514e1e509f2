package com.bridefen.android.pad.screen;

/**
 * Writes the report of a crash to the app's error log, then ends the app.
 */
class CrashReportThread extends Thread {
	final CrashHandler handler;
	final String report;

	CrashReportThread(CrashHandler handler, String report) {
		this.handler = handler;
		this.report = report;
	}

	@Override
	public void run() {
		// The report is logged before killApp, since nothing runs after the app ends.
		handler.logException(new Exception(report));
		handler.killApp();
	}
}
