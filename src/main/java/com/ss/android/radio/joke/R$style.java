package com.ss.android.radio.joke;

/**
 * Each field is a style resource ID with the same packing as the string IDs, but with type byte
 * 0x0A. For example, Animations = 2131361805 = 0x7F0A000D, which is entry 13. Both '.' and '_' in
 * a style name appear as '_' in a field name, so the mapping is one-way. Two styles whose names
 * differ only in that character would map to the same field name. As with strings, the values are
 * inlined into readers at compile time and must stay distinct.
 */
public final class R$style
{
    /**
     * Animations and its PopDownMenu and PopUpMenu variants occupy entries 13 through 21
     * (2131361805 to 2131361813) without gaps.
     */
    public static final int Animations = 2131361805;
    /**
     * The Left, Right and Center variants below are entries 15, 16 and 17, which is not the order
     * they are declared in. The Left, Right and Center variants of PopUpMenu follow the same
     * pattern with entries 19, 20 and 21.
     */
    public static final int Animations_PopDownMenu = 2131361806;
    public static final int Animations_PopDownMenu_Center = 2131361809;
    public static final int Animations_PopDownMenu_Left = 2131361807;
    public static final int Animations_PopDownMenu_Right = 2131361808;
    public static final int Animations_PopUpMenu = 2131361810;
    public static final int Animations_PopUpMenu_Center = 2131361813;
    public static final int Animations_PopUpMenu_Left = 2131361811;
    public static final int Animations_PopUpMenu_Right = 2131361812;
    /**
     * This is entry 0 of the style type: 2131361792 = 0x7F0A0000. The largest value in the class,
     * setting_item_new = 2131361920, is entry 128.
     */
    public static final int NotificationText = 2131361792;
    public static final int NotificationTitle = 2131361793;
    /**
     * Theme_Light and Theme_Splash are style IDs like every other field here. A theme is applied
     * by passing one of these values wherever a style resource ID is accepted.
     */
    public static final int Theme_Light = 2131361912;
    public static final int Theme_Splash = 2131361911;
    public static final int UpdateButton = 2131361794;
    public static final int UpdateButtonAction = 2131361795;
    public static final int account_account_action = 2131361876;
    public static final int account_account_layout = 2131361873;
    public static final int account_account_logout = 2131361877;
    public static final int account_account_name = 2131361875;
    public static final int account_account_text = 2131361874;
    public static final int account_desc_dialog_number = 2131361872;
    public static final int account_desc_dialog_title = 2131361871;
    public static final int account_item_name = 2131361867;
    public static final int account_layout_bg = 2131361878;
    public static final int account_user_desc = 2131361870;
    public static final int account_user_desc_layout = 2131361869;
    public static final int account_user_name = 2131361868;
    public static final int anim_increase_view = 2131361905;
    public static final int back_reverse_view = 2131361891;
    public static final int back_view = 2131361890;
    public static final int banner_item_desc = 2131361884;
    public static final int comment_avatar = 2131361879;
    public static final int comment_hint_text = 2131361895;
    public static final int comment_vertical_line = 2131361838;
    public static final int comment_write_input = 2131361839;
    public static final int comment_write_layout = 2131361837;
    public static final int common_button = 2131361886;
    public static final int feedback_contact_tip = 2131361900;
    public static final int feedback_input_text = 2131361901;
    public static final int feedback_send = 2131361902;
    public static final int feedback_tab_title = 2131361904;
    public static final int feedback_widget_style = 2131361903;
    public static final int full_image_progress_text = 2131361897;
    public static final int full_image_progressbar = 2131361898;
    public static final int full_image_retry_text = 2131361899;
    public static final int header_right_view = 2131361883;
    public static final int login_title_text = 2131361888;
    public static final int night_mode_overlay = 2131361906;
    public static final int popover_item_text = 2131361908;
    public static final int popuptoast_dialog = 2131361909;
    public static final int pull_to_refresh_sub_text = 2131361798;
    public static final int pull_to_refresh_text = 2131361797;
    public static final int recommend_back_reverse_view = 2131361892;
    public static final int setting_item_center = 2131361864;
    public static final int setting_item_content = 2131361918;
    public static final int setting_item_end = 2131361865;
    public static final int setting_item_head = 2131361863;
    public static final int setting_item_icon = 2131361917;
    public static final int setting_item_layout = 2131361916;
    public static final int setting_item_line = 2131361915;
    public static final int setting_item_new = 2131361920;
    public static final int setting_item_sole = 2131361866;
    public static final int setting_item_tip = 2131361919;
    public static final int slide_hint_dialog = 2131361894;
    public static final int slide_hint_text = 2131361893;
    public static final int social_update_list_style = 2131361910;
    /**
     * ss_Animation_TopPanel keeps the capitalised middle part of its resource name. The
     * underscores alone do not show whether that name used dots or underscores.
     */
    public static final int ss_Animation_TopPanel = 2131361819;
    public static final int ss_Theme_Panel = 2131361880;
    public static final int ss_account_arrow = 2131361847;
    public static final int ss_account_button = 2131361889;
    public static final int ss_account_dialog = 2131361882;
    public static final int ss_account_fragment = 2131361814;
    public static final int ss_account_item_center = 2131361845;
    public static final int ss_account_item_end = 2131361846;
    public static final int ss_account_item_head = 2131361843;
    public static final int ss_account_item_sole = 2131361844;
    public static final int ss_action_layout = 2131361823;
    public static final int ss_action_text = 2131361824;
    public static final int ss_alt_view_retry = 2131361828;
    public static final int ss_alt_view_text = 2131361827;
    public static final int ss_bury_anim = 2131361858;
    public static final int ss_bury_text = 2131361826;
    public static final int ss_button_text = 2131361840;
    public static final int ss_comment_activity = 2131361853;
    public static final int ss_comment_container = 2131361830;
    public static final int ss_comment_content = 2131361834;
    public static final int ss_comment_digg_count = 2131361836;
    public static final int ss_comment_list = 2131361842;
    public static final int ss_comment_nickname = 2131361833;
    public static final int ss_comment_panel = 2131361881;
    public static final int ss_comment_section = 2131361850;
    public static final int ss_comment_section_text = 2131361851;
    public static final int ss_comment_time = 2131361835;
    public static final int ss_detail_list = 2131361841;
    public static final int ss_digg_anim = 2131361857;
    public static final int ss_digg_text = 2131361825;
    public static final int ss_embedded_comment_divider = 2131361829;
    public static final int ss_empty_comment_text = 2131361856;
    public static final int ss_login_fragment = 2131361815;
    public static final int ss_menu_item = 2131361820;
    public static final int ss_more_view = 2131361831;
    public static final int ss_more_view_text = 2131361832;
    public static final int ss_new_comment_row = 2131361849;
    public static final int ss_platform_icon = 2131361817;
    public static final int ss_platform_icon_check = 2131361818;
    public static final int ss_popup_toast_anim = 2131361861;
    public static final int ss_popup_toast_layout = 2131361859;
    public static final int ss_popup_toast_text = 2131361860;
    public static final int ss_popup_view_anim = 2131361862;
    public static final int ss_spipe_view = 2131361821;
    public static final int ss_spipe_view_top_divider = 2131361822;
    public static final int ss_text_tip = 2131361848;
    public static final int ss_tip_why_auth = 2131361816;
    public static final int ss_toolbar_shadow = 2131361852;
    public static final int ss_write_comment = 2131361855;
    public static final int ss_write_comment_layout = 2131361854;
    public static final int tab_activity = 2131361799;
    public static final int tab_indicator_style = 2131361801;
    public static final int tab_widget_style = 2131361800;
    public static final int tab_widget_text = 2131361796;
    public static final int text_on_button = 2131361885;
    public static final int tiled_share_dialog = 2131361907;
    public static final int title_bar_button = 2131361887;
    public static final int title_bar_shadow = 2131361802;
    public static final int title_bar_style = 2131361803;
    public static final int title_text_style = 2131361804;
    public static final int tool_bar_style = 2131361913;
    public static final int why_indicator = 2131361896;
    public static final int write_comment_style = 2131361914;
}
