/*
 * Click handler for the debug page's confirm button: it applies each pending text edit through
 * ConfigFragment.saveText, clears the pending map and starts SaveSettingsTask to reset state, log
 * in again and reload channels.
 */
package com.bridefen.android.pad.screen.setting;

import android.view.View;
import android.widget.Toast;

import com.bridefen.android.pad.R;

class ConfirmClickListener implements View.OnClickListener {
    final ConfigFragment fragment;

    ConfirmClickListener(ConfigFragment configFragment) {
        fragment = configFragment;
    }

    @Override
    public void onClick(View view) {
        // With no pending edits only a toast appears and no task runs.
        if (fragment.editedValues == null || fragment.editedValues.size() == 0) {
            Toast.makeText(fragment.getActivity(), R.string.toast_reset_not_need, Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < fragment.editedValues.size(); i++) {
            fragment.saveText(fragment.editedValues.keyAt(i), (String) fragment.editedValues.valueAt(i));
        }
        // Clearing before the task starts makes a second tap with no new edits take the empty
        // branch instead of saving again.
        fragment.editedValues.clear();
        new SaveSettingsTask(fragment).execute(new Void[0]);
    }
}
