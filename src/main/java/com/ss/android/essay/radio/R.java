package com.ss.android.essay.radio;

public final class R {

    /**
     * Animation resource ids. Each value packs 0xPPTTEEEE: 2130968576 is 0x7F040000, so the package is
     * 0x7F, the type is 0x04 and the entry is 0.
     */
    public static final class anim {
        /**
         * These are compile-time constants, so classes that read them keep their own copy of the
         * value. Recompile those classes whenever an id changes.
         */
        public static final int action_exit = 2130968576;
        public static final int grow_from_bottom = 2130968577;
        public static final int grow_from_bottomleft_to_topright = 2130968578;
        public static final int grow_from_bottomright_to_topleft = 2130968579;
        public static final int grow_from_top = 2130968580;
        public static final int grow_from_topleft_to_bottomright = 2130968581;
        public static final int grow_from_topright_to_bottomleft = 2130968582;
        public static final int rail = 2130968583;
        public static final int shrink_from_bottom = 2130968584;
        public static final int shrink_from_bottomleft_to_topright = 2130968585;
        public static final int shrink_from_bottomright_to_topleft = 2130968586;
        public static final int shrink_from_top = 2130968587;
        public static final int shrink_from_topleft_to_bottomright = 2130968588;
        public static final int shrink_from_topright_to_bottomleft = 2130968589;
        public static final int slide_in_bottom = 2130968590;
        public static final int slide_in_from_bottom = 2130968591;
        public static final int slide_in_from_top = 2130968592;
        public static final int slide_in_left = 2130968593;
        public static final int slide_in_right = 2130968594;
        public static final int slide_in_top = 2130968595;
        public static final int slide_out_bottom = 2130968596;
        public static final int slide_out_left = 2130968597;
        public static final int slide_out_right = 2130968598;
        public static final int slide_out_to_bottom = 2130968599;
        public static final int slide_out_to_top = 2130968600;
        public static final int slide_out_top = 2130968601;
        public static final int ss_action_exit = 2130968602;
        public static final int ss_top_panel_enter = 2130968603;
        public static final int ss_top_panel_exit = 2130968604;

        public anim() {
        }
    }

    /**
     * Array resource ids, type 0x05, entries 0 to 3. The ids do not follow the name order.
     */
    public static final class array {
        public static final int account_avatar_type = 2131034115;
        public static final int download_choices = 2131034113;
        public static final int guide_pictures = 2131034112;
        public static final int why_pictures = 2131034114;

        public array() {
        }
    }

