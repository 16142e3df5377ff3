package com.ss.android.essay.radio;

/**
 * Holds the integer ids of views and other named items. Every value follows the Android resource
 * id layout 0xPPTTEEEE: package byte 0x7f for the app's own resources, type byte 0x08 for ids,
 * then a 16-bit entry index. So action_layout, 0x7f0800ef, is entry 0xef of type 0x08. A lookup
 * such as findViewById only finds the view when the number matches the one compiled into the app's
 * resources.
 */
public final class R$id
{

    /**
     * Constants with a literal initializer are compile-time constants, and the compiler copies the
     * number into every class that refers to them. A changed value here therefore does not reach
     * callers that were already compiled until they are rebuilt as well.
     */
    public static final int action_layout = 0x7f0800ef;
    public static final int account_desc_progress = 0x7f0800a9;
    public static final int account_desc_text = 0x7f0800a8;
    public static final int account_head_image = 0x7f0800a2;
    public static final int account_head_progress = 0x7f0800a3;
    public static final int account_name_progress = 0x7f0800a6;
    public static final int account_name_text = 0x7f0800a5;
    public static final int account_user_desc = 0x7f0800a7;
    public static final int account_user_head = 0x7f0800a1;
    public static final int account_user_name = 0x7f0800a4;
    public static final int ad_container = 0x7f0800d4;
    public static final int ad_layout = 0x7f0800ad;
    public static final int arrow = 0x7f08004c;
    public static final int arrow_down = 0x7f080069;
    public static final int arrow_up = 0x7f080066;
    public static final int avatar_left = 0x7f08002e;
    public static final int avatar_right = 0x7f080035;
    public static final int back = 0x7f080037;
    public static final int back_btn = 0x7f080106;
    public static final int both = 0x7f080008;
    public static final int bottom_vertical_line = 0x7f080022;
    public static final int browser_fragment = 0x7f080027;
    public static final int cancel_btn = 0x7f080105;
    public static final int close_ad = 0x7f0800d5;
    public static final int comment_bottom_hint = 0x7f0800b7;
    public static final int comment_item_bg = 0x7f08001e;
    public static final int comment_time = 0x7f0800de;
    public static final int contact = 0x7f0800ea;
    public static final int contact_tip = 0x7f0800eb;
    public static final int desc = 0x7f08004a;
    public static final int detail_page_listview = 0x7f0800c8;
    public static final int detail_page_scrollview = 0x7f0800c7;
    public static final int digg_anim = 0x7f0800db;
    public static final int digg_count = 0x7f0800da;
    public static final int digg_layout = 0x7f08001d;
    public static final int disabled = 0x7f080005;
    public static final int divider = 0x7f080049;
    public static final int divider_0 = 0x7f080048;
    public static final int dot_container = 0x7f08006e;
    public static final int dot_imageview = 0x7f08006f;
    public static final int dot_placeholder = 0x7f08006d;
    public static final int download = 0x7f08003d;
    public static final int empty_view = 0x7f080072;
    public static final int empty_view_image = 0x7f08009a;
    public static final int feedback_image = 0x7f080032;
    public static final int feedback_item_area = 0x7f080030;
    public static final int feedback_item_text = 0x7f080031;
    public static final int feedback_item_time = 0x7f080033;
    public static final int feedback_tab_layout = 0x7f08002c;
    public static final int fl_inner = 0x7f080064;
    public static final int flip = 0x7f08000d;
    public static final int flow_layout = 0x7f08001f;
    public static final int fragment_container = 0x7f08003a;
    public static final int full_image = 0x7f08003f;
    public static final int full_image_root = 0x7f08003b;
    public static final int fullscreen = 0x7f080014;
    public static final int gallery_placeholder = 0x7f08006b;
    public static final int gridview = 0x7f08000e;
    public static final int guide_image = 0x7f080045;
    public static final int guide_pager = 0x7f080043;
    public static final int icon = 0x7f080060;
    public static final int image = 0x7f080020;
    public static final int image_btn = 0x7f0800e9;
    public static final int image_layout = 0x7f080021;
    public static final int image_pager = 0x7f08003c;
    public static final int imageview = 0x7f080046;
    public static final int indicator_icon = 0x7f0800ec;
    public static final int indicator_new = 0x7f0800ed;
    public static final int indicator_number = 0x7f0800ee;
    public static final int indicator_title = 0x7f080036;
    public static final int input = 0x7f0800d6;
    public static final int input_layout = 0x7f0800b5;
    public static final int install_btn = 0x7f080103;
    public static final int item_desc = 0x7f080047;
    public static final int left = 0x7f080011;
    public static final int left_margin = 0x7f08002f;
    public static final int left_number = 0x7f0800d7;
    public static final int list_container = 0x7f080070;
    public static final int list_placeholder = 0x7f080071;
    public static final int listview = 0x7f08005b;
    public static final int logout = 0x7f0800a0;
    public static final int manualOnly = 0x7f080009;
    public static final int margin = 0x7f080013;
    public static final int mark_v = 0x7f080089;
    public static final int name = 0x7f0800e3;
    public static final int night_mode_overlay = 0x7f08001a;
    public static final int notify_app_notice = 0x7f080018;
    public static final int notify_download_done = 0x7f080017;
    public static final int notify_downloading = 0x7f080016;
    public static final int notify_view = 0x7f080099;
    public static final int number = 0x7f08004b;
    public static final int page_number = 0x7f08003e;
    public static final int pager = 0x7f08006c;
    public static final int pager_bottom_shower = 0x7f080044;
    public static final int parting_line = 0x7f0800ff;
    public static final int platform_layout = 0x7f0800ba;
    public static final int pm_share_line = 0x7f080024;
    public static final int post_comment = 0x7f0800f2;
    public static final int progress = 0x7f080041;
    public static final int progress_container = 0x7f0800fe;
    public static final int progress_text = 0x7f080040;
    public static final int progressbar = 0x7f08005c;
    public static final int pull_to_refresh_image = 0x7f080063;
    public static final int pull_to_refresh_progress = 0x7f080062;
    public static final int pull_to_refresh_sub_text = 0x7f080065;
    public static final int pull_to_refresh_text = 0x7f080061;
    public static final int pullDownFromTop = 0x7f08000a;
    public static final int pullFromEnd = 0x7f080007;
    public static final int pullFromStart = 0x7f080006;
    public static final int pullUpFromBottom = 0x7f08000b;
    public static final int realtabcontent = 0x7f080004;
    public static final int repost_label = 0x7f0800b9;
    public static final int retry = 0x7f080042;
    public static final int right = 0x7f080012;
    public static final int right_margin = 0x7f080034;
    public static final int right_progress = 0x7f0800f0;
    public static final int right_text = 0x7f080039;
    public static final int root_view = 0x7f08002b;
    public static final int rotate = 0x7f08000c;
    public static final int scroll = 0x7f080067;
    public static final int scroll_view = 0x7f08006a;
    public static final int scrollview = 0x7f080010;
    public static final int section_text = 0x7f0800c6;
    public static final int selected_view = 0x7f080015;
    public static final int share_buttons = 0x7f0800d0;
    public static final int show_login_tip = 0x7f080094;
    /**
     * R$layout.slidingmenumain has the same name but a different number: 0x7f08007c here and
     * 0x7f030022 there, because the type byte differs. The two are not interchangeable.
     */
    public static final int slidingmenumain = 0x7f08007c;
    public static final int social_btn_login = 0x7f08001c;
    public static final int social_btn_update_addfriend = 0x7f08001b;
    public static final int social_homepage_action = 0x7f080086;
    public static final int social_homepage_action_layout = 0x7f080085;
    public static final int social_homepage_action_progress = 0x7f080087;
    public static final int social_homepage_avatar = 0x7f08007f;
    public static final int social_homepage_button_activity = 0x7f08008c;
    public static final int social_homepage_button_comment = 0x7f08008d;
    public static final int social_homepage_button_favorite = 0x7f08008e;
    public static final int social_homepage_end = 0x7f08008f;
    public static final int social_homepage_fan_layout = 0x7f080082;
    public static final int social_homepage_fan_number = 0x7f080083;
    public static final int social_homepage_follow_layout = 0x7f080080;
    public static final int social_homepage_follow_number = 0x7f080081;
    public static final int social_homepage_head = 0x7f08007e;
    public static final int social_homepage_layout = 0x7f080084;
    public static final int social_homepage_layout_activity = 0x7f080090;
    public static final int social_homepage_layout_comment = 0x7f080091;
    public static final int social_homepage_layout_favorite = 0x7f080092;
    public static final int social_homepage_layout_message = 0x7f080093;
    public static final int social_homepage_middle = 0x7f08008b;
    public static final int social_homepage_name = 0x7f080088;
    public static final int social_homepage_root = 0x7f08007d;
    public static final int social_homepage_signature = 0x7f08008a;
    public static final int splash_view = 0x7f08009b;
    public static final int ss_accounts_container = 0x7f08009e;
    public static final int ss_alt_view = 0x7f0800bf;
    public static final int ss_avatar = 0x7f0800d8;
    public static final int ss_bottom_bar = 0x7f0800ae;
    public static final int ss_bury = 0x7f0800cc;
    public static final int ss_checkbox = 0x7f0800af;
    public static final int ss_comment_container = 0x7f0800e7;
    public static final int ss_comment_count = 0x7f0800cd;
    public static final int ss_content = 0x7f0800df;
    public static final int ss_digg = 0x7f0800cb;
    public static final int ss_embedded_view = 0x7f0800e4;
    public static final int ss_error = 0x7f0800e6;
    public static final int ss_favor_count = 0x7f0800ce;
    public static final int ss_footer_bottom_divider = 0x7f0800c5;
    public static final int ss_footer_content = 0x7f0800bd;
    public static final int ss_footer_top_divider = 0x7f0800be;
    public static final int ss_header_cover = 0x7f0800bb;
    public static final int ss_hint = 0x7f0800ac;
    public static final int ss_htmlprogessbar = 0x7f080029;
    public static final int ss_icon = 0x7f0800aa;
    public static final int ss_indicator = 0x7f0800e2;
    public static final int ss_limit_text = 0x7f0800b8;
    public static final int ss_list = 0x7f0800b3;
    public static final int ss_loading = 0x7f0800c0;
    public static final int ss_more = 0x7f0800c3;
    public static final int ss_more_view = 0x7f0800e8;
    public static final int ss_name = 0x7f0800ab;
    public static final int ss_nickname = 0x7f08009d;
    public static final int ss_option_arrow = 0x7f0800e1;
    public static final int ss_option_text = 0x7f0800e0;
    public static final int ss_progress = 0x7f0800e5;
    public static final int ss_recommend_auth = 0x7f0800b0;
    public static final int ss_retry = 0x7f0800c2;
    public static final int ss_share_btn = 0x7f0800bc;
    public static final int ss_share_text = 0x7f0800b6;
    public static final int ss_sofa = 0x7f0800c4;
    public static final int ss_summary = 0x7f0800ca;
    public static final int ss_text = 0x7f0800c1;
    public static final int ss_top_divider = 0x7f0800c9;
    public static final int ss_top_divider2 = 0x7f0800cf;
    public static final int ss_unbind_tip = 0x7f08009f;
    public static final int ss_user = 0x7f0800dd;
    public static final int ss_webview = 0x7f080028;
    public static final int ss_write_comment = 0x7f0800b2;
    public static final int ss_write_comment_layout = 0x7f0800b1;
    public static final int ss_write_icon = 0x7f080023;
    public static final int ssl_notify_download_fail = 0x7f080002;
    public static final int ssl_notify_download_ok = 0x7f080003;
    public static final int ssl_notify_downloading = 0x7f080000;
    public static final int ssl_notify_update_avail = 0x7f080001;
    public static final int stop_btn = 0x7f080104;
    public static final int swipe_overlay = 0x7f080019;
    public static final int time = 0x7f08005f;
    public static final int tip_close_btn = 0x7f080098;
    public static final int tip_login_btn = 0x7f080097;
    public static final int tip_text = 0x7f080096;
    public static final int tip_text_layout = 0x7f080095;
    public static final int tip_why = 0x7f0800d1;
    public static final int tip_why_text = 0x7f0800d2;
    public static final int title_bar = 0x7f080026;
    public static final int top_layout = 0x7f0800b4;
    public static final int top_margin_layout = 0x7f08002d;
    public static final int top_view = 0x7f0800d9;
    public static final int tracks = 0x7f080068;
    public static final int tv_title = 0x7f080025;
    public static final int umeng_common_app = 0x7f0800f3;
    public static final int umeng_common_appIcon = 0x7f0800f4;
    public static final int umeng_common_description = 0x7f0800fb;
    public static final int umeng_common_notification = 0x7f0800f9;
    public static final int umeng_common_notification_controller = 0x7f0800f6;
    public static final int umeng_common_progress_bar = 0x7f0800fc;
    public static final int umeng_common_progress_text = 0x7f0800f5;
    public static final int umeng_common_rich_notification_cancel = 0x7f0800f8;
    public static final int umeng_common_rich_notification_continue = 0x7f0800f7;
    public static final int umeng_common_title = 0x7f0800fa;
    public static final int update_btn = 0x7f080102;
    public static final int update_title = 0x7f0800fd;
    public static final int user_container = 0x7f0800dc;
    public static final int username = 0x7f08009c;
    public static final int webview = 0x7f08000f;
    public static final int whatsnew = 0x7f080101;
    public static final int whatsnew_container = 0x7f080100;
    /**
     * This is the highest entry index of this type, 0x0107. Together the literals and the static
     * block use indexes from 0x0000 (ssl_notify_downloading) up to here.
     */
    public static final int why_image = 0x7f080107;
    public static final int why_pager = 0x7f0800d3;
    public static final int write_btn = 0x7f0800f1;
    /**
     * These fields are final but have no initializer, so unlike the constants above they are not
     * compile-time constant expressions. Code that reads them loads the value from this class at
     * run time instead of having the number copied into its own class file. They also cannot be
     * used as case labels in a switch statement. Each one must be assigned exactly once in the
     * static block below, or the class will not compile.
     */
    public static final int flow_tip;
    public static final int read_joke_item;
    public static final int sound_wave;
    public static final int close_app_item;
    public static final int time_tip;
    public static final int play_pause_btn;
    public static final int error_tip;
    public static final int error_btn;
    public static final int text;
    public static final int content;
    public static final int setting_btn;
    public static final int badge;
    public static final int content_layout;
    public static final int error_layout;
    public static final int check_up_item;
    public static final int check_up_new;
    public static final int check_up_tip;
    public static final int close_btn;
    public static final int content_frame;
    public static final int feedback_item;
    public static final int info;
    public static final int menu_frame_two;
    public static final int next_btn;
    public static final int pre_btn;
    public static final int recommand_item;
    public static final int title;
    public static final int version;

