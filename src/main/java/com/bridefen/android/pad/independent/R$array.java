/*
 * Holds array resource IDs under type byte 0x0c, with name order running opposite to entry order:
 * 2, 1, 0.
 */
package com.bridefen.android.pad.independent;

public final class R$array {
    public static final int config_list_name = 0x7f0c0002;
    public static final int login_list = 0x7f0c0001;
    public static final int orientation_list = 0x7f0c0000;
}
