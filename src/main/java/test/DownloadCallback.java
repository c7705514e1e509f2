/*
 * Receives each download event that the bound service reports and prints it to standard output,
 * together with any payload. It changes no activity state, so these callbacks only trace progress.
 */
package test;

import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.service.DownloadListener;

public class DownloadCallback extends DownloadListener {
	
	final ReadTestActivity activity;
	
	public DownloadCallback(ReadTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepare() {
		System.out.println("onPrepare() ... ");
	}

	@Override
	public void onStartDown() {
		System.out.println("onStartDown() ... ");
	}

	@Override
	public void onStopDown() {
		System.out.println("onStopDown() ... ");
	}

	@Override
	public void onFinishedResOfXml(Turn turn) {
		// Only the turn's layout name is printed, not the whole turn.
		System.out.println("onFinishedResOfXml() ... " +turn.getLayoutName());
	}

	@Override
	public void onException(int errorCode, String errorMessage) {
		// The code and message are joined with no separator, so code 5 with message "x" prints as
		// 5x.
		System.out.println("onException() ... " + errorCode + errorMessage);
	}

	@Override
	public void onComplete() {
		System.out.println("onComplete() ... ");
	}

	@Override
	public void onFinishedXml(int version, int id) {
		// Version and layout id are joined with "--" to keep the two numbers apart.
		System.out.println("onFinishedXml() ... " + version + "--" + id);
	}

}
