/*
 * Sends each click on the connect button to the activity's bindToService, which sets up the
 * service binding; the listener keeps no state of its own.
 */
package test;

import android.view.View;

class ConnectClickListener implements View.OnClickListener {

	final ReadTestActivity activity;
	
	ConnectClickListener(ReadTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.bindToService();
	}

}
