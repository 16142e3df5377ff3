package com.ss.android.newmedia;

/**
 * Generated table of string resource IDs. Each value is an int constant resolved through Resources
 * or Context.getString, and it must match the entry with the same name in the resource table
 * packaged alongside it. If the numbers are edited by hand, a lookup either returns a different
 * string or throws Resources.NotFoundException. Because every field is a static final int with a
 * constant initializer, javac copies the number into each class that reads it. Changing a value
 * here without recompiling those callers leaves them holding the old ID.
 */
public final class R$string
{
  /**
   * IDs follow the standard Android layout 0xPPTTEEEE. The top byte is the package (0x7F is the
   * application's own), the next byte is the resource type, and the low 16 bits are the entry
   * index. For example, 2131296485 is 0x7F0900E5: package 0x7F, type 0x09, entry 229.
   */
  public static final int account_account_bind = 2131296485;
  public static final int account_account_cancel_bind = 2131296490;
  public static final int account_account_click_bind = 2131296491;
  public static final int account_account_logout = 2131296492;
  public static final int account_btn_cancel = 2131296487;
  public static final int account_btn_ok = 2131296488;
  public static final int account_desc_dialog_title = 2131296486;
  public static final int account_item_desc = 2131296484;
  public static final int account_item_head = 2131296482;
  public static final int account_item_name = 2131296483;
  public static final int account_left_number = 2131296489;
  public static final int account_update_desc_success = 2131296495;
  public static final int account_upload_avatar_fail = 2131296493;
  public static final int account_upload_avatar_success = 2131296494;
  public static final int action_decrease = 2131296560;
  public static final int action_increase = 2131296559;
  public static final int adsapp_button_cancel = 2131296554;
  public static final int adsapp_button_download = 2131296553;
  public static final int adsapp_button_web = 2131296552;
  public static final int adsapp_default_info = 2131296550;
  public static final int adsapp_tip_app = 2131296551;
  /**
   * 2131296262 is 0x7F090006, entry 6 of the string type. It sits just after confirm (2131296263
   * sorts as entry 7) and cancel (entry 8). This shows that the alphabetical order of the fields
   * says nothing about the order of the entries.
   */
  public static final int app_name = 2131296262;
  public static final int app_notice_ticker = 2131296540;
  public static final int app_notice_title = 2131296539;
  public static final int app_notify_title = 2131296528;
  public static final int back = 2131296267;
  public static final int back_pressed_continuous_tip = 2131296558;
  public static final int cache_size_fmt = 2131296549;
  public static final int cancel = 2131296264;
  public static final int checking_update = 2131296566;
  public static final int comment_bottom_hint = 2131296496;
  public static final int comment_hint = 2131296544;
  public static final int comment_repost_label = 2131296497;
  public static final int confirm = 2131296263;
  public static final int download_manager_notifiction_downloaded = 2131296529;
  public static final int empty_list_str_1 = 2131296530;
  public static final int empty_list_str_2 = 2131296531;
  public static final int expire_platform_dlg_cancel = 2131296557;
  public static final int expire_platform_dlg_content = 2131296555;
  public static final int expire_platform_dlg_ok = 2131296556;
  public static final int feedback_contact_tip = 2131296524;
  public static final int feedback_tab_my = 2131296520;
  public static final int feedback_tab_other = 2131296521;
  public static final int found_update = 2131296548;
  public static final int info_confirm_to_exit = 2131296502;
  public static final int info_downloading = 2131296565;
  public static final int info_has_new_feedback = 2131296509;
  public static final int info_input_contact = 2131296505;
  public static final int info_input_content = 2131296506;
  public static final int info_input_here = 2131296507;
  public static final int info_item_list_empty = 2131296508;
  public static final int info_too_less = 2131296517;
  public static final int label_back = 2131296511;
  public static final int label_cancel = 2131296514;
  public static final int label_feedback = 2131296541;
  public static final int label_got = 2131296519;
  public static final int label_known = 2131296561;
  public static final int label_need_help = 2131296562;
  public static final int label_ok = 2131296512;
  public static final int label_send = 2131296510;
  public static final int label_smart_update = 2131296527;
  public static final int label_ss_account = 2131296542;
  public static final int label_update = 2131296526;
  public static final int label_view = 2131296513;
  public static final int market_91 = 2131296564;
  public static final int market_hiapk = 2131296563;
  public static final int meta_umeng_channel = 2131296295;
  public static final int network_error = 2131296568;
  public static final int network_unavailable = 2131296567;
  /**
   * This is the highest value in the table, 2131296569 or 0x7F090139, entry 313. With the lowest
   * at 2131296256, the span is 313 + 1 = 314 slots, the same as the number of fields declared
   * here. Any new string would extend the range rather than reuse a number already present.
   */
  public static final int no_update_version = 2131296569;
  public static final int photo_error_no_camera = 2131296500;
  public static final int photo_error_no_gallery = 2131296499;
  public static final int photo_error_no_photo = 2131296498;
  public static final int photo_error_no_sdcard = 2131296501;
  /**
   * The from_bottom labels are entries 3 to 5 (pull, release, refreshing), while the plain labels
   * are entries 0 to 2 in the same pull, release, refreshing order. Swapping two of these numbers
   * would silently swap the visible labels, since both sets have the same int type.
   */
  public static final int pull_to_refresh_from_bottom_pull_label = 2131296259;
  public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296261;
  public static final int pull_to_refresh_from_bottom_release_label = 2131296260;
  /**
   * This is the lowest value in the table, 2131296256 or 0x7F090000, entry 0 of the string type.
   * The six pull_to_refresh labels occupy entries 0 through 5. Their "from_bottom" variants take
   * entries 3, 4 and 5, so the entries do not follow the alphabetical order of the names.
   */
  public static final int pull_to_refresh_pull_label = 2131296256;
  public static final int pull_to_refresh_refreshing_label = 2131296258;
  public static final int pull_to_refresh_release_label = 2131296257;
  public static final int recommendation = 2131296503;
  /**
   * Like meta_umeng_channel above it, this is an ordinary string resource ID (entry 40). The int
   * is only a key into the table. Reading the actual text requires a Resources lookup at runtime,
   * and the field holds no value of its own.
   */
  public static final int release_build = 2131296296;
  public static final int retry_large_image = 2131296546;
  public static final int setting_version_fmt = 2131296547;
  public static final int slide_hint = 2131296543;
  public static final int social_add_invite = 2131296301;
  public static final int social_add_item_is_sns = 2131296319;
  public static final int social_add_item_not_sns = 2131296320;
  public static final int social_add_title = 2131296298;
  public static final int social_error_add_friend = 2131296308;
  public static final int social_error_invite_friend = 2131296309;
  public static final int social_error_login = 2131296307;
  public static final int social_error_try_refresh = 2131296310;
  public static final int social_friend_add = 2131296300;
  public static final int social_friend_follower = 2131296303;
  public static final int social_friend_following = 2131296302;
  public static final int social_friend_my_friend = 2131296328;
  public static final int social_friend_ta_friend = 2131296329;
  public static final int social_friend_title = 2131296297;
  public static final int social_homepage_button_activity = 2131296321;
  public static final int social_homepage_button_comment = 2131296324;
  public static final int social_homepage_button_favorite = 2131296322;
  public static final int social_homepage_button_message = 2131296323;
  public static final int social_homepage_fan = 2131296325;
  public static final int social_homepage_follow = 2131296326;
  public static final int social_homepage_recommand = 2131296327;
  public static final int social_homepage_toast_error_network = 2131296317;
  public static final int social_homepage_toast_error_server = 2131296318;
  public static final int social_invite_can_invite = 2131296304;
  public static final int social_invite_fail_invited = 2131296306;
  public static final int social_invite_has_invited = 2131296305;
  public static final int social_invite_title = 2131296299;
  public static final int social_profile_action_bothfollow = 2131296335;
  public static final int social_profile_action_edit = 2131296331;
  public static final int social_profile_action_follow = 2131296333;
  public static final int social_profile_action_relogin = 2131296332;
  public static final int social_profile_action_unfollow = 2131296334;
  public static final int social_toast_action_try_login = 2131296316;
  public static final int social_toast_fail = 2131296314;
  public static final int social_toast_fail_action = 2131296312;
  public static final int social_toast_fail_invite = 2131296313;
  public static final int social_toast_no_network = 2131296311;
  public static final int social_toast_try_login = 2131296315;
  public static final int social_update_names = 2131296330;
  public static final int ss_account_setting = 2131296449;
  public static final int ss_account_title = 2131296351;
  public static final int ss_action_bury = 2131296429;
  public static final int ss_action_bury_done_fmt = 2131296412;
  public static final int ss_action_bury_exist = 2131296431;
  public static final int ss_action_bury_fmt = 2131296410;
  public static final int ss_action_decrease = 2131296440;
  public static final int ss_action_delete = 2131296432;
  public static final int ss_action_digg = 2131296428;
  public static final int ss_action_digg_done_fmt = 2131296411;
  public static final int ss_action_digg_exist = 2131296430;
  public static final int ss_action_digg_fmt = 2131296409;
  public static final int ss_action_increase = 2131296439;
  public static final int ss_action_repost = 2131296437;
  public static final int ss_authorize_title = 2131296350;
  public static final int ss_back = 2131296337;
  public static final int ss_ban_comment_hint = 2131296436;
  public static final int ss_bury_ok = 2131296419;
  public static final int ss_cancel = 2131296354;
  public static final int ss_click_to_login = 2131296450;
  public static final int ss_comment_bury_ok = 2131296434;
  public static final int ss_comment_count_fmt = 2131296414;
  public static final int ss_comment_digg_ok = 2131296433;
  public static final int ss_comment_section_fmt = 2131296442;
  public static final int ss_comment_section_top_fmt = 2131296443;
  public static final int ss_comment_tag = 2131296349;
  public static final int ss_confirm = 2131296353;
  public static final int ss_confirm_unbind = 2131296446;
  public static final int ss_digg_count_fmt = 2131296427;
  public static final int ss_digg_ok = 2131296418;
  public static final int ss_dup_digg_or_bury = 2131296417;
  public static final int ss_empty_comment_hint = 2131296438;
  public static final int ss_empty_comments = 2131296369;
  public static final int ss_error_api_error = 2131296365;
  public static final int ss_error_connect_timeout = 2131296360;
  public static final int ss_error_empty_content = 2131296373;
  public static final int ss_error_network_error = 2131296362;
  public static final int ss_error_network_timeout = 2131296361;
  public static final int ss_error_no_connections = 2131296359;
  public static final int ss_error_no_content_or_platform = 2131296372;
  public static final int ss_error_no_network = 2131296375;
  public static final int ss_error_no_platform = 2131296374;
  public static final int ss_error_not_login = 2131296371;
  public static final int ss_error_sdk_failed = 2131296370;
  public static final int ss_error_server_error = 2131296363;
  public static final int ss_error_service_unavailable = 2131296364;
  /**
   * Fields named ss_error_* hold entries 103 to 119, for example 2131296366 minus 2131296256 gives
   * 110. These are plain IDs like the rest. Code that picks a message by error kind passes one of
   * these ints, and a wrong int still compiles and shows some other string.
   */
  public static final int ss_error_unknown = 2131296366;
  public static final int ss_favor_count_fmt = 2131296413;
  public static final int ss_from = 2131296401;
  public static final int ss_have_a_rest = 2131296368;
  public static final int ss_hint = 2131296445;
  public static final int ss_hint_add_app_shortcut = 2131296481;
  public static final int ss_hint_bind = 2131296447;
  public static final int ss_hint_bury = 2131296416;
  public static final int ss_hint_digg = 2131296415;
  public static final int ss_hint_digg_self_comment = 2131296435;
  public static final int ss_hint_loading = 2131296357;
  public static final int ss_hint_logout = 2131296448;
  public static final int ss_hint_not_login = 2131296358;
  public static final int ss_hint_share_when_favor = 2131296478;
  public static final int ss_label_share_when_favor_cancel = 2131296480;
  public static final int ss_label_share_when_favor_confirm = 2131296479;
  public static final int ss_label_sort_by_hot = 2131296425;
  public static final int ss_label_sort_by_time = 2131296426;
  public static final int ss_load_more = 2131296420;
  public static final int ss_load_more_comment = 2131296421;
  public static final int ss_loading = 2131296355;
  public static final int ss_login_confirm = 2131296471;
  public static final int ss_login_success = 2131296470;
  public static final int ss_login_tip = 2131296464;
  public static final int ss_login_title = 2131296463;
  public static final int ss_login_welcome = 2131296469;
  public static final int ss_login_why = 2131296465;
  public static final int ss_login_why_0 = 2131296466;
  public static final int ss_login_why_1 = 2131296467;
  public static final int ss_login_why_2 = 2131296468;
  public static final int ss_logout_confirm = 2131296461;
  public static final int ss_logout_confirm1 = 2131296462;
  public static final int ss_logout_fail_network_error = 2131296395;
  public static final int ss_logout_fail_network_timeout = 2131296394;
  public static final int ss_logout_fail_no_connection = 2131296393;
  public static final int ss_logout_fail_unknown = 2131296396;
  public static final int ss_logout_long_tip = 2131296460;
  public static final int ss_logout_tip = 2131296459;
  public static final int ss_modify_confirm = 2131296458;
  public static final int ss_modify_failed = 2131296453;
  public static final int ss_modify_retry = 2131296457;
  public static final int ss_modify_success = 2131296454;
  public static final int ss_modify_tip = 2131296452;
  public static final int ss_modify_username = 2131296451;
  public static final int ss_name = 2131296336;
  public static final int ss_pattern_update = 2131296367;
  public static final int ss_pname_facebook = 2131296407;
  public static final int ss_pname_kaixin = 2131296406;
  public static final int ss_pname_qzone = 2131296405;
  public static final int ss_pname_renren = 2131296404;
  public static final int ss_pname_tencent = 2131296403;
  public static final int ss_pname_twitter = 2131296408;
  public static final int ss_pname_weibo = 2131296402;
  public static final int ss_post_fail = 2131296392;
  public static final int ss_post_ok = 2131296391;
  public static final int ss_recommend_upon_auth_other = 2131296477;
  public static final int ss_recommend_upon_auth_weibo = 2131296476;
  /**
   * The *_fmt entries are ordinary string IDs at this level, and nothing here records how many
   * arguments their text expects. A caller formatting one must pass arguments that fit the format
   * in the packaged text, or String.format throws at runtime.
   */
  public static final int ss_reply_fmt = 2131296441;
  public static final int ss_retry = 2131296356;
  public static final int ss_send = 2131296352;
  public static final int ss_send_fail_network_error = 2131296386;
  public static final int ss_send_fail_network_timeout = 2131296385;
  public static final int ss_send_fail_no_connection = 2131296384;
  public static final int ss_send_fail_session_expire = 2131296383;
  public static final int ss_send_fail_unknown = 2131296387;
  public static final int ss_send_success = 2131296388;
  public static final int ss_send_success_delimiter = 2131296390;
  public static final int ss_send_success_pattern = 2131296389;
  public static final int ss_share_hint = 2131296339;
  public static final int ss_share_more = 2131296348;
  public static final int ss_states_fail_bind_account = 2131296382;
  public static final int ss_states_fail_network_error = 2131296380;
  public static final int ss_states_fail_network_timeout = 2131296379;
  public static final int ss_states_fail_no_connection = 2131296378;
  public static final int ss_states_fail_session_expire = 2131296376;
  public static final int ss_states_fail_session_expire_try_wifi = 2131296377;
  public static final int ss_states_fail_unknown = 2131296381;
  public static final int ss_time_hour = 2131296474;
  public static final int ss_time_minute = 2131296473;
  public static final int ss_time_now = 2131296472;
  public static final int ss_title_browser = 2131296475;
  public static final int ss_title_comment_dialog = 2131296346;
  public static final int ss_title_comment_dialog_repost = 2131296347;
  public static final int ss_title_comments = 2131296422;
  public static final int ss_title_comments_hot = 2131296423;
  public static final int ss_title_comments_recent = 2131296424;
  public static final int ss_title_share_dialog = 2131296345;
  public static final int ss_tip_post_send = 2131296344;
  public static final int ss_tip_pre_send = 2131296342;
  public static final int ss_tip_select_platform = 2131296341;
  public static final int ss_tip_sending = 2131296343;
  public static final int ss_top_hint = 2131296338;
  public static final int ss_unbind_fail_network_error = 2131296399;
  public static final int ss_unbind_fail_network_timeout = 2131296398;
  public static final int ss_unbind_fail_no_connection = 2131296397;
  public static final int ss_unbind_fail_unknown = 2131296400;
  public static final int ss_unbind_tip = 2131296444;
  public static final int ss_username_exists = 2131296455;
  public static final int ss_username_invalid = 2131296456;
  public static final int ss_write_comment_hint = 2131296340;
  public static final int ssl_cancel = 2131296268;
  public static final int ssl_download_fail = 2131296274;
  public static final int ssl_notify_avail_fmt = 2131296273;
  public static final int ssl_notify_avail_ticker = 2131296269;
  public static final int ssl_notify_download_fmt = 2131296271;
  public static final int ssl_notify_ready_fmt = 2131296272;
  public static final int ssl_notify_ready_ticker = 2131296270;
  public static final int ssl_update_avail_fmt = 2131296276;
  public static final int ssl_update_back = 2131296282;
  public static final int ssl_update_downloading_fmt = 2131296277;
  public static final int ssl_update_install = 2131296284;
  public static final int ssl_update_none = 2131296280;
  public static final int ssl_update_ready_fmt = 2131296278;
  public static final int ssl_update_redownload = 2131296285;
  public static final int ssl_update_stop = 2131296283;
  public static final int ssl_update_title = 2131296275;
  public static final int ssl_update_unknown_size = 2131296286;
  public static final int ssl_update_update = 2131296281;
  public static final int ssl_update_whatsnew = 2131296279;
  public static final int start = 2131296266;
  public static final int tip = 2131296265;
  public static final int title_feedback = 2131296515;
  public static final int title_recommend = 2131296532;
  public static final int title_recommend_short = 2131296533;
  public static final int title_setting = 2131296504;
  public static final int title_sorry = 2131296516;
  public static final int toast_commit = 2131296523;
  public static final int toast_contact_empty = 2131296518;
  public static final int toast_detail_scroll_first = 2131296545;
  public static final int toast_download_app = 2131296538;
  public static final int toast_download_failed = 2131296536;
  public static final int toast_download_not_cached = 2131296534;
  public static final int toast_download_sdcard_unavail = 2131296537;
  public static final int toast_download_successful = 2131296535;
  public static final int toast_send_success = 2131296522;
  /**
   * The umeng_common_* entries occupy 31 to 38 (2131296287 to 2131296294), directly before
   * meta_umeng_channel at 39. They are resolved the same way as every other ID in this class.
   */
  public static final int umeng_common_action_cancel = 2131296291;
  public static final int umeng_common_action_continue = 2131296290;
  public static final int umeng_common_action_info_exist = 2131296287;
  public static final int umeng_common_action_pause = 2131296289;
  public static final int umeng_common_download_failed = 2131296294;
  public static final int umeng_common_download_notification_prefix = 2131296292;
  public static final int umeng_common_info_interrupt = 2131296288;
  public static final int umeng_common_network_break_alert = 2131296293;
  /**
   * The class is final and holds only constants, so it is never subclassed and needs no instance.
   * The file is not hand-maintained: its values are tied to the packaged resource table, and that
   * table and this class must be rebuilt together for the IDs to stay consistent.
   */
  public static final int update_info = 2131296525;
}
