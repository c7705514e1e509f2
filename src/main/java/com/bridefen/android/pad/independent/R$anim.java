/*
 * Maps animation resource names to int IDs that callers pass to the platform's resource lookups in
 * place of the names. Each value packs package byte 0x7f, type byte 0x04 and a 16-bit entry index.
 * Here the indices climb by one in name order, from animation_popu_comment at 0 to
 * vc_fa_anim_popup_sort_out at 0x14, which is 20.
 */
package com.bridefen.android.pad.independent;

public final class R$anim {
    public static final int animation_popu_comment = 0x7f040000;
    public static final int defaut_fade_in = 0x7f040001;
    public static final int fade = 0x7f040002;
    public static final int fade_in = 0x7f040003;
    public static final int fade_out = 0x7f040004;
    public static final int hyperspace_in = 0x7f040005;
    public static final int my_alpha_action = 0x7f040006;
    public static final int my_scale_action = 0x7f040007;
    public static final int push_downl_out = 0x7f040008;
    public static final int push_head_in = 0x7f040009;
    public static final int push_left_in = 0x7f04000a;
    public static final int push_left_out = 0x7f04000b;
    public static final int push_right_in = 0x7f04000c;
    public static final int push_right_out = 0x7f04000d;
    public static final int push_tail_in = 0x7f04000e;
    public static final int slide_in_from_bottom = 0x7f04000f;
    public static final int slide_in_from_top = 0x7f040010;
    public static final int slide_out_to_bottom = 0x7f040011;
    public static final int slide_out_to_top = 0x7f040012;
    public static final int vc_fa_anim_popup_sort_in = 0x7f040013;
    public static final int vc_fa_anim_popup_sort_out = 0x7f040014;
}
