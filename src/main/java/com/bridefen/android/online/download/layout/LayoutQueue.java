package com.bridefen.android.online.download.layout;

import com.bridefen.android.online.models.ManifestConfig;
import com.bridefen.android.reader.a.Layout;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * The order a volume's page layouts are fetched in: pages asked for first, the newest ask
 * first, then the rest in reading order.
 */
public class LayoutQueue {
	final String path;
	int version;
	/**
	 * Asked pages with the newest at the front; a page may appear more than once.
	 */
	private final LinkedList<Integer> asked = new LinkedList<Integer>();
	/**
	 * Pages fetched in this run. Files already on disk count as ready without being listed here.
	 */
	private final Set<Integer> done = new HashSet<Integer>();
	private ManifestConfig config;

	LayoutQueue(String path, int version) {
		this.path = path;
		this.version = version;
	}

	/**
	 * Reads content.opf once and keeps it. While the file is missing it stays null, so the next
	 * call tries again.
	 */
	private synchronized ManifestConfig pages() {
		if (config == null) {
			config = ManifestConfig.load(path, version);
		}
		return config;
	}

	/**
	 * The next page whose layout is to be fetched, -1 when none is left.
	 */
	public synchronized int nextTurnId() {
		ManifestConfig config = pages();
		if (config == null) {
			return -1;
		}
		// Asked pages come first; any that became ready after being asked are dropped.
		while (!asked.isEmpty()) {
			int turnId = asked.removeFirst();
			if (!isLayoutReady(turnId)) {
				return turnId;
			}
		}
		// Then the rest in reading order, by index into the page list.
		for (int i = 0; i < config.getPages().size(); i++) {
			if (!isLayoutReady(i)) {
				return i;
			}
		}
		return -1;
	}

	synchronized void ask(int turnId) {
		asked.addFirst(turnId);
	}

	public Layout getLayout(int turnId) {
		// Throws if content.opf is not loaded or turnId is outside the page list.
		return new Layout(pages().getPages().get(turnId));
	}

	public synchronized void markDone(int turnId) {
		done.add(turnId);
	}

	/**
	 * Nothing to keep: the file on disk tells that it was downloaded.
	 */
	public void markDownloaded(String name) {
	}

	/**
	 * A page's layout is ready when it was fetched in this run or is already on disk.
	 */
	public synchronized boolean isLayoutReady(int turnId) {
		ManifestConfig config = pages();
		// An id outside the page list is ready only if markDone recorded it.
		return done.contains(turnId) || (config != null && turnId >= 0 && turnId < config.getPages().size()
				&& new File(path + version + "/" + config.getPages().get(turnId)).exists());
	}
}
