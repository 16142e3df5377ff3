package com.ss.android.radio.joke;

/**
 * View ID constants, one per android:id name in the app's resources. Each value is a packed
 * resource ID of the form 0xPPTTEEEE. The top byte is the package (0x7F for the app itself), the
 * next byte is the resource type, and the low 16 bits are the entry index. Every value in this
 * class starts with 0x7F08, so IDs use type byte 0x08 here. The numbers must match the resource
 * table packaged with the app, because findViewById and the layout inflater resolve views by these
 * exact values. A value that disagrees with the table still compiles, but at run time the lookup
 * simply finds no view. The fields are static final int constants, so javac copies their values
 * into every class that reads them. A changed value only reaches callers that are recompiled.
 * Being constants is also what lets them serve as case labels in a switch over View.getId().
 */
public final class R$id
{
    /**
     * Worked decoding: 2131230889 is 0x7F0800A9, which is package 0x7F, type 0x08, entry 0xA9
     * (169). Fields are listed by name, but entry numbers do not follow name order.
     * account_desc_progress (169) sits above account_desc_text (168), so never derive one ID from
     * a neighbour by adding or subtracting.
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
    public static final int badge = 2131230798;
    public static final int both = 2131230728;
    public static final int bottom_vertical_line = 2131230754;
    /**
     * browser_fragment is also a layout name, with a different value. This view ID is 2131230759
     * (0x7F080027), while the layout is 2130903042 (0x7F030002). Both are plain ints, so passing
     * one where the other belongs compiles but fails at run time. The same double naming exists
     * for content_frame, feedback_item, menu_frame_two, slidingmenumain and title_bar.
     */
    public static final int browser_fragment = 2131230759;
    public static final int cancel_btn = 2131230981;
    public static final int check_up_item = 2131230838;
    public static final int check_up_new = 2131230839;
    public static final int check_up_tip = 2131230840;
    public static final int close_ad = 2131230933;
    public static final int close_app_item = 2131230842;
    public static final int close_btn = 2131230814;
    public static final int comment_bottom_hint = 2131230903;
    public static final int comment_item_bg = 2131230750;
    public static final int comment_time = 2131230942;
    public static final int contact = 2131230954;
    public static final int contact_tip = 2131230955;
    /**
     * This is not the framework's android.R.id.content, which lives in package 0x01. Here
     * 2131230800 (0x7F080050) only matches views declared with the app's own @+id/content.
     */
    public static final int content = 2131230800;
    public static final int content_frame = 2131230762;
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
    public static final int error_btn = 2131230803;
    public static final int error_layout = 2131230801;
    public static final int error_tip = 2131230802;
    public static final int feedback_image = 2131230770;
    public static final int feedback_item = 2131230835;
    public static final int feedback_item_area = 2131230768;
    public static final int feedback_item_text = 2131230769;
    public static final int feedback_item_time = 2131230771;
    public static final int feedback_tab_layout = 2131230764;
    public static final int fl_inner = 2131230820;
    public static final int flip = 2131230733;
    public static final int flow_layout = 2131230751;
    public static final int flow_tip = 2131230837;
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
    public static final int info = 2131230804;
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
    public static final int menu_frame_two = 2131230810;
    public static final int name = 2131230947;
    public static final int next_btn = 2131230807;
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
    public static final int play_pause_btn = 2131230805;
    public static final int pm_share_line = 2131230756;
    public static final int post_comment = 2131230962;
    public static final int pre_btn = 2131230806;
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
    public static final int read_joke_item = 2131230841;
    public static final int realtabcontent = 2131230724;
    public static final int recommand_item = 2131230836;
    public static final int repost_label = 2131230905;
    public static final int retry = 2131230786;
    public static final int right = 2131230738;
    public static final int right_margin = 2131230772;
    public static final int right_progress = 2131230960;
    public static final int right_text = 2131230777;
    public static final int root_view = 2131230763;
    public static final int rotate = 2131230732;
    public static final int scroll = 2131230823;
    public static final int scroll_view = 2131230826;
    public static final int scrollview = 2131230736;
    public static final int section_text = 2131230918;
    public static final int selected_view = 2131230741;
    public static final int setting_btn = 2131230797;
    public static final int share_buttons = 2131230928;
    public static final int show_login_tip = 2131230868;
    public static final int slidingmenumain = 2131230844;
    public static final int social_btn_login = 2131230748;
    public static final int social_btn_update_addfriend = 2131230747;
    public static final int social_homepage_action = 2131230854;
    public static final int social_homepage_action_layout = 2131230853;
    public static final int social_homepage_action_progress = 2131230855;
    public static final int social_homepage_avatar = 2131230847;
    public static final int social_homepage_button_activity = 2131230860;
    public static final int social_homepage_button_comment = 2131230861;
    public static final int social_homepage_button_favorite = 2131230862;
    public static final int social_homepage_end = 2131230863;
    public static final int social_homepage_fan_layout = 2131230850;
    public static final int social_homepage_fan_number = 2131230851;
    public static final int social_homepage_follow_layout = 2131230848;
    public static final int social_homepage_follow_number = 2131230849;
    public static final int social_homepage_head = 2131230846;
    public static final int social_homepage_layout = 2131230852;
    public static final int social_homepage_layout_activity = 2131230864;
    public static final int social_homepage_layout_comment = 2131230865;
    public static final int social_homepage_layout_favorite = 2131230866;
    public static final int social_homepage_layout_message = 2131230867;
    public static final int social_homepage_middle = 2131230859;
    public static final int social_homepage_name = 2131230856;
    public static final int social_homepage_root = 2131230845;
    public static final int social_homepage_signature = 2131230858;
    public static final int sound_wave = 2131230808;
    public static final int splash_view = 2131230875;
    public static final int ss_accounts_container = 2131230878;
    public static final int ss_alt_view = 2131230911;
    public static final int ss_avatar = 2131230936;
    public static final int ss_bottom_bar = 2131230894;
    public static final int ss_bury = 2131230924;
    public static final int ss_checkbox = 2131230895;
    public static final int ss_comment_container = 2131230951;
    public static final int ss_comment_count = 2131230925;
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
     * This is the lowest value in the class: 2131230720, 0x7F080000, entry 0. The highest is
     * why_image at 2131230983 (0x7F080107, entry 263). Every ID here is therefore positive and
     * never equals 0 or View.NO_ID (-1).
     */
    public static final int ssl_notify_downloading = 2131230720;
    public static final int ssl_notify_update_avail = 2131230721;
    public static final int stop_btn = 2131230980;
    public static final int swipe_overlay = 2131230745;
    public static final int text = 2131230813;
    public static final int time = 2131230815;
    public static final int time_tip = 2131230809;
    public static final int tip_close_btn = 2131230872;
    public static final int tip_login_btn = 2131230871;
    public static final int tip_text = 2131230870;
    public static final int tip_text_layout = 2131230869;
    public static final int tip_why = 2131230929;
    public static final int tip_why_text = 2131230930;
    public static final int title = 2131230776;
    public static final int title_bar = 2131230758;
    public static final int tv_title = 2131230757;
    public static final int top_layout = 2131230900;
    public static final int top_margin_layout = 2131230765;
    public static final int top_view = 2131230937;
    public static final int tracks = 2131230824;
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
    public static final int version = 2131230843;
    public static final int webview = 2131230735;
    public static final int whatsnew = 2131230977;
    public static final int whatsnew_container = 2131230976;
    /**
     * These numbers belong to one build's resource table and can differ once resources are added
     * or removed. Keep them out of preferences, files and network payloads; store names or
     * app-defined codes instead.
     */
    public static final int why_image = 2131230983;
    public static final int why_pager = 2131230931;
    public static final int write_btn = 2131230961;
}
