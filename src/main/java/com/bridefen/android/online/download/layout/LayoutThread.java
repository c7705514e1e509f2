/*
 * Runs a download loop that asks a LayoutQueue for turn ids and fetches each turn's main layout
 * file and then its sub-layout files. Two volatile flags steer it. running ends the loop; active
 * aborts the turn in progress and is checked between files. A turn is marked done and reported to
 * the listener only when all its files finish while active stays true. A non-200 response reports
 * the error and stops the thread.
 */
package com.bridefen.android.online.download.layout;

import android.util.Log;

import com.bridefen.android.online.resource.ResourceCallback;
import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.util.AppLog;
import com.bridefen.android.online.util.NetRequest;
import com.bridefen.android.online.util.NetResponse;
import com.bridefen.android.reader.a.Layout;

import java.util.List;

public class LayoutThread implements Runnable{
	private String TAG = "LayoutThread";
	
	private String path;
	
	/**
	 * 当前页面
	 */
	private Turn currentTurn;
	
	/**
	 * 是否继续后续的下载
	 */
	private volatile boolean running = true;
	
	
	/**
	 * 是否在继续后续的下载逻辑
	 */
	private volatile boolean active = true;
	
	private LayoutQueue controller;
	/**
	 * 下载后回调
	 */
	private LayoutListener listener;
	
	private ResourceCallback callback;
	
	public LayoutThread(String path,LayoutQueue controller,LayoutListener listener,ResourceCallback callback) {
		this.path = path;
		this.controller = controller;
		this.listener = listener;
		this.callback = callback;
	}

	@Override
	public void run() {
		while(running) {
			// Resetting active on each pass means cancelCurrent drops only the turn in progress,
			// not the ones after it.
			active = true;
			int id = controller.nextTurnId();
			// An id of -1 from the queue means no work is left, so the thread stops itself.
			if(id==-1) {
				stop();
				break;
			}
			downloadLayout(id);
		}
	}
	
	/**
	 * layout download, with sub layouts
	 * 
	 * @param turnId
	 *            - turn layout of current turn
	 */
	private void downloadLayout(int turnId) {
		if(active) {
			/*1.get layout info
			 */
			Layout layout = controller.getLayout(turnId);
			Log.d(TAG, "download layout name :" + layout.getName());
			/*layout main file*/
			downloadOne(layout);

			/*
			 * test whether the download logic is active
			 */
			if(active) {
				List<Layout> sub = layout.getSubLayouts();
				if (sub != null) {
					for (int i=0;i<sub.size();i++) {
						Log.d(TAG, "download sub layout name :" + sub.get(i).getName());
						/*layout sub main file*/
						downloadOne(sub.get(i));
						// Checked after each sub layout, so a cancel or error skips the remaining
						// files.
						if(!active) break;
					}
				}
			
				// Reached only when no file failed and no cancel came, so a partly fetched turn is
				// never marked done.
				if(active) {
					controller.markDone(turnId);
		    		listener.onLayoutDownloaded(turnId);
				}
			}
		}
	}
	
	/**
	 * download one layout file
	 */
	private void downloadOne(Layout layout) {
		NetResponse rep = NetRequest.download(callback, path, controller.version, layout.getName(), layout.getName());
		// A non-200 code makes onError stop the thread, so the active check below skips the
		// old-name fetch and the mark.
		onError(rep.getCode(), layout.getName());
		if(active) {
			String oldName = layout.getOldName();
			if (oldName != null && !oldName.equals("")) {
				// When the layout has an old name, that file is fetched too under the layout's
				// name; this response's code is not checked.
				NetRequest.download(callback,path,controller.version,oldName, layout.getName());
			}
			if (rep.getCode() == 200) {
				controller.markDownloaded(layout.getName());
			}
		}
	}
	
	private void onError(int code,String layout) {
		if(code!=200) {
			AppLog.error("LayoutThread:"+layout+"-"+code);
			listener.onError(code, layout);
			stop();
		}
	}
	
	/**
	 * 取消当前执行中的下载任务
	 */
	public void cancelCurrent() {
		active = false;
	}
	
	/**
	 * 停止运行 
	 */
	public void stop() {
		active = false;
		running = false;
	}
	
	public void resume() {
		// Sets running only; a run loop that has already returned is not restarted by this call.
		running = true;
	}

	public Turn getTurn() {
		return currentTurn;
	}

	public void setTurn(Turn turn) {
		this.currentTurn = turn;
	}
}
