/*
 * Holds integer resource IDs, each an int constant passed to Android lookups such as
 * Resources.getInteger; all share the 0x7F0A type prefix, so 2131361792 is 0x7F0A0000, entry zero.
 */
package com.bridefen.android.pad.independent;

public final class R$integer
{

	public static final int book_grid_col = 2131361800;
	public static final int default_circle_indicator_orientation = 2131361793;
	public static final int default_title_indicator_footer_indicator_style = 2131361794;
	public static final int default_title_indicator_line_position = 2131361795;
	public static final int default_underline_indicator_fade_delay = 2131361796;
	public static final int default_underline_indicator_fade_length = 2131361797;
	public static final int interval_time = 2131361792;
	public static final int meun_whidth = 2131361799;
	public static final int num_cols = 2131361798;
	public static final int setting_menu_weight = 2131361801;
}
