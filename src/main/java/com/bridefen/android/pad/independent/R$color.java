/*
 * Gives each color resource name an int ID that callers pass to the platform's resource lookups to
 * get the actual color. Every value is 0x7f08 followed by a 16-bit entry index. The 223 fields are
 * sorted by name, while the indices follow a separate order, so neighbours in this list are rarely
 * neighbours by ID. The highest entry is 0xde, which is 222.
 */
package com.bridefen.android.pad.independent;

/**
 * The fields are compile-time constants, so each class that reads them keeps its own copy of the
 * number and must be recompiled if an ID here changes.
 */
public final class R$color {
    public static final int aliceblue = 0x7f08002c;
    public static final int antiquewhite = 0x7f080022;
    /**
     * aqua (0x82) and cyan (0x83) are adjacent but distinct entries, so a lookup through one name
     * reaches a different resource from the other.
     */
    public static final int aqua = 0x7f080082;
    public static final int aquamarine = 0x7f080063;
    public static final int azure = 0x7f08002a;
    public static final int beige = 0x7f080027;
    public static final int bisque = 0x7f08000d;
    /**
     * By ID, black at 0x91 comes right after navy at 0x90. It is followed by
     * vc_reader_edit_logon_register and its hint at 0x92 and 0x93, and then transparent at 0x94.
     */
    public static final int black = 0x7f080091;
    /**
     * black_tinit is entry 0x99, which is 153. By ID it follows goto_shop_text at 0x98 and comes
     * before vcpaper_slding_menu_bg at 0x9a.
     */
    public static final int black_tinit = 0x7f080099;
    /**
     * Entries 0xcf through 0xde, from black_white_text up to white_black_text, form the one run of
     * 16 fields whose IDs rise in the same order as their names.
     */
    public static final int black_white_text = 0x7f0800cf;
    public static final int blanchedalmond = 0x7f08000b;
    public static final int blue = 0x7f08008d;
    public static final int blueviolet = 0x7f08005b;
    public static final int bottom_text = 0x7f0800d0;
    public static final int bottom_transparent_text = 0x7f0800d1;
    public static final int brown = 0x7f080050;
    public static final int burlywood = 0x7f080034;
    public static final int cadetblue = 0x7f080071;
    public static final int channel_background = 0x7f0800d2;
    public static final int channel_item_checked = 0x7f0800aa;
    public static final int channel_item_unchecked = 0x7f0800ab;
    public static final int chartreuse = 0x7f080064;
    public static final int chocolate = 0x7f08003f;
    public static final int coral = 0x7f080017;
    public static final int cornflowerblue = 0x7f080070;
    public static final int cornsilk = 0x7f080007;
    public static final int crimson = 0x7f080037;
    public static final int cyan = 0x7f080083;
    public static final int darkblue = 0x7f08008f;
    public static final int darkcyan = 0x7f080089;
    public static final int darkgoldenrod = 0x7f080047;
    /**
     * The gray and grey spellings get separate IDs, here 0x4e and 0x4f, so each spelling is its
     * own resource. The same holds for darkslategray, dimgray, gray, lightgray, lightslategray and
     * slategray.
     */
    public static final int darkgray = 0x7f08004e;
    public static final int darkgreen = 0x7f08008c;
    public static final int darkgrey = 0x7f08004f;
    public static final int darkkhaki = 0x7f080044;
    public static final int darkmagenta = 0x7f080059;
    public static final int darkolivegreen = 0x7f080072;
    public static final int darkorange = 0x7f080016;
    public static final int darkorchid = 0x7f080052;
    public static final int darkred = 0x7f08005a;
    public static final int darksalmon = 0x7f080031;
    public static final int darkseagreen = 0x7f080057;
    public static final int darkslateblue = 0x7f080075;
    public static final int darkslategray = 0x7f08007b;
    public static final int darkslategrey = 0x7f08007c;
    public static final int darkturquoise = 0x7f080087;
    public static final int darkviolet = 0x7f080054;
    public static final int deeppink = 0x7f08001b;
    public static final int deepskyblue = 0x7f080088;
    /**
     * The nine default indicator colors hold consecutive entries 0x9d to 0xa5 in name order. For
     * example, default_circle_indicator_fill_color is 0x9d, which is 157, and
     * default_underline_indicator_selected_color is 0xa5, which is 165.
     */
    public static final int default_circle_indicator_fill_color = 0x7f08009d;
    public static final int default_circle_indicator_page_color = 0x7f08009e;
    public static final int default_circle_indicator_stroke_color = 0x7f08009f;
    public static final int default_line_indicator_selected_color = 0x7f0800a0;
    public static final int default_line_indicator_unselected_color = 0x7f0800a1;
    public static final int default_title_indicator_footer_color = 0x7f0800a2;
    public static final int default_title_indicator_selected_color = 0x7f0800a3;
    public static final int default_title_indicator_text_color = 0x7f0800a4;
    public static final int default_underline_indicator_selected_color = 0x7f0800a5;
    public static final int details_goto_shop_text = 0x7f0800d3;
    public static final int dialog_btn_bg = 0x7f0800d4;
    public static final int dialog_defined_title = 0x7f0800a9;
    public static final int dimgray = 0x7f08006d;
    public static final int dimgrey = 0x7f08006e;
    public static final int dodgerblue = 0x7f080080;
    public static final int firebrick = 0x7f080048;
    public static final int floralwhite = 0x7f080005;
    public static final int forestgreen = 0x7f08007e;
    /**
     * fuchsia (0x1c) and magenta (0x1d) are adjacent but separate entries, like the aqua and cyan
     * pair.
     */
    public static final int fuchsia = 0x7f08001c;
    public static final int gainsboro = 0x7f080036;
    public static final int ghostwhite = 0x7f080024;
    public static final int gold = 0x7f080011;
    public static final int goldenrod = 0x7f080039;
    /**
     * goto_shop at 0x97 and goto_shop_text at 0x98 are separate from details_goto_shop_text at
     * 0xd3, so a change to one ID leaves the other two unaffected.
     */
    public static final int goto_shop = 0x7f080097;
    public static final int goto_shop_text = 0x7f080098;
    public static final int gray = 0x7f08005e;
    public static final int green = 0x7f08008b;
    public static final int greenyellow = 0x7f08004c;
    public static final int grey = 0x7f08005f;
    public static final int honeydew = 0x7f08002b;
    public static final int hotpink = 0x7f080018;
    public static final int indianred = 0x7f080041;
    public static final int indigo = 0x7f080073;
    public static final int ivory = 0x7f080001;
    public static final int khaki = 0x7f08002d;
    public static final int lavender = 0x7f080032;
    public static final int lavenderblush = 0x7f080009;
    public static final int lawngreen = 0x7f080065;
    public static final int lemonchiffon = 0x7f080006;
    public static final int lightblue = 0x7f08004d;
    public static final int lightcoral = 0x7f08002e;
    public static final int lightcyan = 0x7f080033;
    public static final int lightgoldenrodyellow = 0x7f080020;
    public static final int lightgray = 0x7f08003c;
    public static final int lightgreen = 0x7f080056;
    public static final int lightgrey = 0x7f08003d;
    public static final int lightpink = 0x7f080013;
    public static final int lightsalmon = 0x7f080015;
    public static final int lightseagreen = 0x7f08007f;
    public static final int lightskyblue = 0x7f08005c;
    public static final int lightslategray = 0x7f080067;
    public static final int lightslategrey = 0x7f080068;
    public static final int lightsteelblue = 0x7f08004a;
    public static final int lightyellow = 0x7f080002;
    public static final int lime = 0x7f080085;
    public static final int limegreen = 0x7f08007a;
    public static final int linen = 0x7f080021;
    public static final int magenta = 0x7f08001d;
    /**
     * main_text_1 is 0xa8. It lies between share_context_size at 0xa7 and dialog_defined_title at
     * 0xa9, not among the text names sorted near it here.
     */
    public static final int main_text_1 = 0x7f0800a8;
    public static final int maroon = 0x7f080062;
    public static final int mediumaquamarine = 0x7f08006f;
    public static final int mediumblue = 0x7f08008e;
    public static final int mediumorchid = 0x7f080046;
    public static final int mediumpurple = 0x7f080055;
    public static final int mediumseagreen = 0x7f080079;
    public static final int mediumslateblue = 0x7f080066;
    public static final int mediumspringgreen = 0x7f080086;
    public static final int mediumturquoise = 0x7f080074;
    public static final int mediumvioletred = 0x7f080042;
    public static final int midnightblue = 0x7f080081;
    public static final int mintcream = 0x7f080025;
    public static final int mistyrose = 0x7f08000c;
    public static final int moccasin = 0x7f08000e;
    public static final int navajowhite = 0x7f08000f;
    public static final int navy = 0x7f080090;
    public static final int oldlace = 0x7f08001f;
    public static final int olive = 0x7f080060;
    public static final int olivedrab = 0x7f08006b;
    public static final int orange = 0x7f080014;
    public static final int orangered = 0x7f08001a;
    public static final int orchid = 0x7f08003a;
    public static final int order_text_color = 0x7f0800ac;
    public static final int order_time_text = 0x7f0800d5;
    public static final int palegoldenrod = 0x7f08002f;
    public static final int palegreen = 0x7f080053;
    public static final int paleturquoise = 0x7f08004b;
    public static final int palevioletred = 0x7f080038;
    public static final int papayawhip = 0x7f08000a;
    public static final int peachpuff = 0x7f080010;
    public static final int peru = 0x7f080040;
    public static final int pink = 0x7f080012;
    public static final int plum = 0x7f080035;
    public static final int poput_radiobutton_left_text = 0x7f0800d6;
    public static final int powderblue = 0x7f080049;
    public static final int purple = 0x7f080061;
    public static final int red = 0x7f08001e;
    public static final int rosybrown = 0x7f080045;
    public static final int royalblue = 0x7f080077;
    public static final int saddlebrown = 0x7f080058;
    public static final int salmon = 0x7f080023;
    public static final int sandybrown = 0x7f080029;
    public static final int seagreen = 0x7f08007d;
    public static final int seashell = 0x7f080008;
    public static final int setting_left_item = 0x7f0800d7;
    public static final int setting_right_change_button = 0x7f0800d8;
    public static final int setting_right_exit_button = 0x7f0800d9;
    public static final int share_context_size = 0x7f0800a7;
    public static final int sienna = 0x7f080051;
    public static final int silver = 0x7f080043;
    public static final int skyblue = 0x7f08005d;
    public static final int slateblue = 0x7f08006c;
    public static final int slategray = 0x7f080069;
    public static final int slategrey = 0x7f08006a;
    public static final int snow = 0x7f080004;
    public static final int springgreen = 0x7f080084;
    public static final int steelblue = 0x7f080076;
    public static final int tan = 0x7f08003e;
    public static final int teal = 0x7f08008a;
    public static final int thistle = 0x7f08003b;
    public static final int tomato = 0x7f080019;
    public static final int translucence = 0x7f0800a6;
    /**
     * transparent (0x94) and translucence (0xa6) are different entries, 18 apart, so one cannot be
     * used in place of the other.
     */
    public static final int transparent = 0x7f080094;
    public static final int turquoise = 0x7f080078;
    /**
     * vc_frame_bookitem_name and its background take 0xb1 and 0xb2, directly after
     * vc_frame_meun_divider at 0xb0.
     */
    public static final int vc_frame_bookitem_name = 0x7f0800b1;
    public static final int vc_frame_bookitem_name_bg = 0x7f0800b2;
    public static final int vc_frame_details_dialog_bg = 0x7f0800b3;
    /**
     * Within the details dialog block, 0xb3 to 0xbc, each on variant gets the lower ID. For
     * example, commit_text_on is 0xbb and commit_text_off is 0xbc, although the names list off
     * first.
     */
    public static final int vc_frame_details_dialog_comment_date = 0x7f0800ba;
    public static final int vc_frame_details_dialog_commit_text_off = 0x7f0800bc;
    public static final int vc_frame_details_dialog_commit_text_on = 0x7f0800bb;
    public static final int vc_frame_details_dialog_date_text = 0x7f0800b8;
    public static final int vc_frame_details_dialog_down_text_off = 0x7f0800b7;
    public static final int vc_frame_details_dialog_down_text_on = 0x7f0800b6;
    public static final int vc_frame_details_dialog_radiobtn_text_off = 0x7f0800b5;
    public static final int vc_frame_details_dialog_radiobtn_text_on = 0x7f0800b4;
    public static final int vc_frame_details_dialog_title_text = 0x7f0800b9;
    public static final int vc_frame_details_down_text = 0x7f0800da;
    public static final int vc_frame_details_submit_text = 0x7f0800db;
    public static final int vc_frame_meun_divider = 0x7f0800b0;
    /**
     * The mydialog colors run from 0xbd to 0xc1 in the order bg, btn_text, info_text, btn_1,
     * btn_2, not in the name order shown.
     */
    public static final int vc_frame_mydialog_bg = 0x7f0800bd;
    public static final int vc_frame_mydialog_btn_1 = 0x7f0800c0;
    public static final int vc_frame_mydialog_btn_2 = 0x7f0800c1;
    public static final int vc_frame_mydialog_btn_text = 0x7f0800be;
    public static final int vc_frame_mydialog_info_text = 0x7f0800bf;
    public static final int vc_frame_regist_text = 0x7f0800dc;
    /**
     * The setting colors span 0xc2 to 0xcb. The background comes first, then the menu texts at
     * 0xc3 and 0xc4, the divider at 0xc5, the regist pair, the change pair and the exit pair at
     * 0xca and 0xcb.
     */
    public static final int vc_frame_setting_bg = 0x7f0800c2;
    public static final int vc_frame_setting_change_btn_1 = 0x7f0800c8;
    public static final int vc_frame_setting_change_btn_2 = 0x7f0800c9;
    public static final int vc_frame_setting_divider = 0x7f0800c5;
    public static final int vc_frame_setting_exit_btn_1 = 0x7f0800ca;
    public static final int vc_frame_setting_exit_btn_2 = 0x7f0800cb;
    public static final int vc_frame_setting_menu_text_1 = 0x7f0800c3;
    public static final int vc_frame_setting_menu_text_2 = 0x7f0800c4;
    public static final int vc_frame_setting_regist_1 = 0x7f0800c6;
    public static final int vc_frame_setting_regist_2 = 0x7f0800c7;
    public static final int vc_frame_share_bg = 0x7f0800cc;
    public static final int vc_frame_share_title_bg = 0x7f0800cd;
    public static final int vc_frame_shelf_bg = 0x7f0800ce;
    /**
     * vc_frame_top_bg_1 at 0xad opens the vc_frame block, which runs up to vc_frame_shelf_bg at
     * 0xce. The share backgrounds sit just before it at 0xcc and 0xcd.
     */
    public static final int vc_frame_top_bg_1 = 0x7f0800ad;
    public static final int vc_frame_top_bg_2 = 0x7f0800ae;
    public static final int vc_frame_top_text = 0x7f0800af;
    /**
     * The reader colors are split apart by ID. vc_reader_fill_edge (0x9b) and
     * vc_reader_controller_bg (0x9c) sit next to vcpaper_slding_menu_bg (0x9a), while
     * vc_reader_slidingmenu_text is at 0xdd.
     */
    public static final int vc_reader_controller_bg = 0x7f08009c;
    public static final int vc_reader_edit_logon_register = 0x7f080092;
    public static final int vc_reader_edit_logon_register_hint = 0x7f080093;
    public static final int vc_reader_fill_edge = 0x7f08009b;
    public static final int vc_reader_slidingmenu_text = 0x7f0800dd;
    public static final int vcpaper_slding_menu_bg = 0x7f08009a;
    public static final int violet = 0x7f080030;
    public static final int wheat = 0x7f080028;
    /**
     * white has entry 0, the lowest color ID. It is followed by ivory at 1, lightyellow at 2 and
     * yellow at 3.
     */
    public static final int white = 0x7f080000;
    /**
     * white1 (0x95) and white2 (0x96) are separate from white (0x00), so code holding one of these
     * IDs never resolves to the others.
     */
    public static final int white1 = 0x7f080095;
    public static final int white2 = 0x7f080096;
    public static final int white_black_text = 0x7f0800de;
    public static final int whitesmoke = 0x7f080026;
    public static final int yellow = 0x7f080003;
}