    /**
     * Attribute ids, type 0x01. radius is 2130771968 = 0x7F010000 (entry 0) and content is 2130772034
     * = 0x7F010042 (entry 66), so the 67 entries run without gaps.
     */
    public static final class attr {
        /**
         * The listing is by name, not by id. The account attributes fill entries 47 to 59, from
         * accountCellSole (0x7F01002F) up to accountAccountLogoutColor (0x7F01003B).
         */
        public static final int accountAccountActionColor = 2130772026;
        public static final int accountAccountBindColor = 2130772022;
        public static final int accountAccountBindLine = 2130772024;
        public static final int accountAccountBindShadow = 2130772023;
        public static final int accountAccountLogoutColor = 2130772027;
        public static final int accountAccountNameColor = 2130772025;
        public static final int accountCellEnd = 2130772018;
        public static final int accountCellHead = 2130772017;
        public static final int accountCellMiddle = 2130772016;
        public static final int accountCellSole = 2130772015;
        public static final int accountItemNameColor = 2130772019;
        public static final int accountUserDescColor = 2130772021;
        public static final int accountUserNameColor = 2130772020;
        public static final int alignCenter = 2130771977;
        public static final int allowSingleTap = 2130772031;
        public static final int animateOnClick = 2130772032;
        public static final int background_color = 2130771969;
        public static final int behindOffset = 2130772003;
        public static final int behindScrollScale = 2130772005;
        public static final int behindWidth = 2130772004;
        public static final int bottomOffset = 2130772029;
        public static final int columnWidth = 2130771971;
        public static final int content = 2130772034;
        public static final int diameter = 2130771978;
        public static final int fadeDegree = 2130772011;
        public static final int fadeEnabled = 2130772010;
        public static final int hSpacing = 2130771975;
        public static final int handle = 2130772033;
        public static final int maxHeight = 2130771974;
        public static final int maxWidth = 2130771973;
        public static final int mode = 2130772000;
        public static final int orientation = 2130772028;
        /**
         * The ptr attributes take entries 13 to 31. ptrRefreshableViewBackground is the lowest
         * (2130771981) and ptrDrawableBottom is the highest (2130771999).
         */
        public static final int ptrAdapterViewBackground = 2130771997;
        public static final int ptrAnimationStyle = 2130771993;
        public static final int ptrDrawable = 2130771987;
        public static final int ptrDrawableBottom = 2130771999;
        public static final int ptrDrawableEnd = 2130771989;
        public static final int ptrDrawableStart = 2130771988;
        public static final int ptrDrawableTop = 2130771998;
        public static final int ptrHeaderBackground = 2130771982;
        public static final int ptrHeaderSubTextColor = 2130771984;
        public static final int ptrHeaderTextAppearance = 2130771991;
        public static final int ptrHeaderTextColor = 2130771983;
        public static final int ptrListViewExtrasEnabled = 2130771995;
        public static final int ptrMode = 2130771985;
        public static final int ptrOverScroll = 2130771990;
        public static final int ptrRefreshableViewBackground = 2130771981;
        public static final int ptrRotateDrawableWhilePulling = 2130771996;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130771994;
        public static final int ptrShowIndicator = 2130771986;
        public static final int ptrSubHeaderTextAppearance = 2130771992;
        public static final int radius = 2130771968;
        public static final int selected_color = 2130771979;
        public static final int selectorDrawable = 2130772013;
        public static final int selectorEnabled = 2130772012;
        public static final int shadowDrawable = 2130772008;
        public static final int shadowWidth = 2130772009;
        public static final int socialHomepageBg = 2130772014;
        public static final int spacing = 2130771972;
        public static final int sweeping_color = 2130771970;
        public static final int topOffset = 2130772030;
        public static final int touchModeAbove = 2130772006;
        public static final int touchModeBehind = 2130772007;
        public static final int unselected_color = 2130771980;
        public static final int vSpacing = 2130771976;
        public static final int viewAbove = 2130772001;
        public static final int viewBehind = 2130772002;

        /**
         * Holds only static constants; an instance carries no state.
         */
        public attr() {
        }
    }

    /**
     * Boolean resource ids, type 0x0C, entries 0 to 7. Read the value through Resources.getBoolean
     * rather than testing the id itself.
     */
    public static final class bool {
        public static final int account2_allow_night_mode = 2131492869;
        public static final int account2_avatar_make_circular = 2131492868;
        public static final int account2_show_layout_avatar = 2131492865;
        public static final int account2_show_layout_desc = 2131492867;
        public static final int account2_show_layout_name = 2131492866;
        public static final int enable_recommend_upon_auth = 2131492864;
        public static final int feedback_avatar_make_circular = 2131492870;
        public static final int feedback_use_really_night_mode = 2131492871;

        public bool() {
        }
    }

    /**
     * Color resource ids, type 0x06, entries 0 to 194 without gaps. An int here is an id, not an ARGB
     * value. Pass it to Resources.getColor before drawing, or the id itself is used as the color.
     */
    public static final class color {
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

        public color() {
        }
    }

