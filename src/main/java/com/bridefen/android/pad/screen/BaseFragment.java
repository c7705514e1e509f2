package com.bridefen.android.pad.screen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The app's fragments. This support library has no nested fragments: a fragment's children live
 * in the activity's fragment manager, inside the fragment's own views.
 */
public class BaseFragment extends Fragment {

	/**
	 * Child fragments added through this manager belong to the activity, not to this fragment.
	 */
	public FragmentManager getChildFragmentManager() {
		return getFragmentManager();
	}
}
