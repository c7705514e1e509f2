package com.bridefen.android.online.models;

import com.bridefen.android.online.download.ManifestCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Which pages of a volume have their layout and resources on disk. Finished when all have; it
 * is then kept on disk, so a later start knows the volume is complete.
 */
public class BookManifest implements Serializable {
	private static final long serialVersionUID = 1L;

	private String path;
	private int version;
	private final List<LayoutRequest> requests = new ArrayList<LayoutRequest>();
	private boolean finished;

	public void init(String path, int version, ManifestConfig config) {
		this.path = path;
		this.version = version;
		List<String> pages = config.getPages();
		for (int i = 0; i < pages.size(); i++) {
			// Each page becomes a request whose turnId equals its index and whose sub-screen is 0.
			requests.add(new LayoutRequest(pages.get(i), i, 0));
		}
	}

	/**
	 * The page of the turn.
	 */
	public LayoutRequest getRequest(Turn turn) {
		// Clamps turnId into range, so a hidden page (-1) maps to the first page and 12 in a
		// 10-page book maps to 9. This throws when there are no pages.
		return requests.get(Math.max(0, Math.min(turn.getTurnId(), requests.size() - 1)));
	}

	/**
	 * The first page not loaded yet, from the turn's page on and then from the start; null when
	 * all are loaded.
	 */
	public synchronized LayoutRequest nextRequest(Turn current) {
		// Starts at 0 with no turn or no pages; the isEmpty check keeps getRequest off an empty
		// list.
		int start = current == null || requests.isEmpty() ? 0 : getRequest(current).getTurnId();
		for (int i = 0; i < requests.size(); i++) {
			// Wraps past the end: starting at 7 of 10, it checks 7, 8, 9, 0 and on to 6.
			LayoutRequest request = requests.get((start + i) % requests.size());
			if (!request.loaded) {
				return request;
			}
		}
		return null;
	}

	public synchronized void update(LayoutRequest request) {
		if (request != null) {
			markUpdated(request.getLayoutName());
		}
	}

	public synchronized void markUpdated(String fileName) {
		for (LayoutRequest request : requests) {
			// Marks every request that uses this file, not just the first one found.
			if (request.getLayoutName().equals(fileName)) {
				request.loaded = true;
			}
		}
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
		// Saved to path/version/manifest on every call, whether the value is true or false.
		ManifestCache.save(path, version, "manifest", this);
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Percent of the pages loaded, "0" to "100".
	 */
	public synchronized String getProgress() {
		// When finished it reads 100 even if some requests are not marked loaded.
		if (finished || requests.isEmpty()) {
			return finished ? "100" : "0";
		}
		int loaded = 0;
		for (LayoutRequest request : requests) {
			loaded += request.loaded ? 1 : 0;
		}
		// Rounds down: 2 of 3 pages loaded gives "66".
		return String.valueOf(loaded * 100 / requests.size());
	}
}
