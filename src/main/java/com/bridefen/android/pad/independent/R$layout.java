/*
 * Holds the IDs of the app's layout resources as int constants, which code passes to calls such as
 * Activity.setContentView or LayoutInflater.inflate. Each value packs a package byte, a type byte
 * and an entry index: 2130903040 is 0x7F030000, so the package is 0x7F, the type 0x03 and the
 * entry 0. Entries rise by one down the list in name order, ending at 2130903145, 0x7F030069,
 * entry 105, for 106 layouts in all. As static final ints with constant values, they are inlined
 * by Java into the code that uses them, so a changed value takes effect only where that code is
 * recompiled.
 */
package com.bridefen.android.pad.independent;

/**
 * Layout IDs and the integer IDs beside them are all plain ints, so the compiler cannot stop one
 * kind being passed where the other is expected; only the type byte, 0x03 here against 0x0A for
 * integers, tells them apart at run time.
 */
public final class R$layout
{
	/**
	 * Entry 0: 2130903040 minus the type base 0x7F030000 leaves 0, and each later constant adds
	 * one, so activity_home at 2130903041 is entry 1.
	 */
	public static final int activity_ad_online = 2130903040;
	public static final int activity_home = 2130903041;
	public static final int activity_main = 2130903042;
	public static final int activity_news = 2130903043;
	public static final int activity_order = 2130903044;
	public static final int activity_setting = 2130903045;
	public static final int activity_share = 2130903046;
	public static final int activity_share_autho = 2130903047;
	public static final int activity_start = 2130903048;
	public static final int activity_test_online_reader = 2130903049;
	/**
	 * 2130903050 is 0x7F03000A, entry 10; the ten activity_ layouts above it take entries 0 to 9.
	 */
	public static final int bdp_update_activity_confirm_dialog = 2130903050;
	public static final int common_progress_dialog = 2130903051;
	public static final int detail = 2130903052;
	public static final int dialog_defined = 2130903053;
	public static final int dialog_order = 2130903054;
	public static final int dialog_select_order = 2130903055;
	public static final int dialog_select_sns = 2130903056;
	public static final int dialog_sns_item = 2130903057;
	public static final int focusvideo = 2130903058;
	public static final int fragment_bookdetails = 2130903059;
	public static final int fragment_bookgrid = 2130903060;
	public static final int fragment_channel = 2130903061;
	public static final int fragment_menu = 2130903062;
	public static final int fragment_shelf = 2130903063;
	/**
	 * grid_dialog, 2130903064, is entry 24 (0x18); the grid_item_ pair after it takes entries 25
	 * and 26.
	 */
	public static final int grid_dialog = 2130903064;
	public static final int grid_item_image = 2130903065;
	public static final int grid_item_text = 2130903066;
	public static final int item_book_mcp = 2130903067;
	public static final int item_channel = 2130903068;
	public static final int item_comment = 2130903069;
	public static final int item_gridbook = 2130903070;
	public static final int item_order_list = 2130903071;
	public static final int item_setting_share = 2130903072;
	public static final int item_shelf_book = 2130903073;
	public static final int item_test_check_config = 2130903074;
	public static final int item_test_edittext_config = 2130903075;
	public static final int item_test_spinner_config = 2130903076;
	/**
	 * The layout_ group starts here at entry 37, 0x7F030025, and runs through layout_share_autho
	 * at entry 54.
	 */
	public static final int layout_ad_online = 2130903077;
	public static final int layout_ad_open = 2130903078;
	public static final int layout_head = 2130903079;
	public static final int layout_more = 2130903080;
	public static final int layout_poput_comment = 2130903081;
	public static final int layout_poput_info = 2130903082;
	public static final int layout_poput_left = 2130903083;
	public static final int layout_poput_review = 2130903084;
	public static final int layout_setting_about = 2130903085;
	public static final int layout_setting_help = 2130903086;
	public static final int layout_setting_login = 2130903087;
	public static final int layout_setting_manage = 2130903088;
	public static final int layout_setting_register = 2130903089;
	public static final int layout_setting_share = 2130903090;
	public static final int layout_setting_test = 2130903091;
	public static final int layout_setting_testconfig = 2130903092;
	public static final int layout_share = 2130903093;
	public static final int layout_share_autho = 2130903094;
	public static final int list_item_pad = 2130903095;
	public static final int list_item_phone = 2130903096;
	/**
	 * main_viewpage_layout and main_viewpage_layout_no_menu are distinct entries, 57 and 58, so
	 * code switching between them must pass the matching ID to the inflater; neither aliases the
	 * other.
	 */
	public static final int main_viewpage_layout = 2130903097;
	public static final int main_viewpage_layout_no_menu = 2130903098;
	public static final int paper_main_viewpage_layout = 2130903099;
	public static final int paper_popup_comment_list = 2130903100;
	public static final int paper_popup_comment_submit = 2130903101;
	public static final int phone_weibo_share_text = 2130903102;
	public static final int phone_weibo_webview = 2130903103;
	public static final int popup_download_login = 2130903104;
	public static final int popup_pwd = 2130903105;
	/**
	 * The two pull_to_refresh headers are separate IDs, entry 66 for horizontal and 67 for
	 * vertical.
	 */
	public static final int pull_to_refresh_header_horizontal = 2130903106;
	public static final int pull_to_refresh_header_vertical = 2130903107;
	public static final int radiobutton_setting = 2130903108;
	public static final int reader_internet = 2130903109;
	public static final int share_dialog = 2130903110;
	public static final int slidingmenumain = 2130903111;
	public static final int start = 2130903112;
	public static final int trade = 2130903113;
	/**
	 * The vc_reader_ group occupies entries 74 to 98, 2130903114 through 2130903138, 25
	 * consecutive IDs.
	 */
	public static final int vc_reader_comment_list = 2130903114;
	public static final int vc_reader_comment_write = 2130903115;
	public static final int vc_reader_config_menu_content = 2130903116;
	public static final int vc_reader_config_menu_display = 2130903117;
	public static final int vc_reader_config_menu_gallerylayout = 2130903118;
	public static final int vc_reader_config_menu_listlayout = 2130903119;
	public static final int vc_reader_item_setting_share = 2130903120;
	public static final int vc_reader_news_clear_cache_dialog = 2130903121;
	public static final int vc_reader_news_content = 2130903122;
	public static final int vc_reader_news_faviateitem = 2130903123;
	public static final int vc_reader_news_faviatelist = 2130903124;
	public static final int vc_reader_news_faviatelist_style_title = 2130903125;
	public static final int vc_reader_news_search = 2130903126;
	public static final int vc_reader_news_searchitem = 2130903127;
	public static final int vc_reader_news_slidingmune = 2130903128;
	public static final int vc_reader_page_progresslayout = 2130903129;
	public static final int vc_reader_progresslayout = 2130903130;
	public static final int vc_reader_reloadviewlayout = 2130903131;
	public static final int vc_reader_richtextview_menu = 2130903132;
	public static final int vc_reader_share_config = 2130903133;
	public static final int vc_reader_user_login = 2130903134;
	public static final int vc_reader_user_logout = 2130903135;
	public static final int vc_reader_user_register = 2130903136;
	public static final int vc_reader_xlistview_footer = 2130903137;
	public static final int vc_reader_xlistview_header = 2130903138;
	/**
	 * Entry 99: the four video layouts follow in ASCII name order, where the underscore sorts
	 * before a letter, so video_extral precedes videoview_controller.
	 */
	public static final int video = 2130903139;
	public static final int video_controler = 2130903140;
	public static final int video_extral = 2130903141;
	public static final int videoview_controller = 2130903142;
	public static final int view_custom_getui = 2130903143;
	public static final int weibo_share_text = 2130903144;
	/**
	 * Last entry, 105 or 0x7F030069; one past it, 2130903146, matches no layout listed here, so
	 * adding to these values does not reach a listed layout.
	 */
	public static final int weibo_webview = 2130903145;
}
