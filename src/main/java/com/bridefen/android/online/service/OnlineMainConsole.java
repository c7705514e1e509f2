/*
 * Keeps one OnLineControl per download version, with newly queued ones at the front of items, and
 * chooses which one downloads next. currentId is the version being read and activeId the one
 * downloading. finished collects completed versions so that scheduleNext skips them. As each
 * control's DownloadListener, this class forwards events to the ServiceCallback only when they
 * come from currentId. onComplete chains into scheduleNext, so downloads run one after another.
 */
package com.bridefen.android.online.service;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.util.Log;

import com.bridefen.android.online.DownloadListener;
import com.bridefen.android.online.OnLineControl;
import com.bridefen.android.online.util.AppLog;
import com.bridefen.android.online.util.LogonHandler;
import com.bridefen.android.online.models.Task;
import com.bridefen.android.online.models.Turn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class OnlineMainConsole implements DownloadListener {
	private Vector<OnLineControl> items;
	private Vector<Integer>finished;
	private ServiceCallback callback;
	private LogonHandler logon;
	private int bookId;
	private String basePath;
	private int currentId;
	private int activeId;
		
	public OnlineMainConsole(){
		if(items==null)
		items = new Vector<OnLineControl>();
	}
	
	public void setLogon(LogonHandler logonHandler){
		// The first handler set is kept; later calls are ignored.
		if(logon!=null) return;
		logon = logonHandler;
	}
	
	public void init(ServiceCallback cback, String path, int version, int bookId){
		callback = cback;
		currentId = version;
		basePath = path;
		this.bookId = bookId;
		activeId = currentId;
		// A version already in finished is neither added nor moved to the front.
		if(finished!=null){
			Iterator<Integer>e = finished.iterator();
			while(e.hasNext()){
				if(e.next().intValue()==currentId) return;
			}
		}
		addItem(currentId);
	}
	
	private void addItem(int version){
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl control = e.next();
			// An existing control pauses all others and moves to the front; a new one is just
			// inserted there without pausing anything.
			if(version==control.getVersion()){
				pauseAll();
				items.remove(control);
				items.add(0, control);
				return;
			}
		}
		items.add(0, new OnLineControl(bookId, version, basePath, this));
	}
	
	public void pushTurn(Turn turn){
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl  control = e.next();
			// Turns go only to the control for currentId; without one the call does nothing.
			if(currentId==control.getVersion()){
				control.pushTurn(turn);
				return;
			}
		}
	}	
	
	public void requestTurn(Turn turn){
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl control = e.next();
			if(currentId==control.getVersion()){
				control.requestTurn(turn);
				return;
			}
		}
	}
	
	public String getStatusText(int version,String layout){
		String status = "1";
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			// Without a matching control the status stays "1", so layout p3 gives the reply
			// "p3;1".
			OnLineControl control = e.next();
			if(version==control.getVersion()){
				status = control.getLoadStatus(layout);
			}
		}
		AppLog.debug("OnLineControl:"+layout+"-"+status);
		return layout+";"+status;
	}
	
	private static final String TAG= "OnlineMainConsole";
	/**
	 * The body only calls pauseLoader(), the same call pauseAll() makes.
	 */
	public void pauseItem(int version){
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl control = e.next();
			if(version==control.getVersion()){
				control.pauseLoader();
				return;
			}
		}
	}
	
	public void pauseAll(){
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl control = e.next();
			if(control==null) continue;
			control.pauseLoader();
		}
	}
	
	public void updateQueue(List tasks){
		// Every loader is paused first, and none is restarted in this method.
		pauseAll();
		int size = tasks.size();
		List<Task> addList = null;
		for(int i=0;i<size;i++){
			boolean isExist = false;
			Iterator<OnLineControl>e = items.iterator();
			while(e.hasNext()){
				OnLineControl control = e.next();
				if(control==null) continue;
				// Tasks match controls by task id against control version; a new control takes the
				// task's content id as its book id.
				if(((Task)tasks.get(i)).getId()==control.getVersion()){
					isExist = true;
					break;
				}
			}
			if(!isExist){
				if(addList==null) addList = new ArrayList<Task>();
				addList.add((Task)tasks.get(i));
			}
		}
		if(addList!=null){
			int asize = addList.size();
			// Walking backward while inserting at 0 keeps task order: new tasks A then B become
			// items [A, B, ...older].
			for(int i=asize-1;i>=0;i--){
				Task task = addList.get(i);
				items.add(0, new OnLineControl(task.getContentId(), task.getId(), task.getPath(), this));
			}
		}
		//已下载列表
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl control = e.next();
			if(control==null) continue;
			// Finished volumes are recorded in finished so they are never scheduled.
			if(control.isFinished()){
				if(finished==null) finished = new Vector<Integer>();
				if(!finished.contains(control.getVersion()))
				finished.add(control.getVersion());
			}
		}
	}
	
	
	
	@Override
	public void onPrepare(int version) {
		try{
			// Events from versions other than currentId, or arriving with no callback set, are
			// dropped silently.
			if(currentId==version&&callback!=null) callback.onPrepare();
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onPrepare()");
			e.printStackTrace();
		}
		
	}

	@Override
	public void onStartDownload(int version) {
		try{
			if(currentId==version&&callback!=null) callback.onStartDown();
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onStartDown()");
			e.printStackTrace();
		}	
	}

	@Override
	public void onStopDownload(int version) {
		try{
			if(currentId==version&&callback!=null) callback.onStopDown();
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onStopDown()");
			e.printStackTrace();
		}	
	}

	@Override
	public void onFinishedResOfXml(int version, Turn turn) {
		try{
			if(currentId==version&&callback!=null&&turn!=null&&turn.getLayoutName()!=null) callback.onFinishedResOfXml(turn);
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onFinishedResOfXml()");
			e.printStackTrace();
		}	
	}

	@Override
	public void onException(int version, int code, String msg) {
		try{
			if(currentId==version&&callback!=null){
				callback.onException(code,msg);
			}
			// activeId is cleared for any version's error, so scheduleNext will not resume that
			// download first.
			activeId = 0;
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onException()");
			e.printStackTrace();
		}	
	}
			
	@Override
	public void onComplete(int version) {
		Log.d(TAG,"onComplete 下载完成："+version);
		try{
			if(currentId==version&&callback!=null){
				callback.onComplete();
			}
			if(finished==null) finished = new Vector<Integer>();
			if(!finished.contains(version))
			finished.add(version);
		
			// The 1.5 second pause blocks the thread that reported completion before the next
			// download is scheduled.
			try{   
	             Thread.sleep(1500);  
	        }catch(InterruptedException e){   
	             Log.d(TAG, "sleep complete for progress . . . "); 
	        }  
			scheduleNext();
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onComplete()");
			e.printStackTrace();
		}
	}

	@Override
	public void onFinishedXml(int version, int id) {
		try{
			if(currentId==version&&callback!=null){
				callback.onFinishedXml(version, id);
			}
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onFinishedXml()");
			e.printStackTrace();
		}
	}

	@Override
	public int onLogon() {
		// -1 is returned when no logon handler is set; every non-200 status is also reported as an
		// exception with no message.
		int status = -1;
		try{
			if(logon!=null){
				status = logon.logon();
			}else{
				status = -1;
			}
			if(status!=200&&callback!=null) callback.onException(status, null);
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onLogon()");
			e.printStackTrace();
		}	
		return status;
	}

	@Override
	public String onExceptionExplain(int code) {
		String msg = null;
		try{
			if(logon!=null){
				msg = logon.explain(code);
			}
			// The code is reported to the callback even when no explanation was found.
			if(callback!=null) callback.onException(code, null);
		}catch(RemoteException e){
			AppLog.error("OnlineMainConsole - RemoteException - onExceptionExplain()");
			e.printStackTrace();
		}	
		return msg;
	}
	
	/**
	 * A zero activeId or currentId skips that tier, as after onException or removeItem. Each pick
	 * is pushed a Turn with index and turn id 0 for its version. If every control is finished,
	 * nothing is pushed and activeId keeps its value.
	 */
	private void scheduleNext(){//先续当前下载，再下载阅读中的版本，最后按顺序下载
		if(activeId!=0&&(finished==null||!finished.contains(activeId))){
			Iterator<OnLineControl>e = items.iterator();
			while(e.hasNext()){
				OnLineControl control = e.next();
				if(control==null) continue;
				if(activeId==control.getVersion()){
					activeId = control.getVersion();
					Log.d(TAG,"正在下载："+activeId);
					Turn turn = new Turn();
					turn.setBookId(control.getBookId());
					turn.setId(control.getVersion());
					turn.setIndex(0);
					turn.setTurnId(0);
					control.pushTurn(turn);
					return;
				}
			}	
		}
		if(currentId!=0&&(finished==null||!finished.contains(currentId))){
			Iterator<OnLineControl>e = items.iterator();
			while(e.hasNext()){
				OnLineControl control = e.next();
				if(control==null) continue;
				if(currentId==control.getVersion()){
					activeId = control.getVersion();
					Log.d(TAG,"正在阅读下载："+activeId);
					Turn turn = new Turn();
					turn.setBookId(control.getBookId());
					turn.setId(control.getVersion());
					turn.setIndex(0);
					turn.setTurnId(0);
					control.pushTurn(turn);
					return;
				}
			}
		}
		Iterator<OnLineControl>e = items.iterator();
		while(e.hasNext()){
			OnLineControl control = e.next();
			if(control==null) continue;
			if(finished==null||!finished.contains(control.getVersion())){
				activeId = control.getVersion();
				Log.d(TAG,"顺序下载："+activeId);
				Turn turn = new Turn();
				turn.setBookId(control.getBookId());
				turn.setId(control.getVersion());
				turn.setIndex(0);
				turn.setTurnId(0);
				control.pushTurn(turn);
				return;
			}
		}
	}
	
	@SuppressLint("UseValueOf")
	public String getProgressFor(int version){
		// The finished test looks at activeId, not version: once activeId is finished the reply is
		// activeId with 100, whatever version was asked. Otherwise, version 7 with no control
		// gives "7;0".
		if(finished==null||!finished.contains(activeId)){
			Iterator<OnLineControl>e = items.iterator();
			while(e.hasNext()){
				OnLineControl control = e.next();
				if(control==null) continue;
				if(version==control.getVersion())
				return version+";"+control.getProgress(version);
			}	
			return version+";"+new Integer(0).toString();
		}else{
			return activeId+";"+new Integer(100).toString();
		}
	}
	
	@SuppressLint("UseValueOf")
	public String getCurrentProgress(){
		// Same reply shape for activeId; a finished activeId always reads 100.
		if(finished==null||!finished.contains(activeId)){
			Iterator<OnLineControl>e = items.iterator();
			while(e.hasNext()){
				OnLineControl control = e.next();
				if(control==null) continue;
				if(activeId==control.getVersion())
				return activeId+";"+control.getProgress(activeId);
			}
			return activeId+";"+new Integer(0).toString();
		}else{
			return activeId+";"+new Integer(100).toString();
		}
	}
	
	public void removeItem(int version){
		pauseItem(version);
		if(items!=null){
			Iterator<OnLineControl>e = items.iterator();
			while(e.hasNext()){
				OnLineControl control = e.next();
				if(control.getVersion()==version){
					items.remove(control);
					break;
				}
			}
		}
		if(finished!=null){
			Iterator<Integer>e = finished.iterator();
			while(e.hasNext()){
				// Removing through the iterator keeps the scan of finished valid while entries are
				// deleted.
				if(e.next().intValue()==version) e.remove();
			}
		}
		if(activeId==version) activeId=0;
		if(currentId==version) currentId=0;
		// With activeId and currentId possibly zeroed, scheduleNext may fall through to the first
		// unfinished control in list order.
		scheduleNext();
	}
	
	public void clearCallback(int version){
		// The version is ignored; afterwards every event forward finds no callback and does
		// nothing.
		callback = null;
	}
	
	public int countPending(){
		if(items!=null){
			if(finished!=null){
				// Pending is the number of controls minus finished versions, counted only while
				// something is active. For example, 5 items, 2 finished and activeId 3 give 3,
				// while activeId 0 gives 0.
				int size = items.size()-finished.size();
				if(size>=0&&activeId>0) return size;
			}else if(activeId>0){
				return items.size();
			}
		}
		return 0;
	}
}
