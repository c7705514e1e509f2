/*
 * Links Android's binding callbacks to the activity. On connect it stores the service proxy and
 * starts a download at once. On disconnect it clears the proxy, so the submit button stops sending
 * turns.
 */
package test;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.bridefen.android.online.service.DownloadServiceStub;

public class OnlineServiceConnection implements ServiceConnection {

	final ReadTestActivity activity;
	
	public OnlineServiceConnection(ReadTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		activity.service = DownloadServiceStub.asInterface(service);
		try {
			// Takes the first item of the book group, so an empty item list throws
			// IndexOutOfBoundsException before the remote call.
			activity.service.startDownload(new DownloadCallback(activity), com.bridefen.android.common.StoragePaths.booksDir, activity.content.getItems().get(0).getId(), activity.content.getContentId());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.service = null;
		System.out.println("绑定服务断开...");
	}
	
}
