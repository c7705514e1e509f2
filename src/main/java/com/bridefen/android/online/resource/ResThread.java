/*
 * Runs a background loop that downloads a layout and its listed resource files into the shared
 * ResourceCache, one request at a time. run takes a request set through setLayout or, when none is
 * set, polls callback.pollRequest, and it sleeps one second when both are empty. downloadLayout
 * walks the entry's file list and flags each file that returns 200. finishLayout or notifyResult
 * then reports the outcome and clears request so the next pass picks new work. setLayout and stop
 * cut the walk short through loadingAllowed, which run resets at every pass.
 */
package com.bridefen.android.online.resource;

import android.util.Log;

import com.bridefen.android.online.util.AppLog;
import com.bridefen.android.online.util.NetRequest;
import com.bridefen.android.online.util.NetResponse;
import com.bridefen.android.online.models.LayoutRequest;
import com.bridefen.android.online.models.Turn;

import java.util.List;

public class ResThread implements Runnable {
	private ResourceCache cache;
	private ResourceCallback callback;
	private ResourceEntry entry = null;
	private volatile LayoutRequest request;
	private String basePath;
	private volatile boolean running = true;
	private volatile boolean loadingAllowed = true;
	private final static String TAG = "ResThread";
	
	public ResThread(String path, ResourceCache resCache, ResourceCallback back)
	{
		cache = resCache;
		basePath = path;
		callback = back;
	}
	
	@Override
	public synchronized void run() {
		while (running) {
			loadingAllowed = true;
			if (request == null)
			{
				this.request = callback.pollRequest();
			}
			if (this.request != null)
			{
				downloadLayout(request.getLayoutName());
			}
			else{
				try{
					Thread.sleep(1000);
				}
				catch(InterruptedException e){
					Log.d(TAG, "sleep download res 1 second . . . ");
				}
			}
		}
	} 
	
	private void downloadLayout(String layoutName){
		if(layoutName == null || "".equals(layoutName)) {
			request = null;
			return;
		}

		// Turn id and index both -1 mark a hidden page, whose layout file is fetched before its
		// resources.
		if(request.getTurnId() == -1 && request.getIndex() == -1) {
			Log.d(TAG, "down hidden page layoutname ："+layoutName);
			downloadRes(layoutName, layoutName);//下载xml
		}
			
		entry = cache.getEntry(layoutName);
		// A missing or already done entry is reported straight away without downloading anything.
		if(entry==null||entry.isDone()){
			notifyResult(layoutName);
			return;
		}
		List<String> files = entry.getFileList();
		if(files==null){
			finishLayout(layoutName);
			return;
		}
		int size = files.size();
		int i=0;
		while(i<size){
			// setLayout clears loadingAllowed to switch work: the walk breaks, request already
			// holds the new layout, and the next run pass resets the flag and starts it.
			if(!loadingAllowed) {
				Log.d(TAG, "exit a loop layoutname ："+layoutName);
				break;
			}
			String resName = files.get(i);
			int code = downloadRes(resName, layoutName);
			if(code==200){
				entry.getStatusMap().put(resName, true);
				cache.save(entry);
			}else if(code == 400){
				finishLayout(layoutName);
				return;
			}
			
			// Any failing code other than 400 has already made downloadRes call stop, so this
			// check breaks and run then exits with request still set.
			if(!loadingAllowed) {
				Log.d(TAG, "exit a loop layoutname ："+layoutName);
				break;
			}
			i++;
		}
		if(size==i){
			finishLayout(layoutName);
		}
	}
	
	/**
	 * Needs entry to be set, which downloadLayout does before each call.
	 */
	public void finishLayout(String layoutName){
		entry.setDone(true);
		cache.save(entry);
		notifyResult(layoutName);
	}
	
	private void notifyResult(String layoutName){
		// A hidden-page result comes back as a new Turn that holds only the layout name.
		if (request != null && request.getTurnId() == -1 && request.getIndex() == -1){
			Turn tn = new Turn();
			tn.setLayoutName(layoutName);
			callback.onPageUpdated(tn);
		}
		else
			callback.onResourceLoaded(this.request);
		request = null;
	}
	
	private int downloadRes(String res, String xml)
	{
		Log.d(TAG, "down res name ："+res);
		NetResponse response = NetRequest.send(callback, basePath, cache.getVolume(), res, xml);
		if(response.getCode()!=200){
			AppLog.error("ResThread:xml"+xml+" - res"+res+"-netCode:"+response.getCode());
			callback.onResourceError(response.getCode(),xml);
			if(response.getCode()!=400)
				stop();
		}
		return response.getCode();
	}
		
	public void stop(){
		running = false;
		loadingAllowed = false;
	}
	
	/**
	 * Only resets the flag; a thread whose run has already returned is not restarted by this.
	 */
	public void resume(){
		running = true;		
	}
	
	public void setLayout(LayoutRequest req){
		loadingAllowed = false;
		if(req!=null){
			Log.d(TAG, "request down - LayoutName : "+req.getLayoutName());
		}
		request = req;
	}
	
	public LayoutRequest getLayout(){
		return this.request;
	}
	
	public String getProgress(String layout){
		if(request!=null&&request.getLayoutName()!=null&&layout.equals(request.getLayoutName())&&entry!=null){
			return entry.getProgress(layout);
		}
		return String.valueOf(0);
	}
}
