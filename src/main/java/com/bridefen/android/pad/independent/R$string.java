/*
 * Holds one public static final int per name and nothing else: no methods and no state that
 * changes at run time. Each value is an id that a caller reads by the field's exact name, such as
 * R$string.app_name, and passes on where a string id is expected. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. Editing a value here
 * therefore changes nothing in those classes until they are rebuilt as well. Fields are listed in
 * ASCII order of name, with upper case first and '_' before lower case, not in order of value.
 */
package com.bridefen.android.pad.independent;

/**
 * The class is final and has only static constants, so an instance or subclass adds nothing.
 * Because each field is a constant expression, it can serve as a case label in a switch. The '$'
 * is an ordinary identifier character, so this declares a top-level class whose name is R$string,
 * not a type nested inside another class.
 */
public final class R$string
{
  /**
   * Values next to each other by name need not be close by value. ACCOUNT_BRIDEFEN_LOGIN is
   * 2131034624 and ACCOUNT__THIRD_LOGIN is 2131034625, yet ADContorl, the next name in the list,
   * is 2131034255. A lookup must use a field's name and never step from one listed value to the
   * next.
   */
  public static final int ACCOUNT_BRIDEFEN_LOGIN = 2131034624;
  /**
   * Names differ from ACCOUNT_BRIDEFEN_LOGIN only by the double underscore. Java resolves the field
   * by its exact spelling, so resource lookups and this name must match character for character.
   */
  public static final int ACCOUNT__THIRD_LOGIN = 2131034625;
  public static final int ADContorl = 2131034255;
  public static final int Client_Type = 2131034399;
  public static final int CopyRight_Page = 2131034261;
  /**
   * Listing order and value order run opposite here. HTML_PAGE_ENCODING is 2131034257 and
   * HTML_PAGE_MIME_TYEP, listed after it because 'E' sorts before 'M', is 2131034256.
   */
  public static final int HTML_PAGE_ENCODING = 2131034257;
  public static final int HTML_PAGE_MIME_TYEP = 2131034256;
  public static final int Image_Zoom_Out = 2131034258;
  public static final int MyLogContorl = 2131034254;
  public static final int Popup_AdvWeb = 2131034406;
  /**
   * Java names are case-sensitive, so SD_card_miss (2131034289) and sd_not_exist (2131034512) are
   * unrelated constants. Mixed-case names such as Client_Type and Version_Num must be written
   * exactly as declared.
   */
  public static final int SD_card_miss = 2131034289;
  /**
   * Version_Num and Version_Num_Client hold the adjacent values 2131034400 and 2131034401.
   * version_number, at 2131034601, is a separate field. Using one of these similar names in place
   * of another still compiles but yields a different id.
   */
  public static final int Version_Num = 2131034400;
  public static final int Version_Num_Client = 2131034401;
  /**
   * The eleven upper-case WEIBO_ fields hold the values 2131034613 through 2131034623, but not in
   * name order. WEIBO_EMAIL is 2131034613, WEIBO_SINA, listed near the end, is 2131034614, and
   * WEIBO_TWITTER closes the run at 2131034623.
   */
  public static final int WEIBO_EMAIL = 2131034613;
  public static final int WEIBO_FACEBOOK = 2131034622;
  public static final int WEIBO_KAIXIN001 = 2131034618;
  public static final int WEIBO_QQ = 2131034615;
  public static final int WEIBO_QZONE = 2131034616;
  public static final int WEIBO_RENREN = 2131034617;
  public static final int WEIBO_SINA = 2131034614;
  public static final int WEIBO_TAOBAO = 2131034621;
  public static final int WEIBO_TWITTER = 2131034623;
  public static final int WEIBO_WEIXIN = 2131034619;
  public static final int WEIBO_WEIXIN_MOMENT = 2131034620;
  /**
   * The lower-case account is 2131034557 and is unrelated to the upper-case ACCOUNT_ fields.
   * account_newname_password_null, account_edit_null, account_pwd_differ and account_pwd_limit run
   * 2131034586 to 2131034589. account_name_regist_hint (2131034573) and account_name_regist_format
   * (2131034574) sit between user_name_hint (2131034572) and user_change_password (2131034575).
   */
  public static final int account = 2131034557;
  public static final int account_edit_null = 2131034587;
  public static final int account_name_regist_format = 2131034574;
  public static final int account_name_regist_hint = 2131034573;
  public static final int account_newname_password_null = 2131034586;
  public static final int account_pwd_differ = 2131034588;
  public static final int account_pwd_limit = 2131034589;
  public static final int account_setting = 2131034558;
  /**
   * ad__sleep_time has two underscores, and '_' sorts before 'b', so it is listed ahead of
   * ad_banner_height. By value it is 2131034134, between ad_db_max_num (2131034133) and
   * ad_num_per_send (2131034135).
   */
  public static final int ad__sleep_time = 2131034134;
  public static final int ad_banner_height = 2131034149;
  public static final int ad_banner_width = 2131034148;
  public static final int ad_db_max_num = 2131034133;
  public static final int ad_display_height = 2131034147;
  public static final int ad_display_time = 2131034145;
  public static final int ad_display_width = 2131034146;
  /**
   * The is_bind_ad_for_ flags and the ad_id_for_ fields alternate by value. is_bind_ad_for_banner
   * is 2131034454, ad_id_for_banner 2131034455, and so on up to
   * is_bind_ad_for_start_reader_full_screen at 2131034460. That last flag has no ad_id_for_
   * partner in this class.
   */
  public static final int ad_id_for_banner = 2131034455;
  public static final int ad_id_for_start = 2131034457;
  public static final int ad_id_for_start_reader = 2131034459;
  /**
   * The four ad_is_open_third_tiancai fields hold 2131034141 to 2131034144 in the order base,
   * appid, slotid_banner, slotid_boot.
   */
  public static final int ad_is_open_third_tiancai = 2131034141;
  public static final int ad_is_open_third_tiancai_appid = 2131034142;
  public static final int ad_is_open_third_tiancai_slotid_banner = 2131034143;
  public static final int ad_is_open_third_tiancai_slotid_boot = 2131034144;
  public static final int ad_key = 2131034132;
  public static final int ad_key_parse = 2131034131;
  public static final int ad_num_per_send = 2131034135;
  public static final int ad_open_jump = 2131034665;
  public static final int alertdialog_common_title = 2131034301;
  public static final int app_code = 2131034397;
  public static final int app_error = 2131034610;
  public static final int app_error_message = 2131034611;
  public static final int app_name = 2131034150;
  public static final int back = 2131034294;
  /**
   * The nineteen bdp_update_ fields hold 2131034112 through 2131034130, one value each. They begin
   * with bdp_update_request_net_error and end with bdp_update_as_action_cancel, so their value
   * order differs from the listed order.
   */
  public static final int bdp_update_action_download = 2131034119;
  public static final int bdp_update_action_install = 2131034120;
  public static final int bdp_update_as_action_cancel = 2131034130;
  public static final int bdp_update_as_action_install = 2131034129;
  public static final int bdp_update_as_download_complete = 2131034127;
  public static final int bdp_update_as_install_tip = 2131034128;
  public static final int bdp_update_as_notify_tip = 2131034126;
  public static final int bdp_update_as_notify_title = 2131034125;
  public static final int bdp_update_download_complete = 2131034124;
  public static final int bdp_update_download_main_tip = 2131034116;
  public static final int bdp_update_ignore = 2131034122;
  public static final int bdp_update_install_main_tip = 2131034117;
  public static final int bdp_update_minor_tip = 2131034118;
  public static final int bdp_update_new_download = 2131034123;
  public static final int bdp_update_not_now = 2131034121;
  public static final int bdp_update_request_net_error = 2131034112;
  public static final int bdp_update_title_as = 2131034115;
  public static final int bdp_update_title_download = 2131034113;
  public static final int bdp_update_title_install = 2131034114;
  public static final int bg_change_from_camera = 2131034288;
  public static final int bg_change_from_gallery = 2131034287;
  public static final int bg_change_type = 2131034286;
  /**
   * The book_ fields other than book_key (2131034267) and book_path (2131034277) run from
   * book_info_navbar at 2131034489 to book_goto_shop_local at 2131034502. Within that run,
   * book_comment_goto_2 (2131034499) is one below book_comment_goto (2131034500).
   */
  public static final int book_comment = 2131034493;
  public static final int book_comment_goto = 2131034500;
  public static final int book_comment_goto_2 = 2131034499;
  public static final int book_comment_lighten_limo = 2131034498;
  public static final int book_comment_navbar = 2131034490;
  public static final int book_comment_to = 2131034497;
  public static final int book_comment_user = 2131034496;
  public static final int book_comment_user_navbar = 2131034491;
  public static final int book_goto_shop = 2131034501;
  public static final int book_goto_shop_local = 2131034502;
  public static final int book_info = 2131034492;
  public static final int book_info_navbar = 2131034489;
  public static final int book_key = 2131034267;
  public static final int book_path = 2131034277;
  public static final int book_shear = 2131034495;
  public static final int book_star = 2131034494;
  public static final int bottom_menu = 2131034270;
  /**
   * buy_nologin, buy_success, buy_false, buy_NotEnough and buy_already hold 2131034528 to
   * 2131034532. money_error (2131034533) and the payment fields (2131034534 to 2131034536) follow
   * them directly.
   */
  public static final int buy_NotEnough = 2131034531;
  public static final int buy_already = 2131034532;
  public static final int buy_false = 2131034530;
  public static final int buy_nologin = 2131034528;
  public static final int buy_success = 2131034529;
  public static final int cancel = 2131034293;
  /**
   * capital_off is listed first, but its value 2131034435 is one above capital_on at 2131034434.
   */
  public static final int capital_off = 2131034435;
  public static final int capital_on = 2131034434;
  /**
   * The eight category_ fields hold 2131034476 to 2131034483. They run by value from
   * category_new_read through category_news, home, shelf, web, down and setting to category_exit,
   * which is not their listed order.
   */
  public static final int category_down = 2131034481;
  public static final int category_exit = 2131034483;
  public static final int category_home = 2131034478;
  public static final int category_new_read = 2131034476;
  public static final int category_news = 2131034477;
  public static final int category_setting = 2131034482;
  public static final int category_shelf = 2131034479;
  public static final int category_web = 2131034480;
  public static final int change_fail = 2131034285;
  public static final int channel_code = 2131034395;
  public static final int channel_level = 2131034408;
  public static final int comment_default = 2131034368;
  public static final int comment_is_null = 2131034370;
  public static final int complete = 2131034485;
  public static final int confirm = 2131034296;
  public static final int confirm_install = 2131034639;
  public static final int confirm_install_hint = 2131034638;
  /**
   * The thirteen content_type_ fields hold 2131034382 through 2131034394. content_type_picture
   * (2131034382) and content_type_abstract (2131034383) use one underscore, and the other eleven
   * use two. Because '_' sorts before 'a' and 'p', the two-underscore names are listed first even
   * though their values are higher.
   */
  public static final int content_type__ad = 2131034391;
  public static final int content_type__author = 2131034385;
  public static final int content_type__blog = 2131034389;
  public static final int content_type__blog_default = 2131034390;
  public static final int content_type__faction = 2131034392;
  public static final int content_type__shorttitle = 2131034393;
  public static final int content_type__text = 2131034388;
  public static final int content_type__time = 2131034386;
  public static final int content_type__title = 2131034384;
  public static final int content_type__video = 2131034387;
  public static final int content_type__weixin = 2131034394;
  public static final int content_type_abstract = 2131034383;
  public static final int content_type_picture = 2131034382;
  public static final int copyrightWeb = 2131034263;
  public static final int customer_service_phone = 2131034604;
  public static final int delete = 2131034298;
  public static final int dialog_content = 2131034306;
  /**
   * dialog_title (2131034305) and dialog_content (2131034306) sit apart from the second dialog_
   * group. That group runs from dialog_info at 2131034463 to dialog_exit_user at 2131034467.
   */
  public static final int dialog_exit_app = 2131034466;
  public static final int dialog_exit_user = 2131034467;
  public static final int dialog_info = 2131034463;
  public static final int dialog_prompt = 2131034464;
  public static final int dialog_prompt_update = 2131034465;
  public static final int dialog_title = 2131034305;
  public static final int direct_download = 2131034486;
  public static final int disappear = 2131034273;
  public static final int display_mode = 2131034265;
  /**
   * The down_ fields span 2131034503 to 2131034527, with other names interleaved, such as
   * sure_to_delete (2131034511), sd_not_exist (2131034512) and downning_intodownscreen
   * (2131034523). down_size_totle (2131034510) and down_total_size (2131034513) are distinct ids.
   */
  public static final int down_btn_saving = 2131034518;
  public static final int down_connection_server = 2131034519;
  public static final int down_down = 2131034506;
  public static final int down_downing = 2131034507;
  public static final int down_finish = 2131034517;
  public static final int down_free = 2131034505;
  public static final int down_info_max_download = 2131034525;
  public static final int down_inshelf = 2131034522;
  public static final int down_into_downlist = 2131034524;
  public static final int down_intoshelf = 2131034521;
  public static final int down_nologin = 2131034527;
  public static final int down_price = 2131034504;
  public static final int down_pwd = 2131034509;
  public static final int down_read = 2131034508;
  public static final int down_saving = 2131034520;
  public static final int down_send_server = 2131034526;
  public static final int down_sign = 2131034503;
  public static final int down_size = 2131034514;
  public static final int down_size_totle = 2131034510;
  public static final int down_start = 2131034515;
  public static final int down_stop = 2131034516;
  public static final int down_total_size = 2131034513;
  public static final int downning_intodownscreen = 2131034523;
  public static final int email = 2131034427;
  public static final int email_share = 2131034419;
  public static final int end_page = 2131034291;
  public static final int facebook = 2131034423;
  public static final int facebook_share = 2131034416;
  public static final int file_not_exist = 2131034281;
  public static final int fill_with_pic = 2131034266;
  public static final int firstPage = 2131034272;
  public static final int first_appear_menu = 2131034268;
  public static final int forcelogin = 2131034407;
  public static final int google_play_error = 2131034642;
  public static final int google_play_helper_error = 2131034643;
  public static final int hello_world = 2131034151;
  public static final int helpWeb = 2131034402;
  public static final int http_prefix = 2131034396;
  /**
   * The is_ flags form one run from is_single_channel at 2131034438, with orientation at
   * 2131034439, up to is_tw_alipay at 2131034453. is_vcpay, is_iab, is_ali and is_cup hold
   * 2131034446 to 2131034449 in that order.
   */
  public static final int is_ali = 2131034448;
  public static final int is_bind_ad_for_banner = 2131034454;
  public static final int is_bind_ad_for_start = 2131034456;
  public static final int is_bind_ad_for_start_reader = 2131034458;
  public static final int is_bind_ad_for_start_reader_full_screen = 2131034460;
  public static final int is_comment = 2131034452;
  public static final int is_cup = 2131034449;
  public static final int is_debug = 2131034443;
  public static final int is_iab = 2131034447;
  public static final int is_log = 2131034445;
  /**
   * is_open_third_stats (2131034136), is_open_third_umeng (2131034137) and is_open_third_baidu
   * (2131034140) lie inside the ad_ block of values. umeng_appkey and umeng_channel take
   * 2131034138 and 2131034139, between them.
   */
  public static final int is_open_third_baidu = 2131034140;
  public static final int is_open_third_stats = 2131034136;
  public static final int is_open_third_umeng = 2131034137;
  public static final int is_paper_first = 2131034440;
  public static final int is_purchase_login = 2131034450;
  public static final int is_read_paper = 2131034441;
  public static final int is_readoption = 2131034444;
  public static final int is_register = 2131034451;
  public static final int is_single_channel = 2131034438;
  public static final int is_test = 2131034442;
  public static final int is_tw_alipay = 2131034453;
  public static final int is_vcpay = 2131034446;
  public static final int lang = 2131034398;
  public static final int line_date = 2131034487;
  public static final int link_redirects = 2131034262;
  public static final int log_path = 2131034278;
  public static final int login = 2131034563;
  public static final int login_accredit = 2131034564;
  public static final int mcp_cold = 2131034561;
  public static final int mcp_test_note = 2131034562;
  public static final int mcp_url = 2131034560;
  public static final int menu_settings = 2131034152;
  public static final int menu_visible = 2131034269;
  public static final int money_error = 2131034533;
  public static final int more = 2131034297;
  public static final int movie_finish = 2131034299;
  public static final int net_count = 2131034275;
  /**
   * net_info_chenge_password_error_10000 is 2131034609, well away from the other net_info_ fields.
   * Any code that looks these fields up by the number in their names must treat this one on its
   * own.
   */
  public static final int net_info_chenge_password_error_10000 = 2131034609;
  /**
   * The other net_info_ fields hold 2131034346 to 2131034367, in the order of the number in their
   * names. The id is not that number plus a fixed offset: _401 is 2131034349 and _405 is
   * 2131034353, but _410 is 2131034354. Mapping a number to a field therefore needs an explicit
   * table.
   */
  public static final int net_info_fast_421 = 2131034362;
  public static final int net_info_forbidden_503 = 2131034367;
  public static final int net_info_have_user_413 = 2131034357;
  public static final int net_info_illegal_access_405 = 2131034353;
  public static final int net_info_max_download_419 = 2131034360;
  public static final int net_info_no_content_404 = 2131034352;
  public static final int net_info_no_order_402 = 2131034350;
  public static final int net_info_no_registration_401 = 2131034349;
  public static final int net_info_no_thirdbind_424 = 2131034365;
  public static final int net_info_no_userID_403 = 2131034351;
  public static final int net_info_no_username_410 = 2131034354;
  public static final int net_info_not_available_1 = 2131034348;
  public static final int net_info_ok = 2131034346;
  public static final int net_info_password_userID_error_412 = 2131034356;
  public static final int net_info_pwd_input_error_422 = 2131034363;
  public static final int net_info_pwd_input_null_423 = 2131034364;
  public static final int net_info_r_login_420 = 2131034361;
  public static final int net_info_range_error_416 = 2131034358;
  public static final int net_info_server_error_500 = 2131034366;
  public static final int net_info_sorry = 2131034347;
  public static final int net_info_userpassword_error_411 = 2131034355;
  public static final int net_info_x_bridefen_agent_418 = 2131034359;
  public static final int net_loading = 2131034605;
  public static final int net_loading_online_dmm_error = 2131034606;
  public static final int net_wait = 2131034607;
  public static final int network_access_error = 2131034303;
  public static final int network_not_available = 2131034302;
  public static final int news_content_no_existent = 2131034307;
  public static final int no_book = 2131034633;
  public static final int no_comment = 2131034369;
  public static final int open_app_erro = 2131034282;
  /**
   * The option_ fields hold 2131034644 through 2131034664, starting with option_update_progress
   * and ending with option_orientation. option_read_paper (2131034658), is_read_paper (2131034441)
   * and paper (2131034403) are three distinct ids.
   */
  public static final int option_comment = 2131034661;
  public static final int option_down_login = 2131034652;
  public static final int option_down_no = 2131034653;
  public static final int option_down_user = 2131034654;
  public static final int option_error_log = 2131034656;
  public static final int option_first_news = 2131034657;
  public static final int option_gravity = 2131034647;
  public static final int option_gravity_h = 2131034648;
  public static final int option_gravity_v = 2131034649;
  public static final int option_h = 2131034650;
  public static final int option_login = 2131034663;
  public static final int option_news = 2131034655;
  public static final int option_noupdate = 2131034646;
  public static final int option_orientation = 2131034664;
  public static final int option_purchase_login = 2131034659;
  public static final int option_read_paper = 2131034658;
  public static final int option_register = 2131034660;
  public static final int option_tw_alipay = 2131034662;
  public static final int option_update_progress = 2131034644;
  public static final int option_update_success = 2131034645;
  public static final int option_v = 2131034651;
  /**
   * The order_ fields run from order_message at 2131034538 to order_unsupport at 2131034548. Among
   * the payment kinds the value order is vcpay, ali, cup, iab (2131034544 to 2131034547). The
   * matching is_ flags go vcpay, iab, ali, cup, so the two families cannot be paired by offset.
   */
  public static final int order_ali = 2131034545;
  public static final int order_cup = 2131034546;
  public static final int order_halfyear = 2131034542;
  public static final int order_iab = 2131034547;
  public static final int order_message = 2131034538;
  public static final int order_monthly = 2131034540;
  public static final int order_onetime = 2131034539;
  public static final int order_quarter = 2131034541;
  public static final int order_unsupport = 2131034548;
  public static final int order_vcpay = 2131034544;
  public static final int order_year = 2131034543;
  public static final int orientation = 2131034439;
  public static final int page_zoom_in = 2131034259;
  public static final int paper = 2131034403;
  public static final int parse_error = 2131034300;
  public static final int part_flip = 2131034264;
  public static final int payment = 2131034534;
  public static final int payment_error = 2131034536;
  public static final int payment_method = 2131034535;
  public static final int phone_or_pad = 2131034252;
  public static final int play_in_progress = 2131034641;
  public static final int play_version_unsupport = 2131034640;
  public static final int prompt = 2131034280;
  public static final int prompt_newread_null = 2131034488;
  /**
   * pull_to_refresh_pull_label, pull_to_refresh_release_label and pull_to_refresh_refreshing_label
   * hold 2131034634 to 2131034636. ssdk_oks_pull_to_refresh (2131034164) and the
   * vc_reader_xlistview_ fields are separate ids with similar roles by name.
   */
  public static final int pull_to_refresh_pull_label = 2131034634;
  public static final int pull_to_refresh_refreshing_label = 2131034636;
  public static final int pull_to_refresh_release_label = 2131034635;
  public static final int qq = 2131034421;
  public static final int qzone = 2131034422;
  public static final int readFromSdcard = 2131034253;
  /**
   * The five reader_display_mode_ fields hold 2131034666 to 2131034670 in the order normal,
   * center, zero, zero_zoom, movie. display_mode, at 2131034265, is unrelated to them.
   */
  public static final int reader_display_mode_center = 2131034667;
  public static final int reader_display_mode_movie = 2131034670;
  public static final int reader_display_mode_normal = 2131034666;
  public static final int reader_display_mode_zero = 2131034668;
  public static final int reader_display_mode_zero_zoom = 2131034669;
  public static final int register = 2131034565;
  public static final int remote_call_failed = 2131034637;
  public static final int renren_share = 2131034415;
  public static final int replace_server = 2131034559;
  public static final int reset = 2131034468;
  public static final int sd_not_exist = 2131034512;
  public static final int searchHint = 2131034475;
  public static final int searchLable = 2131034474;
  public static final int search_key = 2131034320;
  public static final int select_payment_method = 2131034537;
  /**
   * The setting_ fields take 2131034549 to 2131034556, and account, account_setting,
   * replace_server, the mcp_ fields, login, login_accredit and register continue the run up to
   * 2131034565. setting_share, at 2131034433, stands outside it.
   */
  public static final int setting_about = 2131034552;
  public static final int setting_account = 2131034550;
  public static final int setting_center = 2131034549;
  public static final int setting_debug = 2131034555;
  public static final int setting_help = 2131034553;
  public static final int setting_other = 2131034551;
  public static final int setting_read = 2131034556;
  public static final int setting_share = 2131034433;
  public static final int setting_test = 2131034554;
  public static final int share_cannot_null = 2131034428;
  /**
   * Several families name the same networks with different ids. For QQ alone there are share_qq
   * (2131034244), ssdk_qq (2131034205), qq (2131034421), weibo_qq_share (2131034414),
   * weibo_share_qq_name (2131034431) and WEIBO_QQ (2131034615). A caller must pick the field from
   * the family it means.
   */
  public static final int share_email = 2131034245;
  public static final int share_facebook = 2131034246;
  public static final int share_function = 2131034271;
  public static final int share_qq = 2131034244;
  public static final int share_qzone = 2131034243;
  public static final int share_sina_weibo = 2131034242;
  public static final int share_system_default = 2131034239;
  public static final int share_twitter = 2131034247;
  public static final int share_weixin = 2131034241;
  public static final int share_weixin_moment = 2131034240;
  public static final int sim_cannot_use = 2131034292;
  public static final int sina = 2131034420;
  public static final int single_text = 2131034304;
  public static final int sort_book = 2131034469;
  public static final int sort_category = 2131034472;
  public static final int sort_magazine = 2131034470;
  public static final int sort_newspaper = 2131034471;
  public static final int sort_take = 2131034473;
  /**
   * The 85 ssdk_ fields have values from 2131034154 (ssdk_instapager_login_html) to 2131034238
   * (ssdk_use_login_button). The _client_inavailable fields cluster from 2131034170 to 2131034183,
   * apart from their platform names; ssdk_qq_client_inavailable, for example, is 2131034172.
   */
  public static final int ssdk_alipay = 2131034231;
  public static final int ssdk_alipay_client_inavailable = 2131034182;
  public static final int ssdk_baidutieba = 2131034228;
  public static final int ssdk_baidutieba_client_inavailable = 2131034180;
  public static final int ssdk_bluetooth = 2131034218;
  public static final int ssdk_douban = 2131034199;
  public static final int ssdk_dropbox = 2131034209;
  public static final int ssdk_email = 2131034194;
  public static final int ssdk_evernote = 2131034201;
  public static final int ssdk_facebook = 2131034190;
  public static final int ssdk_facebookmessenger = 2131034227;
  public static final int ssdk_facebookmessenger_client_inavailable = 2131034183;
  public static final int ssdk_flickr = 2131034207;
  public static final int ssdk_foursquare = 2131034204;
  public static final int ssdk_google_plus_client_inavailable = 2131034171;
  public static final int ssdk_googleplus = 2131034203;
  public static final int ssdk_instagram = 2131034211;
  public static final int ssdk_instagram_client_inavailable = 2131034174;
  /**
   * ssdk_instapager_email_or_password_incorrect and ssdk_instapager_login_html use the prefix
   * ssdk_instapager_. The other ssdk_instapaper_ fields use a different prefix, so each must be
   * written with its own spelling.
   */
  public static final int ssdk_instapager_email_or_password_incorrect = 2131034226;
  public static final int ssdk_instapager_login_html = 2131034154;
  public static final int ssdk_instapaper = 2131034221;
  public static final int ssdk_instapaper_email = 2131034222;
  public static final int ssdk_instapaper_login = 2131034224;
  public static final int ssdk_instapaper_logining = 2131034225;
  public static final int ssdk_instapaper_pwd = 2131034223;
  public static final int ssdk_kaixin = 2131034193;
  public static final int ssdk_kakaostory = 2131034216;
  public static final int ssdk_kakaostory_client_inavailable = 2131034178;
  public static final int ssdk_kakaotalk = 2131034215;
  public static final int ssdk_kakaotalk_client_inavailable = 2131034177;
  public static final int ssdk_laiwang = 2131034229;
  public static final int ssdk_laiwang_client_inavailable = 2131034181;
  public static final int ssdk_laiwangmoments = 2131034230;
  public static final int ssdk_line = 2131034217;
  public static final int ssdk_line_client_inavailable = 2131034176;
  public static final int ssdk_linkedin = 2131034202;
  public static final int ssdk_mingdao = 2131034214;
  public static final int ssdk_mingdao_share_content = 2131034235;
  public static final int ssdk_neteasemicroblog = 2131034198;
  /**
   * The ssdk_oks_ fields take 2131034155 through 2131034166, running by value from ssdk_oks_share
   * through sharing, failed, completed and canceled, then cancel, multi_share, confirm, contacts
   * and the three refresh labels.
   */
  public static final int ssdk_oks_cancel = 2131034160;
  public static final int ssdk_oks_confirm = 2131034162;
  public static final int ssdk_oks_contacts = 2131034163;
  public static final int ssdk_oks_multi_share = 2131034161;
  public static final int ssdk_oks_pull_to_refresh = 2131034164;
  public static final int ssdk_oks_refreshing = 2131034166;
  public static final int ssdk_oks_release_to_refresh = 2131034165;
  public static final int ssdk_oks_share = 2131034155;
  public static final int ssdk_oks_share_canceled = 2131034159;
  public static final int ssdk_oks_share_completed = 2131034158;
  public static final int ssdk_oks_share_failed = 2131034157;
  public static final int ssdk_oks_sharing = 2131034156;
  public static final int ssdk_pinterest = 2131034206;
  public static final int ssdk_pinterest_client_inavailable = 2131034173;
  public static final int ssdk_pocket = 2131034220;
  public static final int ssdk_qq = 2131034205;
  public static final int ssdk_qq_client_inavailable = 2131034172;
  public static final int ssdk_qzone = 2131034186;
  public static final int ssdk_renren = 2131034192;
  public static final int ssdk_share_to_baidutieba = 2131034232;
  public static final int ssdk_share_to_mingdao = 2131034236;
  public static final int ssdk_share_to_qq = 2131034234;
  public static final int ssdk_share_to_qzone = 2131034233;
  public static final int ssdk_share_to_qzone_default = 2131034237;
  public static final int ssdk_shortmessage = 2131034195;
  public static final int ssdk_sinaweibo = 2131034184;
  public static final int ssdk_sohumicroblog = 2131034196;
  public static final int ssdk_sohusuishenkan = 2131034197;
  public static final int ssdk_tencentweibo = 2131034185;
  public static final int ssdk_tumblr = 2131034208;
  public static final int ssdk_twitter = 2131034191;
  public static final int ssdk_use_login_button = 2131034238;
  public static final int ssdk_vkontakte = 2131034210;
  public static final int ssdk_website = 2131034168;
  public static final int ssdk_wechat = 2131034187;
  public static final int ssdk_wechat_client_inavailable = 2131034170;
  public static final int ssdk_wechatfavorite = 2131034189;
  public static final int ssdk_wechatmoments = 2131034188;
  public static final int ssdk_weibo_oauth_regiseter = 2131034167;
  public static final int ssdk_weibo_upload_content = 2131034169;
  public static final int ssdk_whatsapp = 2131034219;
  public static final int ssdk_whatsapp_client_inavailable = 2131034179;
  public static final int ssdk_yixin = 2131034212;
  public static final int ssdk_yixin_client_inavailable = 2131034175;
  public static final int ssdk_yixinmoments = 2131034213;
  public static final int ssdk_youdao = 2131034200;
  public static final int start_program_fail = 2131034290;
  public static final int submit = 2131034279;
  public static final int submit_report = 2131034612;
  public static final int sure_to_delete = 2131034511;
  public static final int the_first_page = 2131034283;
  public static final int the_last_page = 2131034284;
  public static final int tidy = 2131034484;
  public static final int title_activity_main = 2131034153;
  /**
   * The toast_ fields hold 2131034590 to 2131034600. toast_user_no_login is the lowest and
   * toast_content_null the highest, and the write prompts (2131034591 to 2131034593) come before
   * the succeed messages.
   */
  public static final int toast_change_pwd_succeed = 2131034597;
  public static final int toast_content_null = 2131034600;
  public static final int toast_login_succeed = 2131034595;
  public static final int toast_logout_succeed = 2131034598;
  public static final int toast_mail_format_mistake = 2131034599;
  public static final int toast_register_succeed = 2131034596;
  public static final int toast_submit_review_succeed = 2131034594;
  public static final int toast_user_no_login = 2131034590;
  public static final int toast_write_review = 2131034593;
  public static final int toast_write_star = 2131034592;
  public static final int toast_write_star_review = 2131034591;
  public static final int trade_url = 2131034260;
  public static final int twitter = 2131034424;
  public static final int twitter_share = 2131034417;
  public static final int umeng_appkey = 2131034138;
  public static final int umeng_channel = 2131034139;
  public static final int unzip_info_sorry = 2131034608;
  /**
   * update, update_later and update_message are listed in the reverse of their value order:
   * 2131034632, 2131034631, 2131034630.
   */
  public static final int update = 2131034632;
  public static final int update_later = 2131034631;
  public static final int update_message = 2131034630;
  /**
   * The user_ fields hold 2131034566 to 2131034585, with the two account_name_regist_ fields
   * inside the run. user_passwordNew_hint is listed before user_passwordOld_hint but is one
   * higher: 2131034581 against 2131034580.
   */
  public static final int user_change_password = 2131034575;
  public static final int user_logout = 2131034571;
  public static final int user_mai_hintl = 2131034585;
  public static final int user_mail = 2131034584;
  public static final int user_name = 2131034566;
  public static final int user_name_change_name = 2131034568;
  public static final int user_name_current = 2131034567;
  public static final int user_name_hint = 2131034572;
  public static final int user_name_newName = 2131034569;
  public static final int user_password = 2131034576;
  public static final int user_passwordNew_hint = 2131034581;
  public static final int user_passwordOld_hint = 2131034580;
  public static final int user_password_confirm = 2131034583;
  public static final int user_password_confirm_hint = 2131034582;
  public static final int user_password_hint = 2131034579;
  public static final int user_password_new = 2131034578;
  public static final int user_password_old = 2131034577;
  public static final int user_replace = 2131034570;
  /**
   * Most vc_reader_ fields lie between 2131034308 and 2131034381, but vc_reader_newscontent_countl
   * is 2131034276. The xlistview labels run header_hint_normal, header_hint_ready, hint_loading,
   * footer_hint_ready, footer_hint_normal from 2131034314 to 2131034318.
   */
  public static final int vc_reader_comment = 2131034323;
  public static final int vc_reader_copy = 2131034380;
  public static final int vc_reader_faviate = 2131034308;
  public static final int vc_reader_first_page = 2131034311;
  public static final int vc_reader_have_faviate = 2131034313;
  public static final int vc_reader_hint_user_mail = 2131034328;
  public static final int vc_reader_hint_user_name = 2131034326;
  public static final int vc_reader_hint_user_name_2 = 2131034327;
  public static final int vc_reader_hint_user_password = 2131034329;
  public static final int vc_reader_hint_user_password_2 = 2131034330;
  public static final int vc_reader_hint_user_password_again = 2131034331;
  public static final int vc_reader_login = 2131034324;
  public static final int vc_reader_login_success = 2131034333;
  public static final int vc_reader_logout = 2131034345;
  public static final int vc_reader_news_clear_cache_fail = 2131034376;
  public static final int vc_reader_news_clear_cache_success = 2131034377;
  public static final int vc_reader_news_clear_cache_yes_or_no = 2131034378;
  public static final int vc_reader_news_edit = 2131034310;
  public static final int vc_reader_news_finish = 2131034309;
  public static final int vc_reader_news_setting_account = 2131034374;
  public static final int vc_reader_news_setting_clear_cache = 2131034375;
  public static final int vc_reader_news_setting_content = 2131034373;
  public static final int vc_reader_newscontent_countl = 2131034276;
  public static final int vc_reader_options = 2131034312;
  public static final int vc_reader_register = 2131034325;
  public static final int vc_reader_resgister_success = 2131034334;
  public static final int vc_reader_richview_copy_success = 2131034379;
  public static final int vc_reader_search = 2131034319;
  public static final int vc_reader_search_content_cannot_null = 2131034321;
  public static final int vc_reader_search_content_is_null = 2131034322;
  public static final int vc_reader_setting_share = 2131034343;
  public static final int vc_reader_share = 2131034381;
  public static final int vc_reader_toast_user_differ_password = 2131034342;
  public static final int vc_reader_toast_user_error_mail = 2131034338;
  public static final int vc_reader_toast_user_limit_name = 2131034336;
  public static final int vc_reader_toast_user_limit_name_with_letter = 2131034337;
  public static final int vc_reader_toast_user_limit_password_max = 2131034340;
  public static final int vc_reader_toast_user_limit_password_min = 2131034339;
  public static final int vc_reader_toast_user_limit_password_simpleness = 2131034341;
  public static final int vc_reader_user_name_current = 2131034344;
  public static final int vc_reader_user_resgister_text = 2131034332;
  public static final int vc_reader_write_full_content = 2131034335;
  public static final int vc_reader_xlistview_footer_hint_normal = 2131034318;
  public static final int vc_reader_xlistview_footer_hint_ready = 2131034317;
  public static final int vc_reader_xlistview_header_hint_normal = 2131034314;
  public static final int vc_reader_xlistview_header_hint_ready = 2131034315;
  public static final int vc_reader_xlistview_hint_loading = 2131034316;
  /**
   * vc_share_qq_activity_scheme (2131034248), weibo_share_tosb (2131034249),
   * vc_share_click_jump_url (2131034250) and vc_share_click_jump_title (2131034251) form one run
   * despite the mixed prefixes.
   */
  public static final int vc_share_click_jump_title = 2131034251;
  public static final int vc_share_click_jump_url = 2131034250;
  public static final int vc_share_qq_activity_scheme = 2131034248;
  /**
   * version_number, version_new and version_clients hold 2131034601 to 2131034603.
   * version_statement and version_phone are separate, at 2131034461 and 2131034462.
   */
  public static final int version_clients = 2131034603;
  public static final int version_new = 2131034602;
  public static final int version_number = 2131034601;
  public static final int version_phone = 2131034462;
  public static final int version_statement = 2131034461;
  public static final int video_play_error = 2131034295;
  public static final int view_comment = 2131034372;
  public static final int web = 2131034405;
  public static final int website = 2131034404;
  public static final int websiteDefault = 2131034274;
  /**
   * The lower-case weibo_ fields run from weibo at 2131034409 to weibo_qq_share at 2131034414.
   * weibo_binded/weibo_unbinded (2131034411/2131034412) and weibo_bound/weibo_unbound
   * (2131034626/2131034627) are two separate pairs with distinct ids.
   */
  public static final int weibo = 2131034409;
  public static final int weibo_binded = 2131034411;
  public static final int weibo_bound = 2131034626;
  public static final int weibo_login_and_bind = 2131034410;
  public static final int weibo_qq_share = 2131034414;
  public static final int weibo_remaining_number_words = 2131034437;
  public static final int weibo_share = 2131034429;
  public static final int weibo_share_qq_name = 2131034431;
  public static final int weibo_share_sina_name = 2131034430;
  public static final int weibo_share_text_format = 2131034436;
  public static final int weibo_share_to = 2131034432;
  public static final int weibo_share_tosb = 2131034249;
  public static final int weibo_sina_share = 2131034413;
  public static final int weibo_text_context = 2131034628;
  public static final int weibo_text_context_hint = 2131034629;
  public static final int weibo_unbinded = 2131034412;
  public static final int weibo_unbound = 2131034627;
  /**
   * weixin (2131034425) and weixin_moment (2131034426) follow twitter (2131034424) by value.
   * weixin_share, at 2131034418, belongs to the run from renren_share (2131034415) to email_share
   * (2131034419).
   */
  public static final int weixin = 2131034425;
  public static final int weixin_moment = 2131034426;
  public static final int weixin_share = 2131034418;
  /**
   * write_comment is 2131034371, in the run that holds comment_default (2131034368), no_comment,
   * comment_is_null and view_comment (2131034372), even though those names are listed far apart.
   */
  public static final int write_comment = 2131034371;
}