    /**
     * Runs once, when R$id is first initialized, and gives every blank final above its value.
     * These values share the 0x7f08 prefix with the literal constants, so both groups draw on one
     * numbering space and no two names may get the same value. For example, title gets 0x7f080038,
     * which falls between back (0x37) and right_text (0x39) and is used by nothing else.
     */
    static 
    {
        // The order of these assignments has no effect, since each one independently stores a
        // constant.
        flow_tip = 0x7f080075;
        read_joke_item = 0x7f080079;
        sound_wave = 0x7f080058;
        close_app_item = 0x7f08007a;
        time_tip = 0x7f080059;
        play_pause_btn = 0x7f080055;
        error_tip = 0x7f080052;
        error_btn = 0x7f080053;
        text = 0x7f08005d;
        content = 0x7f080050;
        setting_btn = 0x7f08004d;
        badge = 0x7f08004e;
        content_layout = 0x7f08004f;
        error_layout = 0x7f080051;
        check_up_item = 0x7f080076;
        check_up_new = 0x7f080077;
        check_up_tip = 0x7f080078;
        close_btn = 0x7f08005e;
        // content_frame also exists in R$layout, as 0x7f030004, and passing this id where a layout
        // is expected names a different resource. menu_frame_two below has the same clash with
        // R$layout.menu_frame_two.
        content_frame = 0x7f08002a;
        feedback_item = 0x7f080073;
        info = 0x7f080054;
        menu_frame_two = 0x7f08005a;
        next_btn = 0x7f080057;
        pre_btn = 0x7f080056;
        recommand_item = 0x7f080074;
        title = 0x7f080038;
        version = 0x7f08007b;
    }

    /**
     * All members are static, so no member needs an instance of this class.
     */
    public R$id()
    {
    }
}
