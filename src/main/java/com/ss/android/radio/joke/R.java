package com.ss.android.radio.joke;

public final class R {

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
    public static final class id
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

    public static final class integer {
        /**
         * This holds the resource ID, not the duration; read it via Resources.getInteger().
         */
        public static final int config_slideAnimTime = 2131427328;
    }

    /**
     * Layout resource IDs, with type byte 0x03. For example, action_item 2130903040 is 0x7F030000,
     * entry 0. Unlike the view IDs, these entries run from 0 to 79 in exactly the listed name order,
     * each one more than the line before. The last is why_page_item at 2130903119 (0x7F03004F). With
     * numbering this dense, adding or removing one layout file can shift the values of those after it.
     * Never persist these numbers. A class still compiled against the old constants may inflate a
     * different layout until it is rebuilt. Pass these to setContentView or LayoutInflater.inflate. An
     * R$id value in their place is not caught by the compiler and only fails when inflated.
     */
    public static final class layout
    {
        public static final int action_item = 2130903040;
        public static final int browser_activity = 2130903041;
        public static final int browser_fragment = 2130903042;
        public static final int comment_hint = 2130903043;
        public static final int content_frame = 2130903044;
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
        public static final int main_fragment = 2130903057;
        public static final int menu_frame = 2130903058;
        public static final int menu_frame_two = 2130903059;
        public static final int my_feedback_fragment = 2130903060;
        public static final int notification_media = 2130903061;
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
        public static final int setting_fragment = 2130903072;
        public static final int slide_hint = 2130903073;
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
    }

    /**
     * Each field is a string resource ID packed as 0xPPTTEEEE: package byte, type byte, then a 16-bit
     * entry index. For example, account_account_bind = 2131296485 = 0x7F0900E5, which is package 0x7F,
     * type 0x09 and entry 229. Every value in this class shares the 0x7F09 prefix, so the values must
     * stay distinct within that prefix. A value that is absent from the packaged resource table makes
     * Resources.getString throw Resources.NotFoundException.
     */
    public static final class string
    {
        /**
         * These are compile-time constants, so javac copies each value into every class that reads it.
         * Changing a number here without rebuilding those readers leaves them passing the old ID.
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
        /**
         * action_decrease and ss_action_decrease further down are separate entries with separate IDs.
         * Editing the text of one resource never changes the other.
         */
        public static final int action_decrease = 2131296560;
        public static final int action_increase = 2131296559;
        public static final int adsapp_button_cancel = 2131296554;
        public static final int adsapp_button_download = 2131296553;
        public static final int adsapp_button_web = 2131296552;
        public static final int adsapp_default_info = 2131296550;
        public static final int adsapp_tip_app = 2131296551;
        public static final int app_name = 2131296262;
        /**
         * Declaration order here is neither alphabetical nor numeric. Lookups go by value, so fields
         * may be reordered freely, but a value may not be changed on its own.
         */
        public static final int meta_umeng_channel = 2131296295;
        public static final int release_build = 2131296296;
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
        /**
         * confirm, ss_confirm and label_ok each have their own ID. A screen shows whichever one it
         * names, so changing one label does not change the others.
         */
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
         * This is entry 0 of the string type: 2131296256 is exactly 0x7F090000. The largest value in
         * the class, toast_audio_error = 2131296588, is entry 332.
         */
        public static final int pull_to_refresh_pull_label = 2131296256;
        /**
         * pull_to_refresh_pull_label, pull_to_refresh_release_label and this field take consecutive
         * entries 0, 1 and 2. The three from_bottom variants take entries 3 to 5, so the six IDs form
         * one contiguous run.
         */
        public static final int pull_to_refresh_refreshing_label = 2131296258;
        public static final int pull_to_refresh_release_label = 2131296257;
        public static final int recommendation = 2131296503;
        public static final int retry_large_image = 2131296546;
        public static final int setting_item_check_up = 2131296571;
        public static final int setting_item_close_app = 2131296574;
        public static final int setting_item_feedback = 2131296572;
        public static final int setting_item_flow = 2131296573;
        public static final int setting_item_read_joke = 2131296575;
        public static final int setting_item_recommand = 2131296576;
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
        public static final int social_toast_try_login = 2131296315;
        public static final int social_toast_no_network = 2131296311;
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
        public static final int ss_login_why = 2131296465;
        public static final int ss_login_why_0 = 2131296466;
        public static final int ss_login_why_1 = 2131296467;
        public static final int ss_login_why_2 = 2131296468;
        public static final int ss_login_welcome = 2131296469;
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

    /**
     * Each field is a style resource ID with the same packing as the string IDs, but with type byte
     * 0x0A. For example, Animations = 2131361805 = 0x7F0A000D, which is entry 13. Both '.' and '_' in
     * a style name appear as '_' in a field name, so the mapping is one-way. Two styles whose names
     * differ only in that character would map to the same field name. As with strings, the values are
     * inlined into readers at compile time and must stay distinct.
     */
    public static final class style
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
}
