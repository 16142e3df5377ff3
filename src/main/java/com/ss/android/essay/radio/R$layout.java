package com.ss.android.essay.radio;

/**
 * Holds layout resource ids with type byte 0x03, used when inflating a layout, for example with
 * setContentView or LayoutInflater.inflate.
 */
public final class R$layout
{

    public static final int action_item = 0x7f030000;
    public static final int browser_activity = 0x7f030001;
    public static final int browser_fragment = 0x7f030002;
    public static final int comment_hint = 0x7f030003;
    public static final int empty_activity = 0x7f030005;
    public static final int feedback_activity = 0x7f030006;
    public static final int feedback_item = 0x7f030007;
    public static final int feedback_tab_indicator = 0x7f030008;
    public static final int feedback_title_bar = 0x7f030009;
    public static final int fragment_activity = 0x7f03000a;
    public static final int full_image_dlg = 0x7f03000b;
    public static final int full_image_page = 0x7f03000c;
    public static final int guide_page = 0x7f03000d;
    public static final int guide_page_item = 0x7f03000e;
    public static final int item_as_banner = 0x7f03000f;
    public static final int item_for_recommend_list = 0x7f030010;
    public static final int my_feedback_fragment = 0x7f030014;
    public static final int notification_text = 0x7f030016;
    public static final int popup_toast = 0x7f030017;
    public static final int pull_to_refresh_header = 0x7f030018;
    public static final int pull_to_refresh_header_horizontal = 0x7f030019;
    public static final int pull_to_refresh_header_vertical = 0x7f03001a;
    public static final int quickaction = 0x7f03001b;
    public static final int recommend_activity = 0x7f03001c;
    public static final int recommend_fragment = 0x7f03001d;
    public static final int recommend_header = 0x7f03001e;
    public static final int recommend_tail = 0x7f03001f;
    public static final int slide_hint = 0x7f030021;
    public static final int slidingmenumain = 0x7f030022;
    public static final int social_homepage_activity = 0x7f030023;
    public static final int social_homepage_title_bar = 0x7f030024;
    public static final int social_profile_fragment = 0x7f030025;
    public static final int splash_activity = 0x7f030026;
    public static final int ss_account_fragment = 0x7f030027;
    public static final int ss_account_fragment2 = 0x7f030028;
    public static final int ss_account_item = 0x7f030029;
    public static final int ss_account_item2 = 0x7f03002a;
    public static final int ss_account_item_center = 0x7f03002b;
    public static final int ss_account_item_end = 0x7f03002c;
    public static final int ss_account_item_head = 0x7f03002d;
    public static final int ss_account_item_sole = 0x7f03002e;
    public static final int ss_ad_layout = 0x7f03002f;
    public static final int ss_auth_activity = 0x7f030030;
    public static final int ss_authorize_activity = 0x7f030031;
    public static final int ss_comment_activity = 0x7f030032;
    public static final int ss_comment_dialog = 0x7f030033;
    public static final int ss_comment_dlg_title = 0x7f030034;
    public static final int ss_comment_footer = 0x7f030035;
    public static final int ss_comment_section = 0x7f030036;
    public static final int ss_detail_activity = 0x7f030037;
    public static final int ss_detail_page = 0x7f030038;
    public static final int ss_detail_summary = 0x7f030039;
    public static final int ss_digg_anim = 0x7f03003a;
    public static final int ss_login_fragment = 0x7f03003b;
    public static final int ss_merged_ad_layout = 0x7f03003c;
    public static final int ss_modify_userdesc = 0x7f03003d;
    public static final int ss_modify_username = 0x7f03003e;
    public static final int ss_new_comment_footer = 0x7f03003f;
    public static final int ss_new_comment_row = 0x7f030040;
    public static final int ss_option_item = 0x7f030041;
    public static final int ss_platform_item = 0x7f030042;
    public static final int ss_platform_item2 = 0x7f030043;
    public static final int ss_platform_item3 = 0x7f030044;
    public static final int ss_spipe_view = 0x7f030045;
    public static final int ssl_notification_progress = 0x7f030046;
    public static final int submit_feedback_activity = 0x7f030047;
    public static final int tab_activity = 0x7f030048;
    public static final int tab_indicator = 0x7f030049;
    public static final int tiled_share_dlg = 0x7f03004a;
    public static final int title_bar = 0x7f03004b;
    public static final int tool_bar_comment = 0x7f03004c;
    public static final int umeng_common_download_notification = 0x7f03004d;
    public static final int update_activity = 0x7f03004e;
    public static final int why_page_item = 0x7f03004f;
    /**
     * As in R$id, these blank finals are set in the static block. They are therefore not
     * compile-time constants, are not copied into callers, and cannot serve as switch case labels.
     */
    public static final int setting_fragment;
    public static final int main_fragment;
    public static final int menu_frame;
    public static final int menu_frame_two;
    public static final int notification_media;
    /**
     * R$id.content_frame (0x7f08002a) has the same name; this one names a layout file, that one a
     * view id.
     */
    public static final int content_frame;

    /**
     * This block fills the gaps left by the literal constants. Together the entries run without a
     * hole from 0x0000 to 0x004f. For example, content_frame takes 0x0004, between comment_hint
     * (0x0003) and empty_activity (0x0005).
     */
    static 
    {
        setting_fragment = 0x7f030020;
        main_fragment = 0x7f030011;
        menu_frame = 0x7f030012;
        menu_frame_two = 0x7f030013;
        notification_media = 0x7f030015;
        content_frame = 0x7f030004;
    }

    public R$layout()
    {
    }
}
