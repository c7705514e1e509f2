/*
 * Declares four lifecycle callbacks for implementers: start, stop, pause and resume.
 */
package com.adsdk.core.listener;

public interface LifecycleListener {

    public void onStart();

    public void onStop();

    public void onPause();

    public void onResume();

}
