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
		// The turn exists only after a submit press; before it the page counter alone moves.
		if (activity.turn != null) {
			activity.turn.setTurnId(activity.page);
		}
	}

}
