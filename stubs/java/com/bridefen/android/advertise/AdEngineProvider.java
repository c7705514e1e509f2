package com.bridefen.android.advertise;

import com.bridefen.android.ad.AdManager;

/**
 * Stand-in for the company's own ad engine, which cannot be had here: what gives the engine's
 * manager to its ad views.
 */
public interface AdEngineProvider {
	AdManager getAdEngine();
}
