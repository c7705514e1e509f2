package com.bridefen.android.reader.a;

import java.util.HashMap;
import java.util.Map;

/**
 * A reading record: what was read, with its start and end times.
 */
public class PageRecord {
	private final Map map = new HashMap();

	public Map getMap() {
		return map;
	}
}
