package com.ss.android.essay.radio;

/**
 * Color resource ids, type 0x06, entries 0 to 194 without gaps. An int here is an id, not an ARGB
 * value. Pass it to Resources.getColor before drawing, or the id itself is used as the color.
 */
public final class R$color {
    /**
     * account_account_action is entry 176, well above its _normal (139) and _selected (140)
     * siblings. Name order says nothing about id order.
     */
    public static final int account_account_action = 2131099824;
    public static final int account_account_action_normal = 2131099787;
    public static final int account_account_action_selected = 2131099788;
    public static final int account_account_bind = 2131099781;
    /**
     * Each _night entry has an id of its own. Nothing in this class links a color to its night
     * twin, so callers must pick the constant for the current mode themselves.
     */
    public static final int account_account_bind_night = 2131099782;
    public static final int account_account_bind_shadow = 2131099783;
    public static final int account_account_bind_shadow_night = 2131099784;
    public static final int account_account_logout = 2131099789;
    public static final int account_account_logout_night = 2131099790;
    public static final int account_account_name = 2131099785;
    public static final int account_account_name_night = 2131099786;
    public static final int account_item_name = 2131099775;
    public static final int account_item_name_night = 2131099776;
    public static final int account_user_desc = 2131099779;
    public static final int account_user_desc_night = 2131099780;
    public static final int account_user_name = 2131099777;
    public static final int account_user_name_night = 2131099778;
    public static final int action_item_bg = 2131099825;
    public static final int anim_increase_text = 2131099767;
    public static final int anim_increase_text_night = 2131099768;
    public static final int arc_progress_background = 2131099669;
    public static final int arc_progress_sweeping_color = 2131099670;
    public static final int bg_full_image = 2131099701;
    public static final int bg_login_page = 2131099700;
    public static final int bg_row_border = 2131099692;
    public static final int bg_row_border_night = 2131099699;
    public static final int bg_row_normal = 2131099688;
    public static final int bg_row_normal_center = 2131099690;
    public static final int bg_row_normal_center_night = 2131099697;
    public static final int bg_row_normal_end = 2131099691;
    public static final int bg_row_normal_end_night = 2131099698;
    public static final int bg_row_normal_start = 2131099689;
    public static final int bg_row_normal_start_night = 2131099696;
    public static final int bg_row_pressed_center = 2131099686;
    public static final int bg_row_pressed_center_night = 2131099694;
    public static final int bg_row_pressed_end = 2131099687;
    public static final int bg_row_pressed_end_night = 2131099695;
    public static final int bg_row_pressed_start = 2131099685;
    public static final int bg_row_pressed_start_night = 2131099693;
    /**
     * Values are compile-time constants copied into every class that uses them. Those classes must
     * be recompiled if an id moves.
     */
    public static final int black = 2131099658;
    public static final int browser_fragment_bg = 2131099721;
    public static final int browser_fragment_bg_night = 2131099722;
    public static final int btn_common_text = 2131099826;
    public static final int btn_common_text_night = 2131099827;
    public static final int comment_dlg_bg = 2131099807;
    public static final int comment_dlg_bg_night = 2131099808;
    public static final int comment_dlg_bottom_hint = 2131099801;
    public static final int comment_dlg_bottom_hint_night = 2131099805;
    public static final int comment_dlg_repost_label = 2131099802;
    public static final int comment_dlg_repost_label_night = 2131099806;
    public static final int comment_dlg_text = 2131099799;
    public static final int comment_dlg_text_hint = 2131099800;
    public static final int comment_dlg_text_hint_night = 2131099804;
    public static final int comment_dlg_text_night = 2131099803;
    public static final int content_bg = 2131099810;
    public static final int content_error_btn_bg_normal = 2131099812;
    public static final int content_error_btn_bg_pressed = 2131099813;
    public static final int content_text_color = 2131099811;
    public static final int darkgray = 2131099653;
    public static final int default_text_night = 2131099723;
    public static final int default_window_bg = 2131099680;
    public static final int default_window_bg_night = 2131099681;
    public static final int dimgray = 2131099656;
    public static final int dot_bg = 2131099665;
    public static final int dot_select_color = 2131099667;
    public static final int dot_unselect_color = 2131099666;
    public static final int error_tip_btn = 2131099828;
    /**
     * error_tip_btn is entry 180 but error_tip_btn_night is entry 54. A night id therefore cannot
     * be found by adding a fixed offset to the day id.
     */
    public static final int error_tip_btn_night = 2131099702;
    public static final int feedback_btn_text_color = 2131099829;
    public static final int feedback_btn_text_color_normal = 2131099821;
    public static final int feedback_btn_text_color_pressed = 2131099822;
    public static final int feedback_contact_tip = 2131099716;
    public static final int feedback_contact_tip_night = 2131099717;
    public static final int feedback_content_text = 2131099708;
    public static final int feedback_content_text_night = 2131099709;
    public static final int feedback_fragment_bg = 2131099718;
    public static final int feedback_fragment_bg_night = 2131099719;
    public static final int feedback_input_text = 2131099712;
    public static final int feedback_input_text_hint = 2131099714;
    public static final int feedback_input_text_hint_night = 2131099715;
    public static final int feedback_input_text_night = 2131099713;
    public static final int feedback_pubdate_text = 2131099710;
    public static final int feedback_pubdate_text_night = 2131099711;
    public static final int feedback_tab_title = 2131099830;
    public static final int feedback_tab_title_night = 2131099831;
    public static final int feedback_tab_title_normal = 2131099704;
    public static final int feedback_tab_title_normal_night = 2131099706;
    public static final int feedback_tab_title_selected = 2131099705;
    public static final int feedback_tab_title_selected_night = 2131099707;
    public static final int feedback_title_color = 2131099820;
    public static final int gallery_alpha = 2131099649;
    /**
     * gallery_background is entry 0 (0x7F060000). Entry numbers restart at 0 in every type, so
     * only the type byte keeps it apart from R$dimen.shadow_height (0x7F070000).
     */
    public static final int gallery_background = 2131099648;
    public static final int gray = 2131099652;
    public static final int guide_view_bg = 2131099676;
    public static final int lighter_gray = 2131099651;
    public static final int lightgray = 2131099654;
    public static final int list_footer_btn = 2131099794;
    public static final int list_footer_btn_night = 2131099797;
    public static final int list_footer_more_text = 2131099795;
    public static final int list_footer_more_text_night = 2131099798;
    public static final int list_footer_text = 2131099793;
    public static final int list_footer_text_night = 2131099796;
    public static final int menu_item_highlight = 2131099684;
    public static final int menu_item_text_highlight = 2131099683;
    public static final int menu_item_text_normal = 2131099682;
    public static final int night_mode_overlay = 2131099703;
    public static final int popup_window_pressed_bg = 2131099677;
    public static final int progressbar_app = 2131099668;
    public static final int pull_list_head_text = 2131099791;
    public static final int pull_list_head_text_night = 2131099792;
    public static final int pull_to_refresh_label_color = 2131099664;
    public static final int red = 2131099659;
    public static final int sandybrown = 2131099655;
    public static final int setting_bg = 2131099815;
    public static final int setting_item_line_color = 2131099819;
    public static final int setting_item_selector_normal = 2131099816;
    public static final int setting_item_selector_pressed = 2131099817;
    public static final int setting_item_text_color = 2131099818;
    public static final int silver = 2131099657;
    /**
     * simple_333333, simple_cccccc and simple_eeeeee take entries 12, 15 and 14, so their name
     * order does not match their id order.
     */
    public static final int simple_333333 = 2131099660;
    public static final int simple_cccccc = 2131099663;
    public static final int simple_eeeeee = 2131099662;
    public static final int ss_action_bg = 2131099745;
    /**
     * ss_action_text (184) and ss_action_text_night (185) are adjacent. Their _normal and
     * _highlight variants sit between entries 85 and 92.
     */
    public static final int ss_action_text = 2131099832;
    public static final int ss_action_text_highlight = 2131099734;
    public static final int ss_action_text_highlight_night = 2131099740;
    public static final int ss_action_text_night = 2131099833;
    public static final int ss_action_text_normal = 2131099733;
    public static final int ss_action_text_normal_night = 2131099739;
    public static final int ss_bury_text = 2131099834;
    public static final int ss_bury_text_highlight = 2131099738;
    public static final int ss_bury_text_highlight_night = 2131099744;
    public static final int ss_bury_text_night = 2131099835;
    public static final int ss_bury_text_normal = 2131099737;
    public static final int ss_bury_text_normal_night = 2131099743;
    public static final int ss_comment_content = 2131099753;
    public static final int ss_comment_content_night = 2131099754;
    public static final int ss_comment_digg_text = 2131099836;
    public static final int ss_comment_digg_text_highlight = 2131099762;
    public static final int ss_comment_digg_text_highlight_night = 2131099764;
    public static final int ss_comment_digg_text_night = 2131099837;
    public static final int ss_comment_digg_text_normal = 2131099761;
    public static final int ss_comment_digg_text_normal_night = 2131099763;
    public static final int ss_comment_dlg_bg = 2131099774;
    public static final int ss_comment_from = 2131099755;
    public static final int ss_comment_from_night = 2131099756;
    public static final int ss_comment_nickname = 2131099751;
    public static final int ss_comment_nickname_night = 2131099752;
    public static final int ss_comment_section = 2131099759;
    public static final int ss_comment_section_night = 2131099760;
    public static final int ss_comment_time = 2131099757;
    public static final int ss_comment_time_night = 2131099758;
    public static final int ss_comment_window_bg = 2131099749;
    public static final int ss_comment_window_bg_night = 2131099750;
    public static final int ss_digg_text = 2131099838;
    public static final int ss_digg_text_highlight = 2131099736;
    public static final int ss_digg_text_highlight_night = 2131099742;
    public static final int ss_digg_text_night = 2131099839;
    public static final int ss_digg_text_normal = 2131099735;
    public static final int ss_digg_text_normal_night = 2131099741;
    public static final int ss_dot_color = 2131099726;
    public static final int ss_dot_current_color = 2131099725;
    public static final int ss_dot_image_color = 2131099724;
    public static final int ss_list_selector_highlight = 2131099727;
    public static final int ss_list_selector_normal = 2131099728;
    public static final int ss_menu_text = 2131099748;
    public static final int ss_panel_bg = 2131099747;
    public static final int ss_progressbar_color = 2131099771;
    public static final int ss_quick_button_text = 2131099840;
    public static final int ss_quick_button_text_disable = 2131099730;
    public static final int ss_quick_button_text_disable_night = 2131099732;
    public static final int ss_quick_button_text_night = 2131099841;
    public static final int ss_quick_button_text_normal = 2131099729;
    public static final int ss_quick_button_text_normal_night = 2131099731;
    public static final int ss_spipe_view_bg = 2131099746;
    public static final int ss_top_progressbar_end = 2131099773;
    public static final int ss_top_progressbar_start = 2131099772;
    public static final int submit_feedback_fragment_bg = 2131099720;
    public static final int tabDark = 2131099674;
    public static final int tabMedium = 2131099673;
    public static final int tabTransparent = 2131099675;
    /**
     * This is the highest color id: 2131099842 is 0x7F0600C2, entry 194.
     */
    public static final int tab_indicator_text = 2131099842;
    public static final int tab_text_highlight = 2131099672;
    public static final int tab_text_normal = 2131099671;
    public static final int time_tip_text_color = 2131099814;
    public static final int title_bar_bg = 2131099809;
    public static final int title_text_color = 2131099678;
    public static final int title_text_color_night = 2131099679;
    public static final int transparent = 2131099661;
    public static final int white = 2131099650;
    public static final int why_indicator_selected = 2131099769;
    public static final int why_indicator_unselected = 2131099770;
    public static final int write_comment_hint_text = 2131099765;
    public static final int write_comment_hint_text_night = 2131099766;
    /**
     * write_comment_text is entry 175, far from write_comment_hint_text (117) and its night
     * variant (118).
     */
    public static final int write_comment_text = 2131099823;

    public R$color() {
    }
}
