/*
 * Coordinates a book's download. A LayoutDownloader fetches layout files for turns, a
 * ResourceManager loads each layout's resources, and a BookManifest records progress. This object
 * is registered as listener and callback for both. Layout completions, resource loads, errors and
 * the finish all pass through it to the DownloadObserver given to setController. The downloader
 * pulls work through pollRequest, which asks the manifest for the next request after the current
 * turn. Most callbacks call the controller without a null check, so setController must come before
 * downloading starts.
 */
package com.bridefen.android.online.download;

import android.util.Log;

import com.bridefen.android.online.download.layout.LayoutDownloader;
import com.bridefen.android.online.download.layout.LayoutListener;
import com.bridefen.android.online.resource.ResourceCallback;
import com.bridefen.android.online.resource.ResourceManager;
import com.bridefen.android.online.models.BookManifest;
import com.bridefen.android.online.models.LayoutRequest;
import com.bridefen.android.online.models.ManifestConfig;
import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.util.AppLog;

public class DownManager implements LayoutListener,ResourceCallback {
	private static final String TAG = "DownManager";
	private LayoutDownloader downloadThread;
	private DownloadObserver controller;
	
	private BookManifest layoutCache;
	private Turn currentTurn;
	private ResourceManager pageLoader;
	
	public DownManager(int bid,int version,String path,ManifestConfig config,String volume) {
		downloadThread = new LayoutDownloader(path, version);
		// The same object is passed twice, once as the LayoutListener and once as the
		// ResourceCallback.
		downloadThread.setListeners(this, this);
		pageLoader = new ResourceManager(path, version,volume);
		pageLoader.setCallback(this);
		layoutCache = new BookManifest();
		layoutCache.init(path, version, config);
	}
	
	public void setController(DownloadObserver controller) {
		this.controller = controller;
	}
	
	public BookManifest getLayoutCache() {
		return layoutCache;
	}
	
	public void setCurrentTurn(Turn turn) {
		this.currentTurn = turn;
	}
	
	public boolean canDownload(Turn turn) {
		return downloadThread.isLayoutReady(turn);
	}
	
	public boolean isResourceLoaded(Turn turn) {
		// A turn with a non-empty layout name is checked by that name; otherwise the manifest maps
		// the turn to its request and that request's layout name is checked.
		if(turn!=null && turn.getLayoutName()!=null && !"".equals(turn.getLayoutName()))
			return pageLoader.isCached(turn.getLayoutName());
		else {
			LayoutRequest layout = layoutCache.getRequest(turn);
			return pageLoader.isCached(layout.getLayoutName());
		}
	}
	
	public void requestPage(Turn turn) {
		Log.d(TAG, "request page ："+turn.getTurnId()+"--"+turn.getIndex());
		downloadThread.request(turn);
	}
	
	private void loadResources(Turn turn) {
		// Resources are requested only when the turn's layout is ready, so an earlier call does
		// nothing.
		if(downloadThread.isLayoutReady(turn)) {
			LayoutRequest request = layoutCache.getRequest(turn);
			pageLoader.load(request);
		}
	}
	
	@Override
	public void onLayoutDownloaded(int turnId) {
		// Completions for any turn other than the current one are ignored. Only the current turn
		// triggers the layout-ready callback and its resource load.
		if(currentTurn!=null && currentTurn.getTurnId()==turnId) {
			controller.onLayoutReady(turnId);
			loadResources(currentTurn);
    		Log.d(TAG, "goto down page ："+this.currentTurn.getTurnId()+"--"+this.currentTurn.getIndex());
		}
	}
	
	@Override
	public void onError(int errorCode,String error){
		controller.onError(errorCode, error);
		// A null error message is still reported to the controller, but the downloads keep
		// running.
		if(error!=null) {
    		stopDownload();
    	}
	}
	
	@Override
	public void onResourceLoaded(LayoutRequest request) {
		// Records the request in the manifest first. The controller then gets a fresh Turn built
		// from the request's turn id, index and layout name.
		layoutCache.update(request);
		if(controller!=null && request!=null) {
			Turn turn = new Turn();
			turn.setTurnId(request.getTurnId());
			turn.setIndex(request.getIndex());
			turn.setLayoutName(request.getLayoutName());
			controller.onTurnReady(turn);
		}
	}
	
	@Override
	public void onResourceError(int errorCode,String error){
		controller.onError(errorCode,error);
		
		if(error!=null) {
    		stopDownload();
    	}
	}
	
	@Override
	public LayoutRequest pollRequest(){
		LayoutRequest request = null;
		// There are three outcomes. Null from the manifest means nothing is left: resource loading
		// stops, the manifest is marked finished and the controller is told. A request with turn
		// id -1 and index -1 is handed out at once. Any other request is handed out only when its
		// turn's layout is ready, otherwise null is returned.
		LayoutRequest next = layoutCache.nextRequest(currentTurn);
		if(next==null) {
			pageLoader.stop();
			layoutCache.setFinished(true);
			controller.onAllLoaded();
		}
		else if(next.getTurnId()==-1 && next.getIndex()==-1) {
			request = next;
		}
		else if(downloadThread.isLayoutReady(next.getTurnId())) {
			request = next;
		}
		return request;
	}
	@Override
	public void onPageUpdated(Turn turn){
		layoutCache.markUpdated(turn.getLayoutName());
		controller.onTurnReady(turn);
	}
	@Override
	public void onPageReady(Turn turn) {
		controller.onTurnReady(turn);
	}
	
	@Override
	public void onFinish() {
		controller.onFinish();
	}
	
	/**
	 * 自定义页面状态
	 * @param fileName
	 */
	public String getLoadStatus(String fileName) {
		// Returns "100" for a cached file, otherwise the loader's own progress string; "0" is left
		// only when there is no page loader.
		String ret = "0";
		if(pageLoader!=null) {
			if(pageLoader.isCached(fileName)) {
				ret = String.valueOf(100);
			}
			else {
				ret = pageLoader.getProgress(fileName);
			}
		}
		AppLog.info("DownManager:"+fileName+"-"+ret);
		return ret; 
	}
	
	public void loadTurn(Turn turn,String path) {
		pageLoader.refresh(turn, path);
	}
	
	public void stopDownload() {
		System.out.println("DownManager 停止下载线程 .......");
		// Both the layout downloader and the resource loader are stopped.
		downloadThread.stop();
		pageLoader.stop();
	}
}
