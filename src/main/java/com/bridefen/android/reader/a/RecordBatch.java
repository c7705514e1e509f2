package com.bridefen.android.reader.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading records kept together until they are saved.
 */
public class RecordBatch {
	private final List<PageRecord> records = new ArrayList<PageRecord>();

	public List<PageRecord> getRecords() {
		return records;
	}
}
