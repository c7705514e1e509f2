/*
 * Maps each name under string to a fixed int, with no methods, no instance state and no logic. The
 * class is final, so it cannot be subclassed, and an instance made through the implicit public
 * constructor carries nothing. Every field is public static final with a literal initializer, so
 * each is a compile-time constant that javac copies into any class that reads it. A changed value
 * therefore reaches only code compiled against the new value. The values lie between 2131034131
 * and 2131034437, and the lines are not in numeric order, so neighbouring lines often hold distant
 * values.
 */
package com.bridefen.android.pad.test;

/**
 * Because the fields are constant expressions, they may be used as switch case labels or in other
 * constant contexts such as annotation values. A switch that lists two names with equal values
 * fails to compile, so check a new or changed value against the rest of the class before relying
 * on it in such a switch.
 */
public final class R$string
{
    /**
     * ADContorl at 2131034255 and MyLogContorl at 2131034254 are adjacent values even though they
     * are listed several lines apart. Any comparison or sorting by value follows the numbers, not
     * the line order. The same run continues through HTML_PAGE_MIME_TYEP at 2131034256,
     * HTML_PAGE_ENCODING at 2131034257 and Image_Zoom_Out at 2131034258.
     */
    public static final int ADContorl = 2131034255;
    /**
     * Client_Type, Version_Num and Version_Num_Client hold the consecutive values 2131034399 to
     * 2131034401, directly above app_code at 2131034397 and lang at 2131034398. Only this
     * name-to-number pairing is stored here; no type or version value lives in the class.
     */
    public static final int Client_Type = 2131034399;
    public static final int CopyRight_Page = 2131034261;
    public static final int HTML_PAGE_ENCODING = 2131034257;
    public static final int HTML_PAGE_MIME_TYEP = 2131034256;
    public static final int Image_Zoom_Out = 2131034258;
    public static final int MyLogContorl = 2131034254;
    public static final int Popup_AdvWeb = 2131034406;
    public static final int SD_card_miss = 2131034289;
    public static final int Version_Num = 2131034400;
    public static final int Version_Num_Client = 2131034401;
    /**
     * ad_key_parse, ad_key, ad_db_max_num, ad__sleep_time and ad_num_per_send occupy 2131034131
     * through 2131034135, the lowest values in the class. The name ad__sleep_time has a double
     * underscore, and a reference spelled with a single underscore does not compile.
     */
    public static final int ad__sleep_time = 2131034134;
    /**
     * ad_display_time, ad_display_width, ad_display_height, ad_banner_width and ad_banner_height
     * run from 2131034145 to 2131034149 in that order. So ad_banner_height is the largest of the
     * five even though it is listed first.
     */
    public static final int ad_banner_height = 2131034149;
    public static final int ad_banner_width = 2131034148;
    public static final int ad_db_max_num = 2131034133;
    public static final int ad_display_height = 2131034147;
    public static final int ad_display_time = 2131034145;
    public static final int ad_display_width = 2131034146;
    /**
     * The four ad_is_open_third_tiancai names take 2131034141 to 2131034144. They follow
     * is_open_third_stats, is_open_third_umeng, umeng_appkey, umeng_channel and
     * is_open_third_baidu at 2131034136 to 2131034140. Each field holds only a fixed int, not an
     * on or off setting.
     */
    public static final int ad_is_open_third_tiancai = 2131034141;
    public static final int ad_is_open_third_tiancai_appid = 2131034142;
    public static final int ad_is_open_third_tiancai_slotid_banner = 2131034143;
    public static final int ad_is_open_third_tiancai_slotid_boot = 2131034144;
    public static final int ad_key = 2131034132;
    public static final int ad_key_parse = 2131034131;
    public static final int ad_num_per_send = 2131034135;
    public static final int alertdialog_common_title = 2131034301;
    public static final int app_code = 2131034397;
    /**
     * app_name at 2131034150 starts a short run with hello_world at 2131034151, menu_settings at
     * 2131034152 and title_activity_main at 2131034153. The next value, 2131034154, belongs to an
     * ssdk_ name.
     */
    public static final int app_name = 2131034150;
    public static final int back = 2131034294;
    public static final int bg_change_from_camera = 2131034288;
    public static final int bg_change_from_gallery = 2131034287;
    public static final int bg_change_type = 2131034286;
    public static final int book_key = 2131034267;
    public static final int book_path = 2131034277;
    public static final int bottom_menu = 2131034270;
    public static final int cancel = 2131034293;
    public static final int capital_off = 2131034435;
    public static final int capital_on = 2131034434;
    public static final int change_fail = 2131034285;
    public static final int channel_code = 2131034395;
    public static final int channel_level = 2131034408;
    public static final int comment_default = 2131034368;
    public static final int comment_is_null = 2131034370;
    public static final int confirm = 2131034296;
    /**
     * The content_type names hold thirteen consecutive values, from content_type_picture at
     * 2131034382 to content_type__weixin at 2131034394. Most use a double underscore after
     * content_type, but content_type_abstract and content_type_picture use one, and each reference
     * must match its spelling exactly.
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
    public static final int delete = 2131034298;
    public static final int dialog_content = 2131034306;
    public static final int dialog_title = 2131034305;
    public static final int disappear = 2131034273;
    public static final int display_mode = 2131034265;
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
    public static final int hello_world = 2131034151;
    public static final int helpWeb = 2131034402;
    public static final int http_prefix = 2131034396;
    public static final int is_open_third_baidu = 2131034140;
    public static final int is_open_third_stats = 2131034136;
    public static final int is_open_third_umeng = 2131034137;
    public static final int lang = 2131034398;
    public static final int link_redirects = 2131034262;
    public static final int log_path = 2131034278;
    public static final int menu_settings = 2131034152;
    public static final int menu_visible = 2131034269;
    public static final int more = 2131034297;
    public static final int movie_finish = 2131034299;
    public static final int net_count = 2131034275;
    /**
     * The net_info names fill 2131034346 to 2131034367 in the same order as their numeric
     * suffixes, from net_info_ok, net_info_sorry and net_info_not_available_1 up to
     * net_info_forbidden_503. The suffix is part of the name only: net_info_no_content_404 holds
     * 2131034352, not 404. So code comparing a numeric status against these fields would not
     * match.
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
    public static final int network_access_error = 2131034303;
    public static final int network_not_available = 2131034302;
    public static final int news_content_no_existent = 2131034307;
    public static final int no_comment = 2131034369;
    public static final int open_app_erro = 2131034282;
    public static final int page_zoom_in = 2131034259;
    public static final int parse_error = 2131034300;
    public static final int part_flip = 2131034264;
    public static final int paper = 2131034403;
    public static final int phone_or_pad = 2131034252;
    public static final int prompt = 2131034280;
    public static final int qq = 2131034421;
    public static final int qzone = 2131034422;
    public static final int readFromSdcard = 2131034253;
    public static final int renren_share = 2131034415;
    public static final int search_key = 2131034320;
    public static final int setting_share = 2131034433;
    public static final int share_cannot_null = 2131034428;
    /**
     * The share_ names run consecutively from share_system_default at 2131034239 to share_twitter
     * at 2131034247. They are unrelated in value to the later weibo block, so share_qq at
     * 2131034244 and qq at 2131034421 are 177 apart.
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
    /**
     * Names starting with ssdk_ hold values from 2131034154, ssdk_instapager_login_html, to
     * 2131034238, ssdk_use_login_button. Within that span, the order by value differs from the
     * order of the lines below.
     */
    public static final int ssdk_alipay = 2131034231;
    /**
     * The fourteen names ending in _client_inavailable take the consecutive values 2131034170, for
     * ssdk_wechat_client_inavailable, through 2131034183, for
     * ssdk_facebookmessenger_client_inavailable. They form a block apart from the platform names,
     * so the gap between a platform and its client entry varies. ssdk_wechat at 2131034187 is 17
     * above its entry, while ssdk_alipay at 2131034231 is 49 above 2131034182.
     */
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
     * The ssdk_oks_ names fill 2131034155 to 2131034166 in this value order: share, sharing,
     * failed, completed, canceled, cancel, multi_share, confirm, contacts, pull_to_refresh,
     * release_to_refresh, refreshing.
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
    public static final int the_first_page = 2131034283;
    public static final int the_last_page = 2131034284;
    public static final int title_activity_main = 2131034153;
    public static final int trade_url = 2131034260;
    public static final int twitter = 2131034424;
    public static final int twitter_share = 2131034417;
    public static final int umeng_appkey = 2131034138;
    public static final int umeng_channel = 2131034139;
    /**
     * vc_reader_ names are spread from 2131034276, vc_reader_newscontent_countl, to 2131034381,
     * vc_reader_share. Other prefixes are interleaved between them, so a vc_reader_ value cannot
     * be assumed to fall in one block.
     */
    public static final int vc_reader_comment = 2131034323;
    public static final int vc_reader_copy = 2131034380;
    public static final int vc_reader_faviate = 2131034308;
    public static final int vc_reader_first_page = 2131034311;
    public static final int vc_reader_have_faviate = 2131034313;
    /**
     * The vc_reader_hint_ names run 2131034326 to 2131034331 in this order: user_name,
     * user_name_2, user_mail, user_password, user_password_2, user_password_again. So
     * vc_reader_hint_user_mail sits between the name and password pairs by value.
     */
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
    /**
     * The vc_reader_toast_user_ names take 2131034336 to 2131034342: limit_name,
     * limit_name_with_letter, error_mail, limit_password_min, limit_password_max,
     * limit_password_simpleness, differ_password. Here differ_password is listed first but has the
     * highest value.
     */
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
    /**
     * The xlistview hint names run 2131034314 to 2131034318 as header normal, header ready,
     * loading, footer ready, footer normal. So footer_hint_ready is one below footer_hint_normal,
     * while the header pair has the opposite order.
     */
    public static final int vc_reader_xlistview_footer_hint_normal = 2131034318;
    public static final int vc_reader_xlistview_footer_hint_ready = 2131034317;
    public static final int vc_reader_xlistview_header_hint_normal = 2131034314;
    public static final int vc_reader_xlistview_header_hint_ready = 2131034315;
    public static final int vc_reader_xlistview_hint_loading = 2131034316;
    public static final int vc_share_click_jump_title = 2131034251;
    public static final int vc_share_click_jump_url = 2131034250;
    public static final int vc_share_qq_activity_scheme = 2131034248;
    public static final int video_play_error = 2131034295;
    public static final int view_comment = 2131034372;
    public static final int web = 2131034405;
    public static final int website = 2131034404;
    public static final int websiteDefault = 2131034274;
    /**
     * From weibo at 2131034409 to weibo_remaining_number_words at 2131034437, twenty-nine
     * consecutive values mix weibo_ names with short names such as sina, qq, qzone, facebook,
     * twitter, weixin and email, as well as setting_share, share_cannot_null and the capital_
     * pair.
     */
    public static final int weibo = 2131034409;
    public static final int weibo_binded = 2131034411;
    public static final int weibo_login_and_bind = 2131034410;
    public static final int weibo_qq_share = 2131034414;
    public static final int weibo_remaining_number_words = 2131034437;
    public static final int weibo_share = 2131034429;
    public static final int weibo_share_qq_name = 2131034431;
    public static final int weibo_share_sina_name = 2131034430;
    public static final int weibo_share_text_format = 2131034436;
    public static final int weibo_share_to = 2131034432;
    /**
     * weibo_share_tosb sits at 2131034249, between vc_share_qq_activity_scheme at 2131034248 and
     * vc_share_click_jump_url at 2131034250. That is 180 below weibo_share at 2131034429, so it
     * does not belong to the weibo block's range.
     */
    public static final int weibo_share_tosb = 2131034249;
    public static final int weibo_sina_share = 2131034413;
    public static final int weibo_unbinded = 2131034412;
    public static final int weixin = 2131034425;
    public static final int weixin_moment = 2131034426;
    public static final int weixin_share = 2131034418;
    public static final int write_comment = 2131034371;
}
