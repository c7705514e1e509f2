/*
 * Gives each dimension resource name an int ID under type byte 0x09. The entries run from
 * vc_reader_slidingmenu_size at 0 to book_default_height at 0x19, which is 25. Entry order groups
 * the names by feature rather than alphabetically.
 */
package com.bridefen.android.pad.independent;

public final class R$dimen {
    /**
     * The book sizes take 0x14 to 0x19. book_detail_width is at 0x14, its height and side widths
     * follow, and book_default_width at 0x18 comes before book_default_height at 0x19.
     */
    public static final int book_default_height = 0x7f090019;
    public static final int book_default_width = 0x7f090018;
    public static final int book_detail_height = 0x7f090015;
    public static final int book_detail_left_width = 0x7f090016;
    public static final int book_detail_right_width = 0x7f090017;
    public static final int book_detail_width = 0x7f090014;
    public static final int default_circle_indicator_radius = 0x7f090001;
    public static final int default_circle_indicator_stroke_width = 0x7f090002;
    /**
     * default_line_indicator_gap_width sorts before line_width by name but has the later entry, 4
     * against 3. The stroke width follows at 5.
     */
    public static final int default_line_indicator_gap_width = 0x7f090004;
    public static final int default_line_indicator_line_width = 0x7f090003;
    public static final int default_line_indicator_stroke_width = 0x7f090005;
    public static final int default_title_indicator_clip_padding = 0x7f090006;
    public static final int default_title_indicator_footer_indicator_height = 0x7f090008;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f090009;
    public static final int default_title_indicator_footer_line_height = 0x7f090007;
    public static final int default_title_indicator_footer_padding = 0x7f09000a;
    public static final int default_title_indicator_text_size = 0x7f09000b;
    public static final int default_title_indicator_title_padding = 0x7f09000c;
    public static final int default_title_indicator_top_padding = 0x7f09000d;
    public static final int header_footer_left_right_padding = 0x7f090012;
    public static final int header_footer_top_bottom_padding = 0x7f090013;
    public static final int indicator_corner_radius = 0x7f090010;
    public static final int indicator_internal_padding = 0x7f090011;
    public static final int indicator_right_padding = 0x7f09000f;
    public static final int slidingmenubehind_offset = 0x7f09000e;
    public static final int vc_reader_slidingmenu_size = 0x7f090000;
}
