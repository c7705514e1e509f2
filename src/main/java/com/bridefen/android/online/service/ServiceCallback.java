package com.bridefen.android.online.service;

import android.os.RemoteException;

import com.bridefen.android.online.models.Turn;

/**
 * What the online service reports to the reader about the volume being read.
 */
public interface ServiceCallback {
	void onPrepare() throws RemoteException;

	void onStartDown() throws RemoteException;

	void onStopDown() throws RemoteException;

	/**
	 * The turn's page has its layout and resources on disk.
	 */
	void onFinishedResOfXml(Turn turn) throws RemoteException;

	void onException(int code, String msg) throws RemoteException;

	void onComplete() throws RemoteException;

	/**
	 * A page's layout (id) of the volume (version) is on disk.
	 */
	void onFinishedXml(int version, int id) throws RemoteException;
}
