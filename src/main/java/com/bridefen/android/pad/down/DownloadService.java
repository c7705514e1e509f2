/*
 * Handles each start command by its "action" extra: start registers a task and runs it on a new
 * thread, restart runs a known task again, pause stops a running one, and delete stops it and
 * removes its database record and files. A null intent is ignored, and every path returns
 * START_NOT_STICKY.
 */
package com.bridefen.android.pad.down;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseArray;

import com.bridefen.android.common.StoragePaths;
import com.bridefen.android.db.DbHelper;
import com.bridefen.android.util.FileUtils;

import java.io.File;

/**
 * Runs the downloads of volumes, each on its own thread: "start" a task (type 17 free, or a
 * paid type with its order extras), "pause", "restart" or "delete" one by id. The shelf hears of
 * them through the "down_finish" broadcast.
 */
public class DownloadService extends Service {
	/**
	 * Threads running now, keyed by volume id; pause and delete drop an entry at once, and a
	 * finished thread drops only its own.
	 */
	private final SparseArray<DownloadThread> running = new SparseArray<DownloadThread>();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			return START_NOT_STICKY;
		}
		String action = intent.getStringExtra("action");
		int id = intent.getIntExtra("id", 0);
		DownloadManager manager = DownloadManager.getInstance(this);
		if ("start".equals(action)) {
			DownloadTask task = (DownloadTask) intent.getSerializableExtra("task");
			task.setKey(intent.getStringExtra("key"));
			// A task without a size takes its content's first item size, so the content must hold
			// at least one item.
			if (task.getFileSize() == 0 && task.getContent() != null) {
				task.setFileSize(task.getContent().getItems().get(0).getSize());
			}
			// DownloadManager ignores a task whose id it already holds.
			manager.addTask(task);
			if (task.getContent() != null) {
				new DbHelper(this).saveBookGroup(task.getContent(), "", 2);
			}
			Bundle extras = intent.getExtras();
			// A "fee" extra selects the constructor that takes the order's extras; otherwise the
			// plain one.
			start(id, extras != null && extras.containsKey("fee") ? new DownloadThread(task, this, extras)
					: new DownloadThread(task, this));
			broadcast("start_id", id);
		} else if ("restart".equals(action) && manager.getTask(id) != null) {
			// Restart needs the task still in DownloadManager; pausing there and here are
			// separate, so the task keeps whatever state it has.
			start(id, new DownloadThread(manager.getTask(id), this));
		} else if ("pause".equals(action) && running.get(id) != null) {
			// setPaused asks the thread to stop; the task stays in DownloadManager so it can be
			// restarted.
			running.get(id).setPaused(true);
			running.remove(id);
		} else if ("delete".equals(action)) {
			if (running.get(id) != null) {
				running.get(id).setPaused(true);
				running.remove(id);
			}
			// The record and files are removed even when no thread was running for this id.
			new DbHelper(this).deleteBookGroup(String.valueOf(id));
			FileUtils.deleteFile(new File(StoragePaths.tempDir + id + ".temp"));
			FileUtils.deleteFile(new File(StoragePaths.booksDir + id));
			broadcast("delete_id", id);
		}
		return START_NOT_STICKY;
	}

	private void start(final int id, final DownloadThread thread) {
		running.put(id, thread);
		new Thread(new Runnable() {
			@Override
			public void run() {
				thread.run();
				synchronized (running) {
					// The identity check keeps a finished thread from removing a newer thread
					// started for the same id.
					if (running.get(id) == thread) {
						running.remove(id);
					}
				}
			}
		}).start();
	}

	private void broadcast(String key, int id) {
		// Listeners read "start_id" or "delete_id" from the one "down_finish" action to tell the
		// two apart.
		Intent intent = new Intent("down_finish");
		intent.putExtra(key, id);
		getApplicationContext().sendBroadcast(intent);
	}
}