    /**
     * Dimension resource ids, type 0x07, entries 0 to 59. The int is an id, not a size. Convert it
     * through Resources.getDimension or getDimensionPixelSize, which apply the screen density.
     */
    public static final class dimen {
        public static final int account_avatar_corner = 2131165218;
        public static final int account_avatar_size = 2131165217;
        public static final int arc_progress_radius = 2131165185;
        public static final int bg_row_border_width = 2131165212;
        public static final int bg_row_corner_radius = 2131165206;
        public static final int bg_row_corner_radius_none = 2131165207;
        public static final int bg_row_padding_bottom = 2131165211;
        public static final int bg_row_padding_left = 2131165208;
        public static final int bg_row_padding_right = 2131165209;
        public static final int bg_row_padding_top = 2131165210;
        public static final int corner_radius = 2131165193;
        public static final int feedback_avatar_corner = 2131165224;
        public static final int feedback_avatar_radius = 2131165225;
        public static final int feedback_avatar_size = 2131165223;
        public static final int feedback_image_padding = 2131165226;
        public static final int feedback_sumbit_thumbnail_size = 2131165222;
        public static final int header_footer_left_right_padding = 2131165204;
        public static final int header_footer_top_bottom_padding = 2131165205;
        public static final int indicator_corner_radius = 2131165202;
        public static final int indicator_internal_padding = 2131165203;
        public static final int indicator_new_margin_right = 2131165190;
        public static final int indicator_new_margin_top = 2131165189;
        public static final int indicator_number_margin_right = 2131165192;
        public static final int indicator_number_margin_top = 2131165191;
        public static final int indicator_right_padding = 2131165201;
        public static final int popover_drawable_padding = 2131165220;
        public static final int popover_item_width = 2131165219;
        public static final int popover_row_margin_top = 2131165221;
        /**
         * shadow_height is entry 0 (2131165184 = 0x7F070000). shadow_width is entry 59 (2131165243 =
         * 0x7F07003B), the highest id in this class.
         */
        public static final int shadow_height = 2131165184;
        public static final int shadow_width = 2131165243;
        public static final int slidingmenu_offset = 2131165242;
        public static final int social_homepage_avatar_corner = 2131165216;
        public static final int social_homepage_avatar_size = 2131165215;
        public static final int social_list_avatar_corner = 2131165214;
        public static final int social_list_avatar_size = 2131165213;
        /**
         * The ss_ dimensions occupy entries 43 to 57, from ss_platform_margin up to
         * ss_share_dialog_pos_y.
         */
        public static final int ss_action_offset_left = 2131165236;
        public static final int ss_action_text_size = 2131165237;
        public static final int ss_avatar_corner = 2131165229;
        public static final int ss_avatar_size = 2131165230;
        public static final int ss_dot_radius = 2131165234;
        public static final int ss_dot_spacing = 2131165235;
        public static final int ss_new_avatar_radius = 2131165232;
        public static final int ss_new_avatar_size = 2131165231;
        public static final int ss_platform_margin = 2131165227;
        public static final int ss_platform_margin_bottom = 2131165228;
        public static final int ss_profile_avatar_size = 2131165233;
        public static final int ss_shadow_height = 2131165238;
        public static final int ss_share_dialog_pos_y = 2131165241;
        public static final int ss_share_diglog_margin_x = 2131165240;
        public static final int ss_share_titlebar_height = 2131165239;
        /**
         * tab_bar_height (entry 16) and title_bar_height (entry 15) are neighbours by id though far
         * apart by name.
         */
        public static final int tab_bar_height = 2131165200;
        public static final int tab_indicator_height = 2131165186;
        public static final int tab_padding_bottom = 2131165188;
        public static final int tab_padding_top = 2131165187;
        public static final int tab_space = 2131165195;
        public static final int tab_space_bottom_line = 2131165197;
        public static final int tab_space_plus1 = 2131165196;
        public static final int tab_space_top = 2131165194;
        public static final int tab_space_unselected_top = 2131165198;
        public static final int title_bar_height = 2131165199;

        /**
         * Holds only static constants; an instance carries no state.
         */
        public dimen() {
        }
    }

    public static final class drawable {
        public static final int icon = 0x7f02007b;
        public static final int shadow = 0x7f02012e;
        public static final int status_icon = 0x7f020116;
    }

