/*
 * Holds one ResourceCache for a base path, version and volume, and starts background threads over
 * it. load runs a ResThread for layout downloads, and refresh runs a RefreshThread for one turn.
 * setCallback must come before load or refresh, since each thread copies the callback when it is
 * built.
 */
package com.bridefen.android.online.resource;

import android.util.Log;

import com.bridefen.android.online.util.AppLog;
import com.bridefen.android.online.models.LayoutRequest;
import com.bridefen.android.online.models.Turn;

public class ResourceManager {
	private String basePath;
	private ResourceCache cache;
	private ResThread resThread;
	private RefreshThread refreshThread;
	private Thread thread;
	private ResourceCallback callback;
	
	
	
	public ResourceManager(String path, int version, String volume)
	{
		basePath = path;
		cache = new ResourceCache(basePath, version, volume);
		
	}
	
	public void setCallback(ResourceCallback back)
	{
		callback = back;
	}

	public boolean isCached(String layout)
	{
		return cache.isCached(layout);
	}
	
	public void load(LayoutRequest lr){
		// An already cached layout is dropped, so the new ResThread starts with no request and
		// polls the callback for work instead.
		if (lr!=null && isCached(lr.getLayoutName())) {
			Log.d("ResourceManage", "跳转下载到："+lr.getLayoutName());
			lr = null;
		}
		
		// The old worker is only told to stop by flag, and a fresh one replaces it at priority 2,
		// below the normal 5.
		if (resThread != null)
		{
			resThread.stop();
			resThread = null;
		}
		
		if (resThread == null)
		{
			resThread = new ResThread(basePath, cache, callback);
			resThread.setLayout(lr);
			thread = new Thread(resThread);
			thread.setPriority(2);
			thread.start();
		}
		else
		{
			resThread.setLayout(lr);
			resThread.resume();
			if(thread!=null&&!thread.isAlive()){
				thread.run();
			}else{
				thread = new Thread(resThread);
				thread.setPriority(2);
				thread.start();
			}
		}
	}
	
	 public String getProgress(String layout){
		String progress = null; 
		// stop leaves resThread set, so after the first load the refresh branch is never reached.
		if (resThread != null) {
			progress = resThread.getProgress(layout);
			AppLog.debug("ResourceManager-res:"+layout+"-"+progress);
		} else if(refreshThread!=null){
			progress = refreshThread.getProgress(layout);
			AppLog.debug("ResourceManager-refresh:"+layout+"-"+progress);
		}else{
			progress = String.valueOf(0);
		}
		return progress;
	 }
	
	public void refresh(Turn turn, String path){
		if(refreshThread==null){
			refreshThread = new RefreshThread(path, turn,callback,cache);
			Thread t = new Thread(refreshThread);
			t.start();
		}else{
			// The old refresh thread only sees its flag cleared and may still finish a request it
			// has already sent.
			refreshThread.stop();
			refreshThread=null;
			refreshThread = new RefreshThread(path, turn,callback,cache);
			Thread t = new Thread(refreshThread);
			t.start();
		}
	}
	
	public void stop()
	{
		if (this.resThread != null)
		{
			resThread.stop();
			this.thread = null;
		}
	}
}
