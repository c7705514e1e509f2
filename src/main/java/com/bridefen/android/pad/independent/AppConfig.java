/*
 * Holds a compile-time DEBUG switch, set to false.
 */
package com.bridefen.android.pad.independent;

public final class AppConfig {

	public static final boolean DEBUG = false;
}