    /**
     * Holds the integer ids of views and other named items. Every value follows the Android resource
     * id layout 0xPPTTEEEE: package byte 0x7f for the app's own resources, type byte 0x08 for ids,
     * then a 16-bit entry index. So action_layout, 0x7f0800ef, is entry 0xef of type 0x08. A lookup
     * such as findViewById only finds the view when the number matches the one compiled into the app's
     * resources.
     */
    public static final class id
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
        public id()
        {
        }
    }

    public static final class integer
    {

        /**
         * This is a resource id (type byte 0x0b), not the duration itself.
         */
        public static final int config_slideAnimTime = 0x7f0b0000;

        public integer()
        {
        }
    }

    /**
     * Holds layout resource ids with type byte 0x03, used when inflating a layout, for example with
     * setContentView or LayoutInflater.inflate.
     */
    public static final class layout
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

        public layout()
        {
        }
    }

    /**
     * Constants in this class are the string resource IDs that the Android resource compiler assigned,
     * so Java code can refer to strings as R.string.name. Each value has to match the app's compiled
     * resource table. If a number is edited by hand, getString and similar lookups either return a
     * different string or throw Resources.NotFoundException. The class is final and holds only static
     * fields, so it is never subclassed and there is nothing to instantiate.
     */
    public static final class string
    {
      /**
       * Fields are listed alphabetically by resource name, not in ID order. A field's place in this
       * list says nothing about its number. Every value lies between 2131296256 and 2131296588.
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
       * Several modules each define their own short labels, such as app_name, cancel and confirm,
       * alongside ss_cancel, ss_confirm, label_cancel and label_ok. These are separate resources with
       * separate IDs. Swapping one name for another changes which resource entry is shown, even if the
       * texts happen to match.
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
      public static final int essay_name = 2131296570;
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
      public static final int info_install_essay = 2131296581;
      public static final int info_item_list_empty = 2131296508;
      public static final int info_loading = 2131296580;
      /**
       * An ID like this is an int, so it matches overloads such as TextView.setText(int) that treat
       * the argument as a resource ID. To format it into text, it has to be resolved first, for
       * example with getString(id, args). Passing a plain count to the int overload would instead be
       * looked up as a resource.
       */
      public static final int info_play_number = 2131296582;
      public static final int info_too_less = 2131296517;
      public static final int label_back = 2131296511;
      public static final int label_cancel = 2131296514;
      public static final int label_feedback = 2131296541;
      public static final int label_got = 2131296519;
      public static final int label_install = 2131296584;
      public static final int label_known = 2131296561;
      public static final int label_need_help = 2131296562;
      public static final int label_ok = 2131296512;
      public static final int label_retry = 2131296583;
      public static final int label_send = 2131296510;
      public static final int label_smart_update = 2131296527;
      public static final int label_ss_account = 2131296542;
      public static final int label_update = 2131296526;
      public static final int label_view = 2131296513;
      public static final int list_tip_bind_fail = 2131296579;
      public static final int list_tip_refresh = 2131296577;
      public static final int list_tip_refresh_failed = 2131296578;
      public static final int market_91 = 2131296564;
      public static final int market_hiapk = 2131296563;
      public static final int meta_umeng_channel = 2131296295;
      public static final int network_error = 2131296568;
      public static final int network_unavailable = 2131296567;
      public static final int no_update_version = 2131296569;
      public static final int photo_error_no_camera = 2131296500;
      public static final int photo_error_no_gallery = 2131296499;
      public static final int photo_error_no_photo = 2131296498;
      public static final int photo_error_no_sdcard = 2131296501;
      public static final int pull_to_refresh_from_bottom_pull_label = 2131296259;
      public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296261;
      public static final int pull_to_refresh_from_bottom_release_label = 2131296260;
      /**
       * This is the lowest value in the class: 2131296256 is 0x7F090000, entry 0. The pull_to_refresh_
       * strings hold entries 0 through 5.
       */
      public static final int pull_to_refresh_pull_label = 2131296256;
      public static final int pull_to_refresh_refreshing_label = 2131296258;
      public static final int pull_to_refresh_release_label = 2131296257;
      public static final int recommendation = 2131296503;
      public static final int release_build = 2131296296;
      public static final int retry_large_image = 2131296546;
      public static final int setting_item_check_up = 2131296571;
      public static final int setting_item_close_app = 2131296574;
      public static final int setting_item_feedback = 2131296572;
      public static final int setting_item_flow = 2131296573;
      public static final int setting_item_read_joke = 2131296575;
      public static final int setting_item_recommand = 2131296576;
      /**
       * Names ending in _fmt go through the same ID lookup as plain strings. Any arguments are applied
       * only when the string is resolved, for example with getString(id, args). The ID itself carries
       * no argument count.
       */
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
      /**
       * ss_comment_count_fmt, ss_digg_count_fmt and ss_favor_count_fmt each have their own ID, even
       * though their names differ only in the middle word. Picking the wrong one produces no compile
       * error, because every field has the same int type.
       */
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
      public static final int ss_tip_post_send = 2131296344;
      public static final int ss_tip_pre_send = 2131296342;
      public static final int ss_tip_select_platform = 2131296341;
      public static final int ss_tip_sending = 2131296343;
      public static final int ss_title_browser = 2131296475;
      public static final int ss_title_comment_dialog = 2131296346;
      public static final int ss_title_comment_dialog_repost = 2131296347;
      public static final int ss_title_comments = 2131296422;
      public static final int ss_title_comments_hot = 2131296423;
      public static final int ss_title_comments_recent = 2131296424;
      public static final int ss_title_share_dialog = 2131296345;
      public static final int ss_top_hint = 2131296338;
      public static final int ss_unbind_fail_network_error = 2131296399;
      public static final int ss_unbind_fail_network_timeout = 2131296398;
      public static final int ss_unbind_fail_no_connection = 2131296397;
      public static final int ss_unbind_fail_unknown = 2131296400;
      public static final int ss_unbind_tip = 2131296444;
      public static final int ss_username_exists = 2131296455;
      public static final int ss_username_invalid = 2131296456;
      public static final int ss_write_comment_hint = 2131296340;
      /**
       * The ssl_ prefix marks this group of resource names only. The names in this group run from
       * cancel to whatsnew, and their IDs fall in the range 2131296268 to 2131296286.
       */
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
      /**
       * This is the highest value in the class: 2131296588 is 0x7F09014C, entry 332. The class
       * declares 333 fields, and the range from entry 0 to entry 332 also holds 333 slots.
       */
      public static final int toast_audio_error = 2131296588;
      public static final int toast_commit = 2131296523;
      public static final int toast_contact_empty = 2131296518;
      public static final int toast_detail_scroll_first = 2131296545;
      public static final int toast_download_app = 2131296538;
      public static final int toast_download_failed = 2131296536;
      public static final int toast_download_not_cached = 2131296534;
      public static final int toast_download_sdcard_unavail = 2131296537;
      public static final int toast_download_successful = 2131296535;
      public static final int toast_file_not_find = 2131296587;
      public static final int toast_media_error_unknown = 2131296585;
      public static final int toast_media_init_error = 2131296586;
      public static final int toast_send_success = 2131296522;
      /**
       * The umeng_common_ strings are ordinary entries of the same string type. Their IDs run from
       * 2131296287 to 2131296294 and are looked up in exactly the same way as the app's own strings.
       */
      public static final int umeng_common_action_cancel = 2131296291;
      public static final int umeng_common_action_continue = 2131296290;
      public static final int umeng_common_action_info_exist = 2131296287;
      public static final int umeng_common_action_pause = 2131296289;
      public static final int umeng_common_download_failed = 2131296294;
      public static final int umeng_common_download_notification_prefix = 2131296292;
      public static final int umeng_common_info_interrupt = 2131296288;
      public static final int umeng_common_network_break_alert = 2131296293;
      public static final int update_info = 2131296525;
    }
}
