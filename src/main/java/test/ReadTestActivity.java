/*
 * Runs a test screen that binds to the download service and pages through a book group passed in
 * the launching intent. Its package-private fields are shared state written by the listeners: page
 * by next-page, turn by submit, and connection and service by the connect path. onCreate reads
 * content before any click, and the listeners rely on it.
 */
package test;

import com.bridefen.android.pad.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridefen.android.models.BookGroup;
import com.bridefen.android.models.UserInfo;
import com.bridefen.android.online.models.Turn;
import com.bridefen.android.online.service.IDownloadService;
import com.bridefen.android.online.service.OnlineService;

public class ReadTestActivity extends Activity {
	
	BookGroup content;
	
	OnlineServiceConnection connection;
	IDownloadService service;
	Turn turn;
	/**
	 * Copied into each turn as its turn id; it starts at zero and only goes up.
	 */
	int page = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.read_test);
		bindViews();
		readExtras();
	}
	
	private void bindViews() {
		findViewById(R.id.go_nextpage_btn).setOnClickListener(new NextPageClickListener(this));
		findViewById(R.id.connect_service_btn).setOnClickListener(new ConnectClickListener(this));
		findViewById(R.id.submit_turn_btn).setOnClickListener(new SubmitClickListener(this));
	}
	
	private void readExtras() {
		Bundle extras = getIntent().getExtras();
		// getExtras returns null when the intent carries no extras, so launching without them
		// throws here.
		content = (BookGroup) extras.getSerializable("content");
		UserInfo user = (UserInfo) extras.getSerializable("user");
		String key = extras.getString("key");
		System.out.println("Key:" + key);
		// Puts the user in a static config field that other online code can read.
		com.bridefen.android.online.OnlineConfig.user = user;
	}
	
	/**
	 * Called from the connect button; each call unbinds the earlier connection and creates a new
	 * connection object.
	 */
	final void bindToService() {
		if (connection != null) {
			unbindService(connection);
		}
		Intent intent = new Intent(this, OnlineService.class);
		connection = new OnlineServiceConnection(this);
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The service is only bound once the connect button was pressed
		if (connection != null) {
			unbindService(connection);
		}
		// Cleared so that no listener calls a proxy from an unbound connection.
		service = null;
	}
}
