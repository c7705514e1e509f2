package com.bridefen.android.online.loader;

/**
 * A step of a volume's online loader; the loader runs it on its own thread.
 */
public abstract class LoaderState {
	/**
	 * Called off the main thread by OnlineLoader.execute, or directly by another state's run.
	 */
	abstract void run(OnlineLoader loader);
}
