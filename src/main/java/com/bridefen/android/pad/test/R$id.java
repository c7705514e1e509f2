/*
 * Maps view id names to the integer ids that layouts assign to their views, so code can find a
 * view with findViewById or compare the id in a click handler. Each field is a public static final
 * int and therefore a compile-time constant that Java inlines into every reading class. Reading
 * classes pick up a changed value only when they are recompiled. findViewById returns null when
 * the currently inflated hierarchy has no view with the given id, so a valid-looking constant can
 * still yield null if the wrong layout is showing.
 */
package com.bridefen.android.pad.test;

/**
 * Has only static constants and no state, so callers read fields directly off the class.
 */
public final class R$id
{
    /**
     * Fields are listed in case-sensitive name order, uppercase first, not by value. Bind is
     * 2131165414 while the next field, RelativeLayout01, is the smaller 2131165289.
     */
    public static final int Bind = 2131165414;
    public static final int RelativeLayout01 = 2131165289;
    public static final int account = 2131165481;
    /**
     * back (2131165439) and back0 (2131165430) are different ids. A lookup with one will not find
     * a view tagged with the other, and findViewById then gives null.
     */
    public static final int back = 2131165439;
    public static final int back0 = 2131165430;
    public static final int bookList_search_lay = 2131165476;
    public static final int bottom = 2131165195;
    public static final int button3 = 2131165511;
    public static final int clear_cache = 2131165483;
    public static final int comment_content = 2131165303;
    public static final int comment_list = 2131165409;
    public static final int comment_name = 2131165301;
    public static final int comment_time = 2131165302;
    public static final int content = 2131165249;
    public static final int current_action = 2131165436;
    public static final int custom_icon = 2131165519;
    public static final int deleteFaviateNewsCtrLayout = 2131165471;
    public static final int deleteFaviateNewsDeleteBtn = 2131165472;
    public static final int dialog_content = 2131165244;
    public static final int dialog_progressbar = 2131165245;
    public static final int drawer = 2131165403;
    public static final int duration = 2131165514;
    public static final int edit_text = 2131165416;
    public static final int exit = 2131165437;
    public static final int faviateNewsItemChkBox = 2131165469;
    public static final int faviateNewsItemDesc = 2131165466;
    public static final int faviateNewsItemOpenImg = 2131165468;
    public static final int faviateNewsItemPubishedTime = 2131165467;
    public static final int faviateNewsItemTitle = 2131165465;
    public static final int faviateNewsListItem = 2131165470;
    public static final int favourite = 2131165479;
    public static final int fullscreen = 2131165187;
    public static final int fullscreen_loading_style = 2131165435;
    public static final int go = 2131165438;
    public static final int handle = 2131165404;
    public static final int handle_image = 2131165405;
    public static final int has_played = 2131165513;
    public static final int item_image = 2131165290;
    public static final int item_text = 2131165291;
    public static final int layout_root = 2131165287;
    /**
     * left, right, margin and fullscreen take the consecutive values 2131165184 to 2131165187, the
     * lowest in this class. Nearby small values such as none, triangle, underline, bottom and top
     * are scattered through the listing by name.
     */
    public static final int left = 2131165184;
    public static final int listview = 2131165460;
    public static final int ll_controller_true = 2131165515;
    public static final int loading_progress = 2131165441;
    public static final int margin = 2131165186;
    public static final int message = 2131165250;
    public static final int message_text = 2131165246;
    public static final int more_load = 2131165340;
    public static final int more_none = 2131165342;
    public static final int more_pg = 2131165341;
    public static final int my_textView = 2131165486;
    public static final int mygridview = 2131165288;
    public static final int negativeButton = 2131165254;
    public static final int newsContent_toolbar_layout = 2131165462;
    public static final int newscontentWebview = 2131165461;
    public static final int newscontent_next = 2131165464;
    public static final int newscontent_prev = 2131165463;
    public static final int newsfavilatelisttitle_back = 2131165473;
    public static final int newsfavilatelisttitle_rightbtn = 2131165475;
    public static final int newsfavilatelisttitle_title = 2131165474;
    public static final int none = 2131165192;
    public static final int popup_comment = 2131165407;
    public static final int popup_comment_Cancel = 2131165412;
    public static final int popup_comment_Submiton = 2131165411;
    public static final int popup_comment_comment = 2131165410;
    public static final int positiveButton = 2131165252;
    public static final int progress = 2131165265;
    public static final int progressbar = 2131165431;
    public static final int refresh = 2131165484;
    public static final int right = 2131165185;
    public static final int sb_controller = 2131165517;
    public static final int search = 2131165480;
    public static final int seekbar = 2131165512;
    public static final int selected_view = 2131165188;
    public static final int setting_share_layout = 2131165386;
    public static final int share_config = 2131165482;
    public static final int share_linearLayout = 2131165433;
    public static final int share_setting_icon = 2131165312;
    public static final int share_setting_name = 2131165313;
    public static final int share_setting_switch = 2131165314;
    public static final int simple_webview = 2131165419;
    public static final int slidingmenumain = 2131165434;
    /**
     * tag_first, tag_second and tag_third are consecutive (2131165189, 2131165190, 2131165191) and
     * distinct. Code that keys anything on them gets three separate slots.
     */
    public static final int tag_first = 2131165189;
    public static final int tag_second = 2131165190;
    public static final int tag_third = 2131165191;
    public static final int text_remain = 2131165415;
    public static final int thumbs_gallery = 2131165457;
    public static final int thumbs_seekbar = 2131165458;
    public static final int title = 2131165248;
    public static final int title_layout = 2131165406;
    public static final int title_textview = 2131165456;
    public static final int top = 2131165196;
    public static final int tv_custom_content = 2131165522;
    public static final int tv_custom_time = 2131165521;
    public static final int tv_custom_title = 2131165520;
    public static final int tv_maxcontroller = 2131165518;
    public static final int tv_startcontroller = 2131165516;
    public static final int triangle = 2131165193;
    public static final int underline = 2131165194;
    public static final int vc_reader_accountIS_logout_user = 2131165493;
    public static final int vc_reader_accountIS_replace_name = 2131165492;
    /**
     * This vc_reader_back (2131165445) shares its name with the drawable handle vc_reader_back
     * (2130837736) but not its value. Passing the drawable handle to findViewById, or this id to a
     * drawable API, finds nothing. vc_reader_share, vc_reader_catalogue, vc_reader_exit,
     * vc_reader_search_btn and vc_reader_search_edit have the same name overlap.
     */
    public static final int vc_reader_back = 2131165445;
    public static final int vc_reader_cancle = 2131165488;
    public static final int vc_reader_catalogue = 2131165443;
    public static final int vc_reader_config_menu_content_gallery = 2131165455;
    public static final int vc_reader_config_menu_content_layout = 2131165446;
    public static final int vc_reader_config_menu_content_list = 2131165459;
    public static final int vc_reader_config_menu_display = 2131165449;
    public static final int vc_reader_config_menu_gallerylayout = 2131165447;
    public static final int vc_reader_config_menu_listlayout = 2131165448;
    public static final int vc_reader_copy = 2131165487;
    public static final int vc_reader_dialog_register_click = 2131165491;
    public static final int vc_reader_display_1 = 2131165453;
    public static final int vc_reader_display_2 = 2131165454;
    public static final int vc_reader_display_mode = 2131165450;
    public static final int vc_reader_display_selete = 2131165452;
    public static final int vc_reader_exit = 2131165442;
    /**
     * The login name and password ids are adjacent (2131165489, 2131165490), as are the four
     * register ids below (2131165494 to 2131165497). Each is still read by its own constant.
     */
    public static final int vc_reader_login_name = 2131165489;
    public static final int vc_reader_login_passwd = 2131165490;
    public static final int vc_reader_nav_controller = 2131165451;
    public static final int vc_reader_register_email = 2131165495;
    public static final int vc_reader_register_name = 2131165494;
    public static final int vc_reader_register_passwd = 2131165496;
    public static final int vc_reader_register_passwd_again = 2131165497;
    public static final int vc_reader_search_btn = 2131165478;
    public static final int vc_reader_search_edit = 2131165477;
    public static final int vc_reader_share = 2131165444;
    public static final int video = 2131165509;
    public static final int video_progress = 2131165510;
    public static final int view_comments = 2131165408;
    public static final int viewpager = 2131165402;
    public static final int vv = 2131165264;
    public static final int web = 2131165432;
    public static final int webView = 2131165440;
    public static final int webview_Layout = 2131165418;
    public static final int weibo_share = 2131165417;
    public static final int weibo_share_image = 2131165413;
    public static final int xlistview_footer_arrow = 2131165502;
    public static final int xlistview_footer_content = 2131165498;
    public static final int xlistview_footer_hint_textview = 2131165500;
    /**
     * xlistview_footer_progressbar is 2131165485, outside the 2131165498 to 2131165502 run that
     * holds the other xlistview_footer ids. It sits between clear_cache (2131165483) and
     * my_textView (2131165486), so the value says nothing about which layout uses it.
     */
    public static final int xlistview_footer_progressbar = 2131165485;
    public static final int xlistview_footer_text = 2131165499;
    public static final int xlistview_footer_time = 2131165501;
    /**
     * The header ids span 2131165503 to 2131165508, but not in name order: content is 2131165503
     * and arrow is 2131165507. Only the constant name identifies the view.
     */
    public static final int xlistview_header_arrow = 2131165507;
    public static final int xlistview_header_content = 2131165503;
    public static final int xlistview_header_hint_textview = 2131165505;
    public static final int xlistview_header_progressbar = 2131165508;
    public static final int xlistview_header_text = 2131165504;
    public static final int xlistview_header_time = 2131165506;
}
