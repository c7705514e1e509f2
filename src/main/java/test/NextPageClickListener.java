package test;

import android.view.View;

/**
 * Advances the shared page counter and pushes it into the current turn.
 */
class NextPageClickListener implements View.OnClickListener {

	final ReadTestActivity activity;
	
	NextPageClickListener(ReadTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.page++;
		// The turn exists only after a submit press, so this needs submit first.
		activity.turn.setTurnId(activity.page);
	}

}
