/*
 * The callback the opening ad view uses to report an ad that failed or was dismissed.
 */
package com.bridefen.android.pad.independent;

public interface AdStateListener {

	public void onAdFailed();

}
