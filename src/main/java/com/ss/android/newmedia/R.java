package com.ss.android.newmedia;

public final class R {

    public static final class anim {
        public static final int slide_in_left = 0x7f040011;
        public static final int slide_in_right = 0x7f040012;
        public static final int slide_out_left = 0x7f040015;
        public static final int slide_out_right = 0x7f040016;
    }

    public static final class array {
        public static final int account_avatar_type = 0x7f050003;
        public static final int why_pictures = 0x7f050002;
    }

    public static final class bool {
        public static final int account2_avatar_make_circular = 0x7f0c0004;
        public static final int account2_show_layout_avatar = 0x7f0c0001;
        public static final int account2_show_layout_desc = 0x7f0c0003;
        public static final int account2_show_layout_name = 0x7f0c0002;
    }

    public static final class color {
        public static final int anim_increase_text = 0x7f060077;
        public static final int anim_increase_text_night = 0x7f060078;
        public static final int browser_fragment_bg = 0x7f060049;
        public static final int browser_fragment_bg_night = 0x7f06004a;
        public static final int list_footer_text = 0x7f060091;
        public static final int list_footer_text_night = 0x7f060094;
        public static final int ss_comment_content = 0x7f060069;
        public static final int ss_comment_content_night = 0x7f06006a;
        public static final int ss_comment_digg_text = 0x7f0600bc;
        public static final int ss_comment_digg_text_night = 0x7f0600bd;
        public static final int ss_comment_nickname = 0x7f060067;
        public static final int ss_comment_nickname_night = 0x7f060068;
        public static final int ss_comment_section = 0x7f06006f;
        public static final int ss_comment_section_night = 0x7f060070;
        public static final int ss_comment_time = 0x7f06006d;
        public static final int ss_comment_time_night = 0x7f06006e;
        public static final int ss_comment_window_bg = 0x7f060065;
        public static final int ss_comment_window_bg_night = 0x7f060066;
    }

    public static final class dimen {
        public static final int social_list_avatar_corner = 0x7f07001e;
        public static final int social_list_avatar_size = 0x7f07001d;
        public static final int ss_new_avatar_radius = 0x7f070030;
        public static final int ss_new_avatar_size = 0x7f07002f;
        public static final int ss_platform_margin = 0x7f07002b;
        public static final int ss_platform_margin_bottom = 0x7f07002c;
    }

    /**
     * Every field is a static final int with a constant initializer, so javac copies each value into
     * the classes that read it instead of loading it from here at run time. If a number in this file
     * changes, every class that uses it has to be recompiled, or it keeps the old id.
     */
    public static final class drawable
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

