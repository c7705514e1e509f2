/*
 * Holds named integer handles for the app's drawable resources, so code can refer to an image or
 * drawable by name instead of by raw number. Each public static final int here is a compile-time
 * constant, so Java copies its value into every class that reads it when that class is compiled.
 * Changing a number here without recompiling those readers leaves them holding the old value.
 * Android resource APIs such as Resources.getDrawable or View.setBackgroundResource take one of
 * these ints and look it up in the app's packaged resources. The lookup only succeeds if the
 * number matches an entry there.
 */
package com.bridefen.android.pad.test;

/**
 * Has no instance state and no methods, only static constants, so callers read fields straight off
 * the class and never need an object of it.
 */
public final class R$drawable
{
    /**
     * Many neighbours here differ by one (arrowrote 2130837505, back_trade 2130837506,
     * back_trade_cannot 2130837507), but that is only how these particular values fall. Look a
     * resource up by its constant name, never by adding an offset to another constant.
     */
    public static final int arrowrote = 2130837505;
    public static final int back_trade = 2130837506;
    public static final int back_trade_cannot = 2130837507;
    public static final int background_trade_vertical = 2130837508;
    public static final int bar = 2130837509;
    /**
     * The run breaks here: bar is 2130837509 and catalog is 2130837518, so adding 1 to bar gives
     * 2130837510, which no constant in this class holds. This gap is why arithmetic on these ids
     * cannot be trusted.
     */
    public static final int catalog = 2130837518;
    public static final int category_booklist_bg = 2130837519;
    public static final int category_list_click = 2130837520;
    public static final int color_black_white = 2130837521;
    public static final int common_dialog_circle_loading_style = 2130837522;
    public static final int default_start = 2130837525;
    public static final int dialog_bg = 2130837527;
    /**
     * dialog_bg_btn_left, dialog_bg_btn_left_1 and dialog_bg_btn_left_2 are three separate handles
     * (2130837528, 2130837529, 2130837530). Nothing in this class links them, so a caller must
     * pick the one it wants explicitly.
     */
    public static final int dialog_bg_btn_left = 2130837528;
    public static final int dialog_bg_btn_left_1 = 2130837529;
    public static final int dialog_bg_btn_left_2 = 2130837530;
    public static final int dialog_bg_btn_right = 2130837531;
    public static final int dialog_bg_btn_right_1 = 2130837532;
    public static final int dialog_bg_btn_right_2 = 2130837533;
    /**
     * exit_trade and exit_trade_selected are independent constants. Code that shows a selected
     * look must switch to the second handle itself, and replacing the artwork for one does not
     * change the other.
     */
    public static final int exit_trade = 2130837538;
    public static final int exit_trade_selected = 2130837539;
    public static final int facebook_icon = 2130837540;
    public static final int go_trade = 2130837541;
    public static final int go_trade_cannot = 2130837542;
    public static final int ic_action_search = 2130837549;
    public static final int ic_launcher = 2130837550;
    public static final int ic_media_play = 2130837551;
    public static final int icon = 2130837552;
    public static final int land = 2130837556;
    public static final int landscape = 2130837557;
    public static final int mail_icon = 2130837558;
    public static final int mprogressdialog = 2130837559;
    public static final int news_navbar_backimg = 2130837561;
    public static final int news_title_back = 2130837562;
    public static final int news_title_back_pr = 2130837563;
    public static final int news_title_back_type = 2130837564;
    public static final int paper_back_top = 2130837567;
    public static final int popup_comment_bg = 2130837570;
    public static final int popup_comment_edit_bg = 2130837571;
    /**
     * Another gap in the numbers: popup_comment_edit_bg is 2130837571 and push is 2130837590.
     * Because callers keep their own inlined copy of each value, a renumbering here only reaches
     * them once they are recompiled.
     */
    public static final int push = 2130837590;
    public static final int read_end = 2130837594;
    public static final int reader_share_bg = 2130837595;
    public static final int renren_icon = 2130837596;
    public static final int scrollbar_handle_horizontal = 2130837597;
    public static final int scrollbar_handle_vertical = 2130837598;
    public static final int share_edit = 2130837618;
    public static final int share_icon = 2130837619;
    public static final int share_icon_touch = 2130837620;
    public static final int share_item_clicked = 2130837621;
    public static final int shenhang_back = 2130837622;
    public static final int shenhang_bar = 2130837623;
    public static final int shenhang_button = 2130837624;
    public static final int shenhang_button_last = 2130837625;
    public static final int shenhang_firstpage = 2130837626;
    public static final int shenhang_help = 2130837627;
    public static final int shenhang_message = 2130837628;
    public static final int shinefocus = 2130837629;
    public static final int sina_icon = 2130837630;
    /**
     * The ssdk_ prefixed handles run from 2130837631 to 2130837676 with a step of one, except
     * where noted below. Their ordering by name and by number match only inside that run.
     */
    public static final int ssdk_auth_title_back = 2130837631;
    public static final int ssdk_back_arr = 2130837632;
    public static final int ssdk_oks_classic_alipay = 2130837633;
    public static final int ssdk_oks_classic_bluetooth = 2130837634;
    public static final int ssdk_oks_classic_check_checked = 2130837635;
    public static final int ssdk_oks_classic_check_default = 2130837636;
    public static final int ssdk_oks_classic_douban = 2130837637;
    public static final int ssdk_oks_classic_dropbox = 2130837638;
    public static final int ssdk_oks_classic_email = 2130837639;
    public static final int ssdk_oks_classic_evernote = 2130837640;
    public static final int ssdk_oks_classic_facebook = 2130837641;
    public static final int ssdk_oks_classic_facebookmessenger = 2130837642;
    public static final int ssdk_oks_classic_flickr = 2130837643;
    public static final int ssdk_oks_classic_foursquare = 2130837644;
    public static final int ssdk_oks_classic_googleplus = 2130837645;
    public static final int ssdk_oks_classic_instagram = 2130837646;
    public static final int ssdk_oks_classic_instapaper = 2130837647;
    public static final int ssdk_oks_classic_kaixin = 2130837648;
    public static final int ssdk_oks_classic_kakaostory = 2130837649;
    public static final int ssdk_oks_classic_kakaotalk = 2130837650;
    public static final int ssdk_oks_classic_laiwang = 2130837651;
    public static final int ssdk_oks_classic_laiwangmoments = 2130837652;
    public static final int ssdk_oks_classic_line = 2130837653;
    public static final int ssdk_oks_classic_linkedin = 2130837654;
    public static final int ssdk_oks_classic_mingdao = 2130837655;
    public static final int ssdk_oks_classic_pinterest = 2130837656;
    /**
     * ssdk_oks_classic_platform_cell_back is 2130837657, while the two constants below it, spelled
     * platfrom_cell_back_nor and platfrom_cell_back_sel, are 2130837809 and 2130837810. They sit
     * alphabetically in this block but numerically at the very end, so the field order here is by
     * name, not by value. A reference must use the exact spelling of the constant it means.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 2130837657;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837809;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837810;
    /**
     * ssdk_oks_classic_pocket continues the block at 2130837658, directly after
     * platform_cell_back's 2130837657, skipping the two out-of-range constants listed between
     * them.
     */
    public static final int ssdk_oks_classic_pocket = 2130837658;
    public static final int ssdk_oks_classic_progressbar = 2130837659;
    public static final int ssdk_oks_classic_qq = 2130837660;
    public static final int ssdk_oks_classic_qzone = 2130837661;
    public static final int ssdk_oks_classic_renren = 2130837662;
    public static final int ssdk_oks_classic_shortmessage = 2130837663;
    public static final int ssdk_oks_classic_sinaweibo = 2130837664;
    public static final int ssdk_oks_classic_tencentweibo = 2130837665;
    public static final int ssdk_oks_classic_tumblr = 2130837666;
    public static final int ssdk_oks_classic_twitter = 2130837667;
    public static final int ssdk_oks_classic_vkontakte = 2130837668;
    public static final int ssdk_oks_classic_wechat = 2130837669;
    public static final int ssdk_oks_classic_wechatfavorite = 2130837670;
    public static final int ssdk_oks_classic_wechatmoments = 2130837671;
    public static final int ssdk_oks_classic_whatsapp = 2130837672;
    public static final int ssdk_oks_classic_yixin = 2130837673;
    public static final int ssdk_oks_classic_yixinmoments = 2130837674;
    public static final int ssdk_oks_classic_youdao = 2130837675;
    /**
     * ssdk_oks_ptr_ptr, at 2130837676, is the last handle in the consecutive ssdk_ block.
     */
    public static final int ssdk_oks_ptr_ptr = 2130837676;
    public static final int start_bg = 2130837683;
    public static final int submit = 2130837684;
    public static final int switch_bg_disabled_holo_dark = 2130837685;
    public static final int switch_bg_focused_holo_dark = 2130837686;
    public static final int switch_bg_holo_dark = 2130837687;
    public static final int switch_inner_holo_dark = 2130837688;
    public static final int switch_thumb_activated_holo_dark = 2130837689;
    public static final int switch_thumb_disabled_holo_dark = 2130837690;
    public static final int switch_thumb_holo_dark = 2130837691;
    public static final int switch_thumb_pressed_holo_dark = 2130837692;
    public static final int switch_track_holo_dark = 2130837693;
    public static final int tencent_icon = 2130837694;
    public static final int top_mune_down = 2130837695;
    public static final int top_mune_up = 2130837696;
    public static final int twitter_icon = 2130837697;
    /**
     * The vc_reader_ handles begin at 2130837736, well past twitter_icon's 2130837697, and run
     * consecutively to 2130837807.
     */
    public static final int vc_reader_back = 2130837736;
    public static final int vc_reader_catalogue = 2130837737;
    public static final int vc_reader_controller_title_bg = 2130837738;
    public static final int vc_reader_defaulticon = 2130837739;
    public static final int vc_reader_display_center = 2130837740;
    public static final int vc_reader_display_chaochu = 2130837741;
    public static final int vc_reader_display_weichaochu = 2130837742;
    public static final int vc_reader_exit = 2130837743;
    public static final int vc_reader_input_bg = 2130837744;
    public static final int vc_reader_list = 2130837745;
    public static final int vc_reader_new_account_default = 2130837746;
    public static final int vc_reader_new_account_touch = 2130837747;
    public static final int vc_reader_new_clearcache_default = 2130837748;
    public static final int vc_reader_new_clearcache_touch = 2130837749;
    /**
     * The _default and _touch constants come in pairs, such as vc_reader_new_favourite_default
     * 2130837750 and vc_reader_new_favourite_touch 2130837751. They are two distinct handles, so
     * replacing one state's image leaves the other untouched.
     */
    public static final int vc_reader_new_favourite_default = 2130837750;
    public static final int vc_reader_new_favourite_touch = 2130837751;
    public static final int vc_reader_new_refresh_default = 2130837752;
    public static final int vc_reader_new_refresh_touch = 2130837753;
    public static final int vc_reader_new_search_default = 2130837754;
    public static final int vc_reader_new_search_touch = 2130837755;
    public static final int vc_reader_new_share_default = 2130837756;
    public static final int vc_reader_new_share_touch = 2130837757;
    public static final int vc_reader_new_shownews_default = 2130837758;
    public static final int vc_reader_new_shownews_touch = 2130837759;
    /**
     * vc_reader_news_account_button and the other _button handles below are their own ids
     * (2130837760 onward), separate from the _default and _touch pairs above. Code can set a
     * _button handle on a view without naming either state constant.
     */
    public static final int vc_reader_news_account_button = 2130837760;
    public static final int vc_reader_news_arr_right = 2130837761;
    public static final int vc_reader_news_background = 2130837762;
    public static final int vc_reader_news_clear_cache_button = 2130837763;
    public static final int vc_reader_news_favourite_button = 2130837764;
    public static final int vc_reader_news_partsbtn_background = 2130837765;
    public static final int vc_reader_news_partsbtn_background_pr = 2130837766;
    public static final int vc_reader_news_partsbtn_background_type = 2130837767;
    public static final int vc_reader_news_refresh_button = 2130837768;
    public static final int vc_reader_news_search_button = 2130837769;
    public static final int vc_reader_news_share_button = 2130837770;
    public static final int vc_reader_news_shownews_button = 2130837771;
    public static final int vc_reader_news_toolbar = 2130837772;
    public static final int vc_reader_news_toolbar_next = 2130837773;
    public static final int vc_reader_news_toolbar_next_h = 2130837774;
    public static final int vc_reader_news_toolbar_next_type = 2130837775;
    public static final int vc_reader_news_toolbar_prev = 2130837776;
    public static final int vc_reader_news_toolbar_prev_h = 2130837777;
    public static final int vc_reader_news_toolbar_prev_type = 2130837778;
    public static final int vc_reader_page_background = 2130837779;
    public static final int vc_reader_paper_default_bitmap = 2130837780;
    public static final int vc_reader_richtextview_menue_left = 2130837781;
    public static final int vc_reader_richtextview_menue_left_bg_default = 2130837782;
    public static final int vc_reader_richtextview_menue_left_bg_touch = 2130837783;
    public static final int vc_reader_richtextview_menue_middle = 2130837784;
    public static final int vc_reader_richtextview_menue_middle_bg_default = 2130837785;
    public static final int vc_reader_richtextview_menue_middle_bg_touch = 2130837786;
    public static final int vc_reader_richtextview_menue_right = 2130837787;
    public static final int vc_reader_richtextview_menue_right_bg_default = 2130837788;
    public static final int vc_reader_richtextview_menue_right_bg_touch = 2130837789;
    public static final int vc_reader_search_btn = 2130837790;
    public static final int vc_reader_search_edit = 2130837791;
    /**
     * The constant name for the normal state contains a double underscore, while its pressed
     * counterpart below uses a single one. Java matches names exactly, so copying one name's
     * pattern to spell the other does not compile.
     */
    public static final int vc_reader_seekbar__control_normal_holo = 2130837792;
    public static final int vc_reader_seekbar_control_pressed_holo = 2130837793;
    public static final int vc_reader_seekbar_define = 2130837794;
    public static final int vc_reader_seekbar_thumb = 2130837795;
    /**
     * vc_reader_setting_btn_below, below1 and below2 are three separate handles (2130837796,
     * 2130837797, 2130837798). A caller chooses among them by name.
     */
    public static final int vc_reader_setting_btn_below = 2130837796;
    public static final int vc_reader_setting_btn_below1 = 2130837797;
    public static final int vc_reader_setting_btn_below2 = 2130837798;
    public static final int vc_reader_setting_edit_up = 2130837799;
    public static final int vc_reader_setting_list_bg = 2130837800;
    public static final int vc_reader_share = 2130837801;
    public static final int vc_reader_slidingmenu_bg = 2130837802;
    public static final int vc_reader_text_select_handle_middle = 2130837803;
    public static final int vc_reader_thumbs = 2130837804;
    public static final int vc_reader_touch_reload = 2130837805;
    public static final int vc_reader_xlistview_arrow = 2130837806;
    public static final int vc_reader_xlistview_arrow_up = 2130837807;
    /**
     * weixin_icon is 2130837808, which places it numerically between vc_reader_xlistview_arrow_up
     * (2130837807) and the ssdk platfrom_cell_back_nor constant (2130837809). This shows again
     * that the numbers follow neither the listing order nor the name prefixes.
     */
    public static final int weixin_icon = 2130837808;
}
