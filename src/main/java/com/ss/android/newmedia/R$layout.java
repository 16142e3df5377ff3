package com.ss.android.newmedia;

/**
 * Layout IDs use type byte 0x03. action_item is 2130903040 = 0x7F030000, entry 0, and
 * why_page_item is 2130903119 = 0x7F03004F, entry 79. Pass these to setContentView or
 * LayoutInflater.inflate. An R$id value passed there instead compiles, since both are int, but
 * fails at run time. As with R$id, the constants are inlined into callers, so every caller needs a
 * rebuild when a value changes.
 */
public final class R$layout {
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

    public R$layout() {
    }
}