    /**
     * Each value is an Android resource ID in the form 0xPPTTEEEE: a package byte, a type byte, then a
     * 16-bit entry index. Every field here has package 0x7F and type 0x08, so all values lie in
     * 2131230720 (0x7F080000) to 2131296255 (0x7F08FFFF). The numbers must match the resource table
     * packaged with the app. An ID with no matching view makes findViewById return null, and other
     * lookups throw Resources.NotFoundException. These are static final int constants, so javac copies
     * them into every class that reads them. Changing a value here does not update code already
     * compiled against the old one, so the whole app has to be rebuilt together.
     */
    public static final class id {
        /**
         * Fields are declared alphabetically, not by value. account_desc_progress is 2131230889 =
         * 0x7F0800A9, entry 169, while account_desc_text on the next line is entry 168. Never infer an
         * ID from a field's position.
         */
        public static final int account_desc_progress = 2131230889;
        public static final int account_desc_text = 2131230888;
        public static final int account_head_image = 2131230882;
        public static final int account_head_progress = 2131230883;
        public static final int account_name_progress = 2131230886;
        public static final int account_name_text = 2131230885;
        public static final int account_user_desc = 2131230887;
        public static final int account_user_head = 2131230881;
        public static final int account_user_name = 2131230884;
        public static final int action_layout = 2131230959;
        public static final int ad_container = 2131230932;
        public static final int ad_layout = 2131230893;
        public static final int arrow = 2131230796;
        public static final int arrow_down = 2131230825;
        public static final int arrow_up = 2131230822;
        public static final int avatar_left = 2131230766;
        public static final int avatar_right = 2131230773;
        public static final int back = 2131230775;
        public static final int back_btn = 2131230982;
        public static final int both = 2131230728;
        public static final int bottom_vertical_line = 2131230754;
        /**
         * This view ID shares its name with R$layout.browser_fragment (2130903042). IDs are unique
         * only within one type table. Both are plain int, so passing one where the other is expected
         * compiles but resolves to the wrong resource at run time.
         */
        public static final int browser_fragment = 2131230759;
        public static final int cancel_btn = 2131230981;
        public static final int close_ad = 2131230933;
        public static final int comment_bottom_hint = 2131230903;
        public static final int comment_item_bg = 2131230750;
        public static final int comment_time = 2131230942;
        public static final int contact = 2131230954;
        public static final int contact_tip = 2131230955;
        public static final int content = 2131230800;
        public static final int content_layout = 2131230799;
        public static final int desc = 2131230794;
        public static final int detail_page_listview = 2131230920;
        public static final int detail_page_scrollview = 2131230919;
        public static final int digg_anim = 2131230939;
        public static final int digg_count = 2131230938;
        public static final int digg_layout = 2131230749;
        public static final int disabled = 2131230725;
        public static final int divider = 2131230793;
        public static final int divider_0 = 2131230792;
        public static final int dot_container = 2131230830;
        public static final int dot_imageview = 2131230831;
        public static final int dot_placeholder = 2131230829;
        public static final int download = 2131230781;
        public static final int empty_view = 2131230834;
        public static final int empty_view_image = 2131230874;
        public static final int feedback_image = 2131230770;
        public static final int feedback_item_area = 2131230768;
        public static final int feedback_item_text = 2131230769;
        public static final int feedback_item_time = 2131230771;
        public static final int feedback_tab_layout = 2131230764;
        public static final int fl_inner = 2131230820;
        public static final int flip = 2131230733;
        public static final int flow_layout = 2131230751;
        public static final int fragment_container = 2131230778;
        public static final int full_image = 2131230783;
        public static final int full_image_root = 2131230779;
        public static final int fullscreen = 2131230740;
        public static final int gallery_placeholder = 2131230827;
        public static final int gridview = 2131230734;
        public static final int guide_image = 2131230789;
        public static final int guide_pager = 2131230787;
        public static final int icon = 2131230816;
        public static final int image = 2131230752;
        public static final int image_btn = 2131230953;
        public static final int image_layout = 2131230753;
        public static final int image_pager = 2131230780;
        public static final int imageview = 2131230790;
        public static final int indicator_icon = 2131230956;
        public static final int indicator_new = 2131230957;
        public static final int indicator_number = 2131230958;
        public static final int indicator_title = 2131230774;
        public static final int input = 2131230934;
        public static final int input_layout = 2131230901;
        public static final int install_btn = 2131230979;
        public static final int item_desc = 2131230791;
        public static final int left = 2131230737;
        public static final int left_margin = 2131230767;
        public static final int left_number = 2131230935;
        public static final int list_container = 2131230832;
        public static final int list_placeholder = 2131230833;
        public static final int listview = 2131230811;
        public static final int logout = 2131230880;
        public static final int manualOnly = 2131230729;
        public static final int margin = 2131230739;
        public static final int mark_v = 2131230857;
        public static final int name = 2131230947;
        public static final int night_mode_overlay = 2131230746;
        public static final int notify_app_notice = 2131230744;
        public static final int notify_download_done = 2131230743;
        public static final int notify_downloading = 2131230742;
        public static final int notify_view = 2131230873;
        public static final int number = 2131230795;
        public static final int page_number = 2131230782;
        public static final int pager = 2131230828;
        public static final int pager_bottom_shower = 2131230788;
        public static final int parting_line = 2131230975;
        public static final int platform_layout = 2131230906;
        public static final int pm_share_line = 2131230756;
        public static final int post_comment = 2131230962;
        public static final int progress = 2131230785;
        public static final int progress_container = 2131230974;
        public static final int progress_text = 2131230784;
        public static final int progressbar = 2131230812;
        public static final int pullDownFromTop = 2131230730;
        public static final int pullFromEnd = 2131230727;
        public static final int pullFromStart = 2131230726;
        public static final int pullUpFromBottom = 2131230731;
        public static final int pull_to_refresh_image = 2131230819;
        public static final int pull_to_refresh_progress = 2131230818;
        public static final int pull_to_refresh_sub_text = 2131230821;
        public static final int pull_to_refresh_text = 2131230817;
        public static final int realtabcontent = 2131230724;
        public static final int repost_label = 2131230905;
        public static final int retry = 2131230786;
        public static final int right = 2131230738;
        public static final int right_margin = 2131230772;
        public static final int right_progress = 2131230960;
        public static final int right_text = 2131230777;
        public static final int rotate = 2131230732;
        public static final int root_view = 2131230763;
        public static final int scroll = 2131230823;
        public static final int scroll_view = 2131230826;
        public static final int scrollview = 2131230736;
        public static final int section_text = 2131230918;
        public static final int selected_view = 2131230741;
        public static final int share_buttons = 2131230928;
        public static final int social_btn_update_addfriend = 2131230747;
        public static final int social_btn_login = 2131230748;
        public static final int show_login_tip = 2131230868;
        public static final int slidingmenumain = 2131230844;
        /**
         * The social_homepage_* fields are listed in value order, 2131230845 through 2131230867,
         * rather than alphabetically. If you reorder the lines, leave the numbers as they are.
         */
        public static final int social_homepage_root = 2131230845;
        public static final int social_homepage_head = 2131230846;
        public static final int social_homepage_avatar = 2131230847;
        public static final int social_homepage_follow_layout = 2131230848;
        public static final int social_homepage_follow_number = 2131230849;
        public static final int social_homepage_fan_layout = 2131230850;
        public static final int social_homepage_fan_number = 2131230851;
        public static final int social_homepage_layout = 2131230852;
        public static final int social_homepage_action_layout = 2131230853;
        public static final int social_homepage_action = 2131230854;
        public static final int social_homepage_action_progress = 2131230855;
        public static final int social_homepage_name = 2131230856;
        public static final int social_homepage_signature = 2131230858;
        public static final int social_homepage_middle = 2131230859;
        public static final int social_homepage_button_activity = 2131230860;
        public static final int social_homepage_button_comment = 2131230861;
        public static final int social_homepage_button_favorite = 2131230862;
        public static final int social_homepage_end = 2131230863;
        public static final int social_homepage_layout_activity = 2131230864;
        public static final int social_homepage_layout_comment = 2131230865;
        public static final int social_homepage_layout_favorite = 2131230866;
        public static final int social_homepage_layout_message = 2131230867;
        public static final int splash_view = 2131230875;
        public static final int ss_accounts_container = 2131230878;
        public static final int ss_alt_view = 2131230911;
        public static final int ss_avatar = 2131230936;
        public static final int ss_bottom_bar = 2131230894;
        public static final int ss_bury = 2131230924;
        public static final int ss_checkbox = 2131230895;
        public static final int ss_comment_count = 2131230925;
        public static final int ss_comment_container = 2131230951;
        public static final int ss_content = 2131230943;
        public static final int ss_digg = 2131230923;
        public static final int ss_embedded_view = 2131230948;
        public static final int ss_error = 2131230950;
        public static final int ss_favor_count = 2131230926;
        public static final int ss_footer_bottom_divider = 2131230917;
        public static final int ss_footer_content = 2131230909;
        public static final int ss_footer_top_divider = 2131230910;
        public static final int ss_header_cover = 2131230907;
        public static final int ss_hint = 2131230892;
        public static final int ss_htmlprogessbar = 2131230761;
        public static final int ss_icon = 2131230890;
        public static final int ss_indicator = 2131230946;
        public static final int ss_limit_text = 2131230904;
        public static final int ss_list = 2131230899;
        public static final int ss_loading = 2131230912;
        public static final int ss_more = 2131230915;
        public static final int ss_more_view = 2131230952;
        public static final int ss_name = 2131230891;
        public static final int ss_nickname = 2131230877;
        public static final int ss_option_arrow = 2131230945;
        public static final int ss_option_text = 2131230944;
        public static final int ss_progress = 2131230949;
        public static final int ss_recommend_auth = 2131230896;
        public static final int ss_retry = 2131230914;
        public static final int ss_share_btn = 2131230908;
        public static final int ss_share_text = 2131230902;
        public static final int ss_sofa = 2131230916;
        public static final int ss_summary = 2131230922;
        public static final int ss_text = 2131230913;
        public static final int ss_top_divider = 2131230921;
        public static final int ss_top_divider2 = 2131230927;
        public static final int ss_unbind_tip = 2131230879;
        public static final int ss_user = 2131230941;
        public static final int ss_webview = 2131230760;
        public static final int ss_write_comment = 2131230898;
        public static final int ss_write_comment_layout = 2131230897;
        public static final int ss_write_icon = 2131230755;
        public static final int ssl_notify_download_fail = 2131230722;
        public static final int ssl_notify_download_ok = 2131230723;
        /**
         * This is the lowest value in the class: 2131230720 = 0x7F080000, entry index 0. The highest
         * is why_image at 2131230983 = 0x7F080107, entry 263.
         */
        public static final int ssl_notify_downloading = 2131230720;
        public static final int ssl_notify_update_avail = 2131230721;
        public static final int stop_btn = 2131230980;
        public static final int swipe_overlay = 2131230745;
        public static final int text = 2131230813;
        public static final int time = 2131230815;
        public static final int title = 2131230776;
        public static final int title_bar = 2131230758;
        public static final int top_layout = 2131230900;
        public static final int top_margin_layout = 2131230765;
        public static final int top_view = 2131230937;
        public static final int tracks = 2131230824;
        public static final int tv_title = 2131230757;
        public static final int umeng_common_app = 2131230963;
        public static final int umeng_common_appIcon = 2131230964;
        public static final int umeng_common_description = 2131230971;
        public static final int umeng_common_notification = 2131230969;
        public static final int umeng_common_notification_controller = 2131230966;
        public static final int umeng_common_progress_bar = 2131230972;
        public static final int umeng_common_progress_text = 2131230965;
        public static final int umeng_common_rich_notification_cancel = 2131230968;
        public static final int umeng_common_rich_notification_continue = 2131230967;
        public static final int umeng_common_title = 2131230970;
        public static final int update_btn = 2131230978;
        public static final int update_title = 2131230973;
        public static final int user_container = 2131230940;
        public static final int username = 2131230876;
        public static final int webview = 2131230735;
        public static final int whatsnew = 2131230977;
        public static final int whatsnew_container = 2131230976;
        public static final int why_image = 2131230983;
        public static final int why_pager = 2131230931;
        public static final int write_btn = 2131230961;

