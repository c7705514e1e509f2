package com.bridefen.android.online;

import com.bridefen.android.online.download.ManifestCache;
import com.bridefen.android.online.loader.DownloadingState;
import com.bridefen.android.online.loader.LoaderState;
import com.bridefen.android.online.loader.OnlineLoader;
import com.bridefen.android.online.loader.PrepareState;
import com.bridefen.android.online.loader.StartState;
import com.bridefen.android.online.models.BookManifest;
import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.util.AppLog;

/**
 * Entry point for online reading; owns one OnlineLoader and forwards page-turn requests to it.
 */
public class OnLineControl {
	private int bookId;
	private int version;
	private String path;
	private DownloadListener listener;
	private OnlineLoader loader;
	
	/**
	 * 当前阅读的页面
	 */
	private Turn currentTurn;
	
	public OnLineControl(int bookId,int version,String path,DownloadListener listener) {
		this.bookId = bookId;
		this.version=version;
		this.path=path;
		this.listener = listener;
		// The loader is created once here, so later methods can use it without creating it again.
		ensureLoader();
	}
	
	private void ensureLoader() {
		if(loader==null) {
			loader = new OnlineLoader(bookId,version, path, listener);
		}
	}
	
	public int getBookId() {
		return bookId;
	}
	public int getVersion() {
		return version;
	}
	
	public String getPath() {
		return path;
	}

	/**
	 * Links the new turn after the current one and makes it current; on the first call a blank
	 * placeholder turn leads to it, and a turn pushed again (the reader sends its one turn each
	 * time) is not linked to itself. A null turn is dropped.
	 */
	public void pushTurn(Turn turn) {
		if(turn==null) return;
		if(currentTurn==null) {
			currentTurn = new Turn();
			currentTurn.setNext(turn);
		}
		else if(turn!=currentTurn) {
			turn.setPrevious(currentTurn);
			currentTurn.setNext(turn);
		}
		currentTurn = turn;
		loader.setTurn(turn);
		
		LoaderState state = loader.getState();
		// While downloading, the running download is only refreshed; otherwise the loader restarts
		// from PrepareState.
		if(state instanceof DownloadingState) {
			((DownloadingState) state).refresh();
		}
		else {
			loader.setState(new PrepareState());
			loader.execute();
		}
	}
	
	public LoaderState getState() {
		return loader!=null?loader.getState():null;
	}
	
	public void requestTurn(Turn turn) {
		// Turn id -1 marks a turn loaded directly through the download manager, skipping the state
		// check; a null turn names no page and is dropped.
		if(turn!=null && turn.getTurnId()==-1) {
			loader.downManager.loadTurn(turn, path);
		}
		else {
			LoaderState state =loader.getState();
			if(state instanceof DownloadingState) {
				if(turn!=null&&loader!=null&&loader.downManager!=null)
					loader.downManager.loadTurn(turn, path);
			}
			else {
				pushTurn(turn);
			}
		}
	}
	
	public boolean isFinished() {
		// Prefers the live manifest from the download manager; falls back to the cached manifest
		// on disk.
		if(loader!=null&&loader.downManager!=null&&loader.downManager.getLayoutCache()!=null) {
			return loader.downManager.getLayoutCache().isFinished();
		}
		BookManifest manifest = (BookManifest) ManifestCache.load(path, version, "manifest");
		if(manifest!=null)
			return manifest.isFinished();
		return false;
	}
	
	public String getLoadStatus(String layout) {
		if(loader!=null&&loader.downManager!=null) {
			String value = loader.downManager.getLoadStatus(layout);
			// "0" counts as unknown status, so both null and "0" fall through to the default "1".
			if(value!=null && !value.equals("0"))
				return value;
		}
		AppLog.info("OnLineControl:"+layout+"-1");
		return "1";
	}
	
	public String getProgress(int version) {
		if(loader!=null&&loader.downManager!=null 
				&& loader.downManager.getLayoutCache()!=null) 
		{
			// When the live manifest exists, the asked version is ignored.
			return loader.downManager.getLayoutCache().getProgress();
		}
		BookManifest manifest = (BookManifest) ManifestCache.load(path, version, "manifest");
		if(manifest!=null)
			return manifest.getProgress();
		return "0";
	}
	
	public void pauseLoader() {
		loader.setState(new StartState());
		loader.execute();
	}
}
