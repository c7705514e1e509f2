/*
 * Holds the one menu resource ID, 2131558400 or 0x7F0D0000, for MenuInflater.
 */
package com.bridefen.android.pad.independent;

public final class R$menu
{
	public static final int activity_main = 2131558400;
}