        /**
         * Every member is static, so callers read the fields through the class name and never need an
         * instance.
         */
        public id() {
        }
    }

    public static final class integer {
        /**
         * This is the resource ID 0x7F0B0000 (type 0x0B, entry 0), not the animation time itself. Read
         * the actual number with getInteger.
         */
        public static final int config_slideAnimTime = 2131427328;

        public integer() {
        }
    }

    /**
     * Layout IDs use type byte 0x03. action_item is 2130903040 = 0x7F030000, entry 0, and
     * why_page_item is 2130903119 = 0x7F03004F, entry 79. Pass these to setContentView or
     * LayoutInflater.inflate. An R$id value passed there instead compiles, since both are int, but
     * fails at run time. As with R$id, the constants are inlined into callers, so every caller needs a
     * rebuild when a value changes.
     */
    public static final class layout {
        public static final int action_item = 2130903040;
        public static final int browser_activity = 2130903041;
        /**
         * This layout shares its name with R$id.browser_fragment (2131230759). The two numbers come
         * from different type tables and cannot be used in place of each other.
         */
        public static final int browser_fragment = 2130903042;
        public static final int comment_hint = 2130903043;
        public static final int empty_activity = 2130903045;
        public static final int feedback_activity = 2130903046;
        public static final int feedback_item = 2130903047;
        public static final int feedback_tab_indicator = 2130903048;
        public static final int feedback_title_bar = 2130903049;
        public static final int fragment_activity = 2130903050;
        public static final int full_image_dlg = 2130903051;
        public static final int full_image_page = 2130903052;
        public static final int guide_page = 2130903053;
        public static final int guide_page_item = 2130903054;
        public static final int item_as_banner = 2130903055;
        public static final int item_for_recommend_list = 2130903056;
        public static final int my_feedback_fragment = 2130903060;
        public static final int notification_text = 2130903062;
        public static final int popup_toast = 2130903063;
        public static final int pull_to_refresh_header = 2130903064;
        public static final int pull_to_refresh_header_horizontal = 2130903065;
        public static final int pull_to_refresh_header_vertical = 2130903066;
        public static final int quickaction = 2130903067;
        public static final int recommend_activity = 2130903068;
        public static final int recommend_fragment = 2130903069;
        public static final int recommend_header = 2130903070;
        public static final int recommend_tail = 2130903071;
        public static final int slide_hint = 2130903073;
        /**
         * R$id.slidingmenumain (2131230844) has the same name but is a view ID. Only this value
         * inflates the layout.
         */
        public static final int slidingmenumain = 2130903074;
        public static final int social_homepage_activity = 2130903075;
        public static final int social_homepage_title_bar = 2130903076;
        public static final int social_profile_fragment = 2130903077;
        public static final int splash_activity = 2130903078;
        public static final int ss_account_fragment = 2130903079;
        public static final int ss_account_fragment2 = 2130903080;
        public static final int ss_account_item = 2130903081;
        public static final int ss_account_item2 = 2130903082;
        public static final int ss_account_item_center = 2130903083;
        public static final int ss_account_item_end = 2130903084;
        public static final int ss_account_item_head = 2130903085;
        public static final int ss_account_item_sole = 2130903086;
        public static final int ss_ad_layout = 2130903087;
        public static final int ss_auth_activity = 2130903088;
        public static final int ss_authorize_activity = 2130903089;
        public static final int ss_comment_activity = 2130903090;
        public static final int ss_comment_dialog = 2130903091;
        public static final int ss_comment_dlg_title = 2130903092;
        public static final int ss_comment_footer = 2130903093;
        public static final int ss_comment_section = 2130903094;
        public static final int ss_detail_activity = 2130903095;
        public static final int ss_detail_page = 2130903096;
        public static final int ss_detail_summary = 2130903097;
        public static final int ss_digg_anim = 2130903098;
        public static final int ss_login_fragment = 2130903099;
        public static final int ss_merged_ad_layout = 2130903100;
        public static final int ss_modify_userdesc = 2130903101;
        public static final int ss_modify_username = 2130903102;
        public static final int ss_new_comment_footer = 2130903103;
        public static final int ss_new_comment_row = 2130903104;
        public static final int ss_option_item = 2130903105;
        public static final int ss_platform_item = 2130903106;
        public static final int ss_platform_item2 = 2130903107;
        public static final int ss_platform_item3 = 2130903108;
        public static final int ss_spipe_view = 2130903109;
        public static final int ssl_notification_progress = 2130903110;
        public static final int submit_feedback_activity = 2130903111;
        public static final int tab_activity = 2130903112;
        public static final int tab_indicator = 2130903113;
        public static final int tiled_share_dlg = 2130903114;
        public static final int title_bar = 2130903115;
        public static final int tool_bar_comment = 2130903116;
        public static final int umeng_common_download_notification = 2130903117;
        public static final int update_activity = 2130903118;
        public static final int why_page_item = 2130903119;

        public layout() {
        }
    }

    /**
     * Generated table of string resource IDs. Each value is an int constant resolved through Resources
     * or Context.getString, and it must match the entry with the same name in the resource table
     * packaged alongside it. If the numbers are edited by hand, a lookup either returns a different
     * string or throws Resources.NotFoundException. Because every field is a static final int with a
     * constant initializer, javac copies the number into each class that reads it. Changing a value
     * here without recompiling those callers leaves them holding the old ID.
     */
    public static final class string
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

    public static final class style {
        public static final int slide_hint_dialog = 0x7f0a0066;
    }
}
