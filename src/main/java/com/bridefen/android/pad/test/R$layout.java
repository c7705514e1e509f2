/*
 * Maps layout resource names to the integer IDs that Android resource calls such as layout
 * inflation take. Every constant here shares the same upper 16 bits, 0x7f03, and only the low 16
 * bits tell one layout from another.
 */
package com.bridefen.android.pad.test;

/**
 * Holds no state and no methods, and it is final. Callers only read its static fields, as
 * R$layout.name, and never create an instance.
 */
public final class R$layout {
    /**
     * Each field is a compile-time constant, so javac copies its value into any class that reads
     * it. Changing a number here does not reach callers already compiled against the old value.
     */
    public static final int activity_main = 0x7f030002;
    public static final int common_progress_dialog = 0x7f03000b;
    public static final int detail = 0x7f03000c;
    public static final int focusvideo = 0x7f030012;
    public static final int grid_dialog = 0x7f030018;
    public static final int grid_item_image = 0x7f030019;
    public static final int grid_item_text = 0x7f03001a;
    public static final int item_comment = 0x7f03001d;
    public static final int layout_more = 0x7f030028;
    /**
     * The low parts rise in the same order as the names sort alphabetically. For example,
     * list_item_pad at 0x0037 is followed by list_item_phone at 0x0038.
     */
    public static final int list_item_pad = 0x7f030037;
    public static final int list_item_phone = 0x7f030038;
    public static final int main_viewpage_layout = 0x7f030039;
    /**
     * Names that share a prefix still get distinct IDs, here 0x7f030039 versus 0x7f03003a, so code
     * must pick the exact constant for the layout it wants.
     */
    public static final int main_viewpage_layout_no_menu = 0x7f03003a;
    public static final int paper_main_viewpage_layout = 0x7f03003b;
    public static final int paper_popup_comment_list = 0x7f03003c;
    public static final int paper_popup_comment_submit = 0x7f03003d;
    public static final int phone_weibo_share_text = 0x7f03003e;
    public static final int phone_weibo_webview = 0x7f03003f;
    public static final int reader_internet = 0x7f030045;
    public static final int share_dialog = 0x7f030046;
    public static final int slidingmenumain = 0x7f030047;
    public static final int start = 0x7f030048;
    public static final int trade = 0x7f030049;
    public static final int vc_reader_comment_list = 0x7f03004a;
    public static final int vc_reader_comment_write = 0x7f03004b;
    public static final int vc_reader_config_menu_content = 0x7f03004c;
    public static final int vc_reader_config_menu_display = 0x7f03004d;
    public static final int vc_reader_config_menu_gallerylayout = 0x7f03004e;
    public static final int vc_reader_config_menu_listlayout = 0x7f03004f;
    public static final int vc_reader_item_setting_share = 0x7f030050;
    public static final int vc_reader_news_clear_cache_dialog = 0x7f030051;
    public static final int vc_reader_news_content = 0x7f030052;
    public static final int vc_reader_news_faviateitem = 0x7f030053;
    public static final int vc_reader_news_faviatelist = 0x7f030054;
    public static final int vc_reader_news_faviatelist_style_title = 0x7f030055;
    public static final int vc_reader_news_search = 0x7f030056;
    public static final int vc_reader_news_searchitem = 0x7f030057;
    public static final int vc_reader_news_slidingmune = 0x7f030058;
    public static final int vc_reader_page_progresslayout = 0x7f030059;
    public static final int vc_reader_progresslayout = 0x7f03005a;
    public static final int vc_reader_reloadviewlayout = 0x7f03005b;
    public static final int vc_reader_richtextview_menu = 0x7f03005c;
    public static final int vc_reader_share_config = 0x7f03005d;
    public static final int vc_reader_user_login = 0x7f03005e;
    public static final int vc_reader_user_logout = 0x7f03005f;
    public static final int vc_reader_user_register = 0x7f030060;
    public static final int vc_reader_xlistview_footer = 0x7f030061;
    public static final int vc_reader_xlistview_header = 0x7f030062;
    public static final int video = 0x7f030063;
    public static final int video_controler = 0x7f030064;
    public static final int video_extral = 0x7f030065;
    public static final int videoview_controller = 0x7f030066;
    public static final int view_custom_getui = 0x7f030067;
    public static final int weibo_share_text = 0x7f030068;
    /**
     * This is the largest ID in the class, 0x7f030069. IDs must stay unique here, because a
     * duplicate would make two names resolve to the same layout.
     */
    public static final int weibo_webview = 0x7f030069;
}
