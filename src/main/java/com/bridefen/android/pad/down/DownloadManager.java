package com.bridefen.android.pad.down;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads of the app's process, by volume id; the shelf shows them and DownloadService
 * runs them.
 */
public class DownloadManager {
	/**
	 * Made on first use. The context is not used.
	 */
	private static DownloadManager instance;
	private final List<DownloadTask> tasks = new ArrayList<DownloadTask>();

	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new DownloadManager();
		}
	}

	public static synchronized DownloadManager getInstance(Context context) {
		init(context);
		return instance;
	}

	public synchronized List<DownloadTask> getTasks() {
		// A copy, so callers can iterate without holding this lock.
		return new ArrayList<DownloadTask>(tasks);
	}

	public synchronized DownloadTask getTask(int id) {
		for (DownloadTask task : tasks) {
			if (task.getId() == id) {
				return task;
			}
		}
		return null;
	}

	public synchronized void addTask(DownloadTask task) {
		// A second task with a listed id is ignored and the first one stays.
		if (getTask(task.getId()) == null) {
			tasks.add(task);
		}
	}

	public synchronized void removeTask(int id) {
		tasks.remove(getTask(id));
	}

	/**
	 * Downloads not paused.
	 */
	public synchronized int getActiveCount() {
		int active = 0;
		for (DownloadTask task : tasks) {
			// Every state but 1 counts as active. For example, states 0, 1 and 2 give 2.
			active += task.getState() == 1 ? 0 : 1;
		}
		return active;
	}

	/**
	 * Marks a paused download to go on; false when there is none.
	 */
	public synchronized boolean restartTask(int id) {
		DownloadTask task = getTask(id);
		// Only a paused task restarts. It goes back to 0, to start, not to 2.
		if (task == null || task.getState() != 1) {
			return false;
		}
		task.setState(0);
		return true;
	}

	public synchronized boolean pauseTask(int id) {
		DownloadTask task = getTask(id);
		if (task == null) {
			return false;
		}
		// Pauses a task in any state and returns true even if it was paused already.
		task.setState(1);
		return true;
	}

	/**
	 * Drops the volume's download, if one runs. The delete always goes on: a finished book on the
	 * shelf has no task left, and it is deleted too.
	 */
	public synchronized boolean deleteTask(int id) {
		tasks.remove(getTask(id));
		// Always true, whether or not a task was listed.
		return true;
	}
}
