package test;

import android.os.RemoteException;
import android.view.View;

import com.bridefen.android.online.models.Turn;

/**
 * Builds a turn from the current page and the first content item and sends it.
 */
class SubmitClickListener implements View.OnClickListener {
	
	final ReadTestActivity activity;
	
	SubmitClickListener(ReadTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.turn = new Turn();
		activity.turn.setBookId(activity.content.getContentId());
		activity.turn.setTurnId(activity.page);
		activity.turn.setIndex(0);
		// Requires the book group to hold at least one item.
		activity.turn.setId(activity.content.getItems().get(0).getId());
		try {
			// Service is set only after connecting; before it the turn is built but not sent.
			if (activity.service != null) {
				activity.service.startTurn(activity.turn);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
}
