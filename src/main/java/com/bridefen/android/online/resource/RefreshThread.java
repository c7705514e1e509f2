/*
 * Downloads one turn's layout in the background. run makes the turn's folder under the base path,
 * and fetchXml requests the layout file itself. Only when that request reports success does
 * downloadResources fetch each listed file and mark the cache entry done. Every non-200 reply goes
 * to callback.onResourceError, and any code but 400 also clears running, which halts the file
 * loop; stop does the same from outside.
 */
package com.bridefen.android.online.resource;

import com.bridefen.android.online.util.AppLog;
import com.bridefen.android.online.util.NetRequest;
import com.bridefen.android.online.util.NetResponse;
import com.bridefen.android.online.models.Turn;

import java.io.File;
import java.util.List;

public class RefreshThread implements Runnable {
	private ResourceCache cache;
	private ResourceCallback callback;
	private ResourceEntry entry;
	private String basePath;
	private Turn turn;
	private boolean running=true;
	
	public RefreshThread(String path, Turn current, ResourceCallback back, ResourceCache resCache)
	{
		turn = current;
		basePath = path;
		cache = resCache;
		callback = back;
	}
	
	
	@Override
	public void run() {
		// A turn id of -1 skips all work, so no callback fires for that turn.
		if(turn.getId()!=-1){
			File dir = new File(basePath+turn.getId()+"/");
			if(!dir.exists()) dir.mkdirs();
			fetchXml(basePath);
		}
	} 
	
	
	private void fetchXml(String path){
		NetResponse response = NetRequest.send(callback, path, cache.getVolume(), turn.getLayoutName(), turn.getLayoutName());
		checkCode(response.getCode(),turn.getLayoutName());
		if(!running) return;
		if(((Boolean)response.getResult()).booleanValue()){
			downloadResources(path);			
		}
	}
	
	private void checkCode(int code,String layout){
		if(code!=200){
			AppLog.error("RefreshThread:"+layout+"-"+code);
			callback.onResourceError(code, layout);
			if(code!=400) stop();
		}
	}
	
	private void downloadResources(String path){
		entry = cache.getEntry(turn.getLayoutName());
		List<String> files = entry.getFileList();
		if(files==null) return;
		int size = files.size();
		int i=0;
		// A 400 on one file leaves running set, so the loop moves on and the entry can still be
		// marked done with that file's status unset.
		while(i<size&&running){
			downloadResource(files.get(i),path,entry,turn.getLayoutName());
			i++;
		}
		// i falls short of size only when running was cleared mid-loop; then the entry stays not
		// done and no callback fires.
		if(size==i){
			entry.setDone(true);
			cache.save(entry);
			// Sub id and page id both -1 mark a whole-layout refresh, which ends with
			// onPageUpdated; any other turn gets onPageReady.
			if(turn.getIndex()==-1&&turn.getTurnId()==-1)
				callback.onPageUpdated(turn);
			else callback.onPageReady(turn);
		}
	}
	
	private void downloadResource(String file,String path, ResourceEntry e, String layout){
		NetResponse response = NetRequest.send(callback, path, cache.getVolume(), file, layout);
		checkCode(response.getCode(),turn.getLayoutName());
		if(((Boolean)response.getResult()).booleanValue())
		{
			e.getStatusMap().put(file, true);
			cache.save(e);
		}
	}
	
	public String getProgress(String layout){
		// entry is set only once downloadResources starts, so earlier queries, or queries for
		// another layout, get "0".
		if(entry!=null&&layout.equals(turn.getLayoutName())){
			return entry.getProgress(layout);
		}
		return String.valueOf(0);
	}
	
	public void stop(){
		running = false;
	}
}
