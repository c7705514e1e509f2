package com.bridefen.android.reader.util;

import android.content.Context;

import com.bridefen.android.reader.a.PageRecord;
import com.bridefen.android.reader.a.RecordBatch;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

/**
 * Keeps the reading statistics of the app: what was read on a page (by source id), the buttons
 * used and the timed records, a line each in reading_records.txt of the app's files.
 */
public class ReadRecorder {
	private static ReadRecorder instance;

	public static synchronized ReadRecorder getInstance() {
		if (instance == null) {
			instance = new ReadRecorder();
		}
		return instance;
	}

	public void saveReadIds(List ids, long start, long end, String pageName, Context context) {
		if (ids != null && !ids.isEmpty()) {
			// One tab-separated line: kind, page name, start, end and the ids. An empty or null
			// list writes nothing.
			write(context, "read\t" + pageName + "\t" + start + "\t" + end + "\t" + ids);
		}
	}

	public void saveButtonRecords(List slipButtons, List normalButtons, long start, long end, String pageName,
			Context context) {
		// Null lists count as empty, and only the total is kept: 2 slip and 3 normal buttons give
		// 5.
		int used = (slipButtons == null ? 0 : slipButtons.size()) + (normalButtons == null ? 0 : normalButtons.size());
		if (used > 0) {
			write(context, "buttons\t" + pageName + "\t" + start + "\t" + end + "\t" + used);
		}
	}

	public void saveRecords(List records, String pageName, Context context) {
		if (records == null) {
			return;
		}
		for (Object record : records) {
			// Each record must be a PageRecord, or the cast throws.
			write(context, "record\t" + pageName + "\t" + ((PageRecord) record).getMap());
		}
	}

	public void saveRecordBatch(RecordBatch batch, String pageName, Context context) {
		saveRecords(batch.getRecords(), pageName, context);
	}

	/**
	 * Synchronized so that lines from different threads do not interleave. The file is opened in
	 * append mode on every call.
	 */
	private synchronized void write(Context context, String line) {
		try {
			FileWriter writer = new FileWriter(new File(context.getFilesDir(), "reading_records.txt"), true);
			writer.write(line + "\n");
			writer.close();
		} catch (IOException e) {
			android.util.Log.e("ReadRecorder", String.valueOf(e));
		}
	}
}
