/*
 * Runs the online reader as a bound service: onCreate gives the console a LogonHandler built on
 * this service, and every binder handed out forwards each call straight to the one console field,
 * so all bound clients share its state. Because DownloadServiceStub attaches itself as a local
 * interface, a client in the same process calls these methods directly on its own thread.
 */
package com.bridefen.android.online.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.util.LogonHandler;

import java.util.List;

/**
 * The bound service that reads books online: one OnlineMainConsole behind the binder.
 */
public class OnlineService extends Service {
	/**
	 * Created with the service and kept for its lifetime; each bind gets a new stub but this same
	 * console.
	 */
	private final OnlineMainConsole console = new OnlineMainConsole();

	@Override
	public void onCreate() {
		super.onCreate();
		console.setLogon(new LogonHandler(this));
	}

	@Override
	public IBinder onBind(Intent intent) {
		// A new stub on each bind; none of its methods adds logic beyond delegating to the
		// console.
		return new DownloadServiceStub() {
			@Override
			public void addTasks(List tasks) {
				console.updateQueue(tasks);
			}

			@Override
			public String getDownloadStatus(int id) {
				return console.getProgressFor(id);
			}

			@Override
			public String getReadingProgress() {
				return console.getCurrentProgress();
			}

			@Override
			public int getPendingCount() {
				return console.countPending();
			}

			@Override
			public void startDownload(ServiceCallback cb, String path, int itemId, int groupId) {
				console.init(cb, path, itemId, groupId);
			}

			@Override
			public void startTurn(Turn turn) {
				console.pushTurn(turn);
			}

			@Override
			public void updateTurnInfo(Turn turn) {
				console.requestTurn(turn);
			}

			@Override
			public String getStatusText(int version, String layout) {
				return console.getStatusText(version, layout);
			}

			@Override
			public void removeTurn(int itemId) {
				console.removeItem(itemId);
			}
		};
	}
}
