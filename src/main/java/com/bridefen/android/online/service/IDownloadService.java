package com.bridefen.android.online.service;

import android.os.RemoteException;

import com.bridefen.android.online.models.Turn;

import java.util.List;

/**
 * The online service as the shelf and the reader bind it.
 */
public interface IDownloadService {
	/**
	 * Queues books (online.models.Task) to download after the one being read.
	 */
	void addTasks(List tasks) throws RemoteException;

	/**
	 * "id;percent" of the volume.
	 */
	String getDownloadStatus(int id) throws RemoteException;

	/**
	 * "id;percent" of the volume downloading now.
	 */
	String getReadingProgress() throws RemoteException;

	/**
	 * Whatever the console counts as pending. OnlineService's implementation never throws
	 * RemoteException.
	 */
	int getPendingCount() throws RemoteException;

	/**
	 * Starts reading a volume (itemId of the book groupId) into path/itemId/, reporting to cb.
	 */
	void startDownload(ServiceCallback cb, String path, int itemId, int groupId) throws RemoteException;

	/**
	 * The reader turned to this page: it is fetched first.
	 */
	void startTurn(Turn turn) throws RemoteException;

	/**
	 * Fetches a hidden page, or a page again.
	 */
	void updateTurnInfo(Turn turn) throws RemoteException;

	/**
	 * "layout;percent" of a page's layout of the volume being read.
	 */
	String getStatusText(int version, String layout) throws RemoteException;

	/**
	 * The reader closed the volume.
	 */
	void removeTurn(int itemId) throws RemoteException;
}
