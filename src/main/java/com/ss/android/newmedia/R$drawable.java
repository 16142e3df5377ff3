package com.ss.android.newmedia;

/**
 * Every field is a static final int with a constant initializer, so javac copies each value into
 * the classes that read it instead of loading it from here at run time. If a number in this file
 * changes, every class that uses it has to be recompiled, or it keeps the old id.
 */
public final class R$drawable
{
  /**
   * This is the lowest value in the class, 2130837504, and every later field is larger. No two
   * fields share a value, so each id maps back to exactly one name in this class.
   */
  public static final int account_icon_kaixin = 2130837504;
  public static final int account_icon_qzone = 2130837505;
  public static final int account_icon_renren = 2130837506;
  public static final int account_icon_tencent = 2130837507;
  public static final int account_icon_weibo = 2130837508;
  public static final int account_layout_line = 2130837509;
  public static final int background_for_recommend_list_item = 2130837510;
  /**
   * The numbers are not contiguous. 2130837511 is skipped between
   * background_for_recommend_list_item and banner_default. Code that treats ids as an index range,
   * or counts the entries, will not line up with the fields in this class.
   */
  public static final int banner_default = 2130837512;
  public static final int bg_feedback = 2130837513;
  public static final int bg_feedback_input = 2130837514;
  public static final int bg_full_image = 2130837515;
  public static final int bg_indicator_number = 2130837516;
  /**
   * Some day/night pairs do sit one apart, such as 2130837518 and 2130837519 here. The feedbackbg
   * pair further down shows that spacing is not a rule, so each theme variant has to be looked up
   * by its own field.
   */
  public static final int bg_row_center = 2130837518;
  public static final int bg_row_center_night = 2130837519;
  public static final int bg_row_end = 2130837520;
  public static final int bg_row_end_night = 2130837521;
  public static final int bg_row_head = 2130837522;
  public static final int bg_row_head_night = 2130837523;
  public static final int bg_row_sole = 2130837524;
  public static final int bg_row_sole_night = 2130837525;
  public static final int bg_slide_hint = 2130837526;
  public static final int bg_tabbar = 2130837527;
  public static final int bg_tiled_share_dlg = 2130837528;
  public static final int bg_titlebar = 2130837529;
  public static final int bg_titlebar_night = 2130837530;
  public static final int bg_toolbar_action = 2130837531;
  public static final int bg_toolbar_action_pressed = 2130837532;
  public static final int btn_appupdate_action = 2130837533;
  public static final int btn_appupdate_action_normal = 2130837534;
  public static final int btn_appupdate_action_pressed = 2130837535;
  public static final int btn_appupdate_cancel = 2130837536;
  public static final int btn_appupdate_cancel_normal = 2130837537;
  public static final int btn_appupdate_cancel_pressed = 2130837538;
  public static final int btn_back = 2130837539;
  public static final int btn_back_night = 2130837540;
  public static final int btn_back_normal = 2130837541;
  public static final int btn_back_normal_night = 2130837542;
  public static final int btn_back_pressed = 2130837543;
  public static final int btn_back_pressed_night = 2130837544;
  public static final int btn_back_reverse = 2130837545;
  public static final int btn_back_reverse_normal = 2130837546;
  public static final int btn_back_reverse_pressed = 2130837547;
  public static final int btn_common = 2130837548;
  public static final int btn_common_night = 2130837549;
  public static final int btn_common_normal = 2130837550;
  public static final int btn_common_normal_night = 2130837551;
  public static final int btn_common_pressed = 2130837552;
  public static final int btn_common_pressed_night = 2130837553;
  public static final int btn_feedback_send = 2130837554;
  public static final int btn_feedback_send_normal = 2130837555;
  public static final int btn_feedback_send_pressed = 2130837556;
  /**
   * The listpage progress drawable has a separate night field, 2130837558. Code that switches
   * themes has to pick between the two ids itself, because nothing in this class links them.
   */
  public static final int clip_progress_listpage = 2130837557;
  public static final int clip_progress_listpage_night = 2130837558;
  public static final int comment_headbg_btn = 2130837559;
  public static final int comment_headbg_btn_night = 2130837560;
  public static final int comment_headbg_btn_normal = 2130837561;
  public static final int comment_headbg_btn_normal_night = 2130837562;
  public static final int comment_headbg_btn_pressed = 2130837563;
  public static final int comment_headbg_btn_pressed_night = 2130837564;
  public static final int comment_hint = 2130837565;
  public static final int comment_item_bg = 2130837566;
  public static final int comment_item_bg_night = 2130837567;
  public static final int comment_vertical_line = 2130837568;
  public static final int comment_vertical_line_night = 2130837569;
  public static final int comment_write_bg = 2130837570;
  public static final int comment_write_bg_night = 2130837571;
  public static final int comment_write_icon = 2130837572;
  public static final int comment_write_icon_night = 2130837573;
  public static final int comment_write_input_bg = 2130837574;
  public static final int comment_write_input_bg_night = 2130837575;
  public static final int comment_write_input_bg_normal = 2130837576;
  public static final int comment_write_input_bg_pressed = 2130837577;
  public static final int default_ptr_flip = 2130837578;
  public static final int default_ptr_rotate = 2130837579;
  public static final int default_round_head = 2130837580;
  /**
   * dot_colour and dot_gray are neighbouring ids, 2130837581 and 2130837582, but nothing in this
   * class marks them as a pair. Any selected/unselected pairing lives only in the code that uses
   * them.
   */
  public static final int dot_colour = 2130837581;
  public static final int dot_gray = 2130837582;
  public static final int doubleline_comment = 2130837583;
  public static final int doubleline_comment_night = 2130837584;
  public static final int down_commentlistbg_comment = 2130837585;
  public static final int down_commentlistbg_comment_night = 2130837586;
  public static final int error_tip_btn = 2130837588;
  public static final int error_tip_btn_night = 2130837589;
  public static final int error_tip_btn_normal = 2130837590;
  public static final int error_tip_btn_pressed = 2130837591;
  public static final int feedback_server_head = 2130837592;
  public static final int feedback_tab_bg = 2130837593;
  public static final int feedback_tab_common_bg = 2130837594;
  public static final int feedback_tab_common_bg_night = 2130837595;
  public static final int feedback_tab_my_bg = 2130837596;
  public static final int feedback_tab_my_bg_night = 2130837597;
  public static final int feedback_upload_icon = 2130837598;
  public static final int feedback_upload_icon_night = 2130837599;
  /**
   * The ids follow the alphabetical order of the names, not the day/night pairing. feedbackbg is
   * 2130837600 and feedbackbg_night is 2130837603, with feedbackbg1 and feedbackbg1_night in
   * between. So a night id can never be found by adding a fixed offset to the day id.
   */
  public static final int feedbackbg = 2130837600;
  public static final int feedbackbg1 = 2130837601;
  public static final int feedbackbg1_night = 2130837602;
  public static final int feedbackbg_night = 2130837603;
  public static final int flow_bg = 2130837604;
  public static final int ic_download = 2130837607;
  public static final int ic_download_normal = 2130837608;
  public static final int ic_download_pressed = 2130837609;
  public static final int ic_feedback_contact = 2130837611;
  public static final int ic_feedback_content = 2130837612;
  public static final int ic_full_image_failed = 2130837614;
  public static final int ic_nocomment_sofa = 2130837615;
  public static final int ic_sofa = 2130837618;
  public static final int ic_toast_bury = 2130837619;
  public static final int ic_toast_digg = 2130837620;
  public static final int ic_toast_fav = 2130837621;
  public static final int ic_toast_post_fail = 2130837622;
  public static final int ic_toast_post_ok = 2130837623;
  public static final int ic_toast_unfav = 2130837624;
  public static final int ic_v = 2130837625;
  public static final int icon = 2130837627;
  public static final int icon_arrow = 2130837628;
  public static final int icon_download_in_list = 2130837629;
  public static final int indicator_arrow = 2130837631;
  public static final int indicator_bg_bottom = 2130837632;
  public static final int indicator_bg_top = 2130837633;
  public static final int line_appupdate = 2130837634;
  public static final int middle_commentlistbg_comment = 2130837635;
  public static final int middle_commentlistbg_comment_night = 2130837636;
  public static final int middle_topbar_comment = 2130837637;
  public static final int middle_topbar_comment_night = 2130837638;
  public static final int newicon_messages = 2130837639;
  public static final int nologin_loading = 2130837640;
  /**
   * There is a jump of 20 here, from 2130837640 for nologin_loading to 2130837660. Loops or array
   * lookups that step through the ids one at a time would hit values that have no field in this
   * class.
   */
  public static final int pop_menu_seperator = 2130837660;
  public static final int popup_meun_line_share = 2130837661;
  public static final int progress_large_holo = 2130837662;
  public static final int pulltorefresh_arrow = 2130837663;
  public static final int quickaction_arrow_down = 2130837664;
  public static final int quickaction_arrow_up = 2130837665;
  public static final int quickaction_bottom_frame = 2130837666;
  public static final int quickaction_slider_btn = 2130837667;
  public static final int quickaction_slider_btn_normal = 2130837668;
  public static final int quickaction_slider_btn_pressed = 2130837669;
  public static final int quickaction_slider_grip_left = 2130837670;
  public static final int quickaction_slider_grip_right = 2130837671;
  public static final int quickaction_top_frame = 2130837672;
  public static final int recommend_list_bg_new = 2130837673;
  public static final int repost_popover = 2130837674;
  public static final int shape_rectange_rounded = 2130837681;
  public static final int shape_rectangle_1585e3 = 2130837682;
  public static final int shape_rectangle_gradient = 2130837683;
  public static final int slide_hint = 2130837684;
  public static final int slidingmenu_defaultshadow = 2130837685;
  public static final int slidingmenu_defaultshadowright = 2130837686;
  public static final int social_action_follow = 2130837687;
  public static final int social_action_follow_normal = 2130837688;
  public static final int social_action_follow_pressed = 2130837689;
  public static final int social_error_tip_no_comment = 2130837690;
  public static final int social_error_tip_no_message = 2130837691;
  public static final int social_error_tip_no_network = 2130837692;
  public static final int social_error_tip_no_repin = 2130837693;
  public static final int social_error_tip_no_update = 2130837694;
  public static final int social_friend_follow_btn = 2130837695;
  public static final int social_friend_follow_btn_night = 2130837696;
  public static final int social_head_bubble = 2130837697;
  public static final int social_head_bubble_pressed = 2130837698;
  /**
   * Another jump, from 2130837698 for social_head_bubble_pressed to 2130837712, so range checks
   * between neighbouring names will include ids that are not declared in this class.
   */
  public static final int spinner_76_inner_holo = 2130837712;
  public static final int spinner_76_outer_holo = 2130837713;
  public static final int splash = 2130837714;
  public static final int ss_arrow = 2130837715;
  public static final int ss_auth_bar = 2130837716;
  public static final int ss_auth_check = 2130837717;
  public static final int ss_auth_check_normal = 2130837718;
  public static final int ss_auth_check_pressed = 2130837719;
  public static final int ss_auth_check_selected = 2130837720;
  public static final int ss_avatar = 2130837721;
  public static final int ss_avatar_rounded = 2130837722;
  public static final int ss_back = 2130837723;
  public static final int ss_bg_comment_box = 2130837724;
  public static final int ss_btn = 2130837725;
  public static final int ss_btn_normal = 2130837726;
  public static final int ss_btn_pressed = 2130837727;
  public static final int ss_bury = 2130837728;
  public static final int ss_bury_highlight_normal = 2130837729;
  public static final int ss_bury_normal = 2130837730;
  public static final int ss_check = 2130837731;
  public static final int ss_check_off = 2130837732;
  public static final int ss_check_on = 2130837733;
  public static final int ss_close_ad = 2130837734;
  public static final int ss_close_ad_icon = 2130837735;
  public static final int ss_close_ad_normal = 2130837736;
  public static final int ss_close_ad_pressed = 2130837737;
  public static final int ss_cmt_icon = 2130837738;
  public static final int ss_comment_digg = 2130837739;
  public static final int ss_comment_digg_highlight = 2130837740;
  public static final int ss_comment_digg_highlight_night = 2130837741;
  public static final int ss_comment_digg_night = 2130837742;
  public static final int ss_comment_digg_normal = 2130837743;
  public static final int ss_comment_digg_normal_night = 2130837744;
  public static final int ss_digg = 2130837745;
  public static final int ss_digg_highlight_normal = 2130837746;
  public static final int ss_digg_normal = 2130837747;
  public static final int ss_divider_gradient = 2130837748;
  public static final int ss_embedded_list_divider = 2130837749;
  public static final int ss_embedded_top_divider = 2130837750;
  public static final int ss_favor_icon = 2130837751;
  public static final int ss_hint = 2130837752;
  public static final int ss_ic_write_comment = 2130837753;
  public static final int ss_list_divider = 2130837754;
  public static final int ss_list_selector = 2130837755;
  public static final int ss_parting_line = 2130837756;
  public static final int ss_progressbar = 2130837757;
  public static final int ss_sdk_btn = 2130837758;
  public static final int ss_sdk_btn_normal = 2130837759;
  public static final int ss_sdk_btn_pressed = 2130837760;
  public static final int ss_sdk_icon = 2130837761;
  public static final int ss_share_more = 2130837762;
  public static final int ss_social_btn = 2130837763;
  public static final int ss_social_btn_normal = 2130837764;
  public static final int ss_social_btn_pressed = 2130837765;
  public static final int ss_textfield_bg = 2130837766;
  public static final int ss_textfield_bg_night = 2130837767;
  public static final int ss_toolbar_shadow = 2130837768;
  public static final int ss_top_progressbar = 2130837769;
  public static final int ssl_about_white_button_status = 2130837770;
  public static final int ssl_progressbar_app = 2130837771;
  public static final int ssl_progressbar_black = 2130837772;
  public static final int ssl_progressbar_lightgreen = 2130837773;
  public static final int ssl_progressbar_lightyellow = 2130837774;
  public static final int ssl_progressbar_pull_to_refresh = 2130837775;
  public static final int ssl_progressbar_red = 2130837776;
  public static final int ssl_white_button_normal = 2130837777;
  public static final int ssl_white_button_pressed = 2130837778;
  /**
   * star, star_gray and star_half run 2130837779 to 2130837781 in alphabetical order. Code that
   * reads this order as full, empty and half is relying on the names, not on any rule stated in
   * this class.
   */
  public static final int star = 2130837779;
  public static final int star_gray = 2130837780;
  public static final int star_half = 2130837781;
  public static final int status_icon = 2130837782;
  public static final int tab_indicator = 2130837783;
  public static final int tab_selected = 2130837784;
  public static final int tab_unselected = 2130837785;
  public static final int text_popover = 2130837786;
  public static final int textfield_default = 2130837787;
  public static final int title_bar_shadow = 2130837792;
  public static final int transparent = 2130837794;
  public static final int transparent_selector = 2130837795;
  public static final int umeng_common_gradient_green = 2130837796;
  public static final int umeng_common_gradient_orange = 2130837797;
  public static final int umeng_common_gradient_red = 2130837798;
  public static final int up_topbar_comment = 2130837799;
  public static final int up_topbar_comment_night = 2130837800;
  public static final int url_popover = 2130837801;
  public static final int weixin_popover = 2130837802;
  public static final int weixinpengyou_popover = 2130837803;
  public static final int why1 = 2130837804;
  public static final int why2 = 2130837805;
}
