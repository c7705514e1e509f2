/*
 * Appends one tab-separated line per shown page to report.log, but only once start has found or
 * made the report folder. setReportPath must come before start, and setVersion before the pages
 * whose lines should carry that version.
 */
package com.bridefen.android.reader.e;

import com.bridefen.android.reader.a.PageData;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The reading report: once started, each page shown is written with its time, index and name to
 * report.log in the report folder.
 */
public class ReportManager {
	private static ReportManager instance;
	private String reportPath;
	private String version;
	private boolean started;

	public static synchronized ReportManager getInstance() {
		if (instance == null) {
			instance = new ReportManager();
		}
		return instance;
	}

	public void setReportPath(String reportPath) {
		this.reportPath = reportPath;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void start() {
		// A null path leaves the report off; a folder that exists or can be made turns it on.
		started = reportPath != null && (new File(reportPath).isDirectory() || new File(reportPath).mkdirs());
	}

	/**
	 * Synchronized, so lines written from different threads do not mix in the file.
	 */
	public synchronized void recordPage(int index, PageData page) {
		if (!started || page == null) {
			return;
		}
		try {
			FileWriter writer = new FileWriter(new File(reportPath, "report.log"), true);
			writer.write(System.currentTimeMillis() + "\t" + version + "\t" + index + "\t" + page.getName() + "\n");
			writer.close();
		} catch (IOException e) {
			// A failed write turns the report off, so later pages are skipped until start runs
			// again.
			started = false;
		}
	}
}
