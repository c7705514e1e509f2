/*
 * Connects the reader to OnlineService for the current book. It keeps a Turn holding the book id,
 * page, screen and layout name, and sends it to the service on request. It also owns two overlays
 * that fill the current layout, a progress view with a percentage label and a reload view, both
 * tagged with TAG. A daemon Timer runs TurnTimerTask every 2 seconds. disconnect cancels the
 * timer, removes the book's turn and unbinds the service.
 */
package com.bridefen.android.reader.util;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.service.IDownloadService;
import com.bridefen.android.online.service.OnlineService;
import com.bridefen.android.pad.R;
import com.bridefen.android.reader.mainfile.Reader;

import java.util.Timer;
import java.util.TimerTask;

public class OnlineTurnController {
	Reader reader;
	Turn turn;
	private OnlineServiceConnection serviceConnection;
	/**
	 * Set as the tag of both overlay views.
	 */
	public static String TAG = "OnLineControlUtil";
	Timer timer;
	
	/**
	 * This class never assigns this field. Methods that call the service need it to be set through
	 * the service connection first.
	 */
	IDownloadService onlineService;
	RelativeLayout reloadView;
	RelativeLayout progressView;
	AbsoluteLayout.LayoutParams progressParams;
	TextView progressText;
	TurnListener listener;
	final Handler handler = new TurnHandler(this);
    /**
     * Created as a field initializer so that it already exists when the constructor schedules it.
     */
    private TimerTask timerTask = new TurnTimerTask(this);
    /**
     * The delay and the period are in milliseconds: the first run comes after 2 s and then one
     * every 2 s.
     */
    private long initialDelay = 2000;
	private long period = 2000;

	public OnlineTurnController(Reader reader, TurnListener listener) {
		this.reader = reader;
		this.listener = listener;
		// bindService is asynchronous, so the service is not yet usable when the constructor
		// returns.
		bindOnlineService();

		turn = new Turn();
		// Reader.bookName must parse as an int; otherwise the constructor throws
		// NumberFormatException.
		turn.setBookId(Integer.parseInt(Reader.bookName));
		turn.setTurnId(reader.getCurrentIndex());
		turn.setPageCount(Reader.pageCount);

		reloadView = (RelativeLayout) LayoutInflater.from(reader).inflate(
				R.layout.vc_reader_reloadviewlayout, null);
		progressView = (RelativeLayout) LayoutInflater.from(reader).inflate(
				R.layout.vc_reader_page_progresslayout, null);
		// The overlays are placed at 0,0 and fill their parent, so they cover the whole page.
		progressParams = new AbsoluteLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, 0, 0);

		progressText = (TextView) progressView.findViewById(R.id.my_textView);
		reloadView.setTag(TAG);
		progressView.setTag(TAG);
		reloadView.setOnClickListener(new ReloadClickListener(this));

		 // Passing true makes the timer thread a daemon, so it does not keep the process alive.
		 timer = new Timer(true);
         timer.schedule(timerTask, initialDelay, period);
	}

	private void bindOnlineService() {
		Intent onlineServiceStartIntent = new Intent(reader,
				OnlineService.class);
		serviceConnection = new OnlineServiceConnection(this);
		reader.bindService(onlineServiceStartIntent, serviceConnection,
				Service.BIND_AUTO_CREATE);
	}

	/**
	 * Changes only the local Turn. Nothing reaches the service until sendTurnInfo, showProgress or
	 * showReload runs.
	 */
	public void updateTurn(int pageNo, int screen, String layoutPath) {
	
		turn.setTurnId(pageNo);
		turn.setIndex(screen);
		turn.setLayoutName(layoutPath);
	
	}

	/**
	 * The page name is replaced before sending, overriding the layoutPath set by updateTurn.
	 */
	public void sendTurnInfo(String pagePath) {
		turn.setLayoutName(pagePath);
		try {
			// A RemoteException is printed and not rethrown, so the caller cannot tell that the
			// send failed.
			onlineService.updateTurnInfo(turn);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void showProgress() {
		
		// The view is detached from any earlier page layout before being added to the current one.
		if (progressView.getParent() != null)
			((ViewGroup) progressView.getParent()).removeView(progressView);
		Reader.currentLayout.addView(progressView, progressParams);
		// The label is reset to 0% and then the service is asked to start the turn.
		progressText.setText("0%");
		try {
			onlineService.startTurn(turn);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public void showReload() {
		// 去掉重新加载页面，显示进度
		Reader.currentLayout.removeView(reloadView);
		
		if (progressView.getParent() != null)
			((ViewGroup) progressView.getParent()).removeView(progressView);
		Reader.currentLayout.addView(progressView, progressParams);
		progressText.setText("0%");
		try {
			// Unlike showProgress, this resends the turn with updateTurnInfo rather than calling
			// startTurn.
			onlineService.updateTurnInfo(turn);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public void disconnect() {
		// The timer is cancelled first, so it stops even if a later step throws.
		timer.cancel();
		try {
			// An exception from the parse or from removeTurn jumps to the catch blocks.
			// unbindService and the null reset run only when removeTurn succeeds or is skipped.
			if (onlineService != null && reader != null) 
				onlineService.removeTurn(Integer.parseInt(Reader.bookName));
			reader.unbindService(serviceConnection);
			onlineService = null;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public Turn getTurn() {
		return turn;
	}

	/**
	 * Replaces the Turn object that later sends will use.
	 */
	public void setTurn(Turn turn) {
		this.turn = turn;
	}

}
