/*
 * Gives fixed names to int values under the ksad_, tt_appdownloader_ and ttdownloader_ prefixes,
 * in a final, package-private class with no state or behaviour. Each field is a public static
 * final int set from a literal, so the number is copied into any code that reads it at that code's
 * compile time, and an edit here reaches such code only after recompiling. Values rise strictly in
 * listing order and stay clear of the other constant classes' ranges, yet some names match fields
 * of id or string with different numbers, so the class qualifier is what picks the value.
 */
package com.norvivel.online;

/**
 * Package-private and final: only code in com.norvivel.online can name it, and nothing can extend
 * it.
 */
final class layout {
    /**
     * The eighteen ksad_activity_ fields open the class with consecutive values, 2131493019 to
     * 2131493036.
     */
    public static final int ksad_activity_ad_land_page = 2131493019;
    public static final int ksad_activity_ad_video_webview = 2131493020;
    public static final int ksad_activity_ad_webview = 2131493021;
    public static final int ksad_activity_apk_info_landscape = 2131493022;
    public static final int ksad_activity_feed_download = 2131493023;
    public static final int ksad_activity_fullscreen_native = 2131493024;
    public static final int ksad_activity_fullscreen_tk = 2131493025;
    public static final int ksad_activity_fullscreen_video_legacy = 2131493026;
    public static final int ksad_activity_land_page_horizontal = 2131493027;
    public static final int ksad_activity_landpage = 2131493028;
    public static final int ksad_activity_playable = 2131493029;
    public static final int ksad_activity_preview_topbar = 2131493030;
    public static final int ksad_activity_reward_neo = 2131493031;
    public static final int ksad_activity_reward_neo_native = 2131493032;
    public static final int ksad_activity_reward_preview = 2131493033;
    public static final int ksad_activity_reward_video_legacy = 2131493034;
    public static final int ksad_activity_simple_ad_webview = 2131493035;
    public static final int ksad_activity_title_bar = 2131493036;
    public static final int ksad_ad_land_page_native = 2131493037;
    public static final int ksad_ad_landingpage_layout = 2131493038;
    public static final int ksad_ad_web_card_layout = 2131493039;
    /**
     * layout.ksad_app_score and layout.ksad_author_icon share names with fields of id, which hold
     * 2131296952 and 2131296958, while these hold 2131493040 and 2131493041; the class name in
     * each reference decides which value is read.
     */
    public static final int ksad_app_score = 2131493040;
    public static final int ksad_author_icon = 2131493041;
    public static final int ksad_auto_close = 2131493042;
    /**
     * Three values, 2131493043 to 2131493045, are skipped between ksad_auto_close and this field.
     */
    public static final int ksad_card_tips = 2131493046;
    public static final int ksad_common_app_card = 2131493047;
    public static final int ksad_common_app_card_land = 2131493048;
    public static final int ksad_content_alliance_toast = 2131493049;
    public static final int ksad_content_alliance_toast_2 = 2131493050;
    public static final int ksad_content_alliance_toast_light = 2131493051;
    public static final int ksad_datail_webview_container = 2131493052;
    public static final int ksad_detail_webview = 2131493053;
    public static final int ksad_download_dialog_layout = 2131493054;
    public static final int ksad_download_progress_bar = 2131493055;
    /**
     * 2131493056 is skipped between ksad_download_progress_bar and this field, and 2131493058
     * before ksad_draw_card_app.
     */
    public static final int ksad_download_progress_layout = 2131493057;
    public static final int ksad_draw_card_app = 2131493059;
    public static final int ksad_draw_card_h5 = 2131493060;
    public static final int ksad_draw_download_bar = 2131493061;
    public static final int ksad_draw_layout = 2131493062;
    public static final int ksad_draw_video_tailframe = 2131493063;
    public static final int ksad_endcard_close_view = 2131493064;
    public static final int ksad_feed_app_download = 2131493065;
    /**
     * Three values, 2131493066 to 2131493068, lie between ksad_feed_app_download and this field;
     * three more, 2131493070 to 2131493072, follow it before ksad_feed_open_h5.
     */
    public static final int ksad_feed_label_dislike = 2131493069;
    public static final int ksad_feed_open_h5 = 2131493073;
    public static final int ksad_feed_shake = 2131493074;
    public static final int ksad_feed_text_above_group_image = 2131493075;
    public static final int ksad_feed_text_above_image = 2131493076;
    public static final int ksad_feed_text_above_video = 2131493077;
    public static final int ksad_feed_text_below_image = 2131493078;
    public static final int ksad_feed_text_below_video = 2131493079;
    public static final int ksad_feed_text_immerse_image = 2131493080;
    public static final int ksad_feed_text_left_image = 2131493081;
    public static final int ksad_feed_text_right_image = 2131493082;
    public static final int ksad_feed_tkview = 2131493083;
    public static final int ksad_feed_video = 2131493084;
    public static final int ksad_feed_video_palyer_controller = 2131493085;
    public static final int ksad_feed_webview = 2131493086;
    public static final int ksad_fullscreen_detail_top_toolbar = 2131493087;
    public static final int ksad_fullscreen_end_top_toolbar = 2131493088;
    public static final int ksad_hand_slide = 2131493089;
    public static final int ksad_image_player_sweep = 2131493090;
    public static final int ksad_install_dialog = 2131493091;
    /**
     * string.ksad_install_tips holds 2131820644 under this same name; this field holds 2131493092,
     * so a reference through the wrong class still compiles but reads the other number.
     */
    public static final int ksad_install_tips = 2131493092;
    public static final int ksad_install_tips_bottom = 2131493093;
    public static final int ksad_interstitial = 2131493094;
    public static final int ksad_interstitial_aggregate_manual_tips = 2131493095;
    public static final int ksad_interstitial_download = 2131493096;
    public static final int ksad_interstitial_exit_intercept_dialog = 2131493097;
    public static final int ksad_interstitial_left_slide_to_next = 2131493098;
    public static final int ksad_interstitial_multi_ad = 2131493099;
    public static final int ksad_interstitial_native = 2131493100;
    public static final int ksad_interstitial_native_above = 2131493101;
    public static final int ksad_interstitial_native_element = 2131493102;
    public static final int ksad_interstitial_right_slide_to_return = 2131493103;
    public static final int ksad_interstitial_toast_layout = 2131493104;
    public static final int ksad_layout_splash_slideview = 2131493105;
    public static final int ksad_live_origin_dialog = 2131493106;
    public static final int ksad_live_subscribe_card = 2131493107;
    public static final int ksad_live_subscribe_dialog = 2131493108;
    public static final int ksad_live_subscribe_end_dialog = 2131493109;
    public static final int ksad_logo_layout = 2131493110;
    public static final int ksad_native_live_layout = 2131493111;
    public static final int ksad_native_video_layout = 2131493112;
    public static final int ksad_no_title_common_dialog_content_layout = 2131493113;
    public static final int ksad_notification_download_completed = 2131493114;
    public static final int ksad_notification_download_progress_with_control = 2131493115;
    public static final int ksad_notification_download_progress_without_control = 2131493116;
    /**
     * 2131493117 is skipped after ksad_notification_download_progress_without_control.
     */
    public static final int ksad_playable_end_info = 2131493118;
    public static final int ksad_playable_pre_tips = 2131493119;
    public static final int ksad_promote_ad_click = 2131493120;
    public static final int ksad_push_ad_container = 2131493121;
    public static final int ksad_reward_actionbar_live_shop = 2131493122;
    public static final int ksad_reward_actionbar_origin_live_base = 2131493123;
    public static final int ksad_reward_apk_info_card = 2131493124;
    public static final int ksad_reward_apk_info_card_native = 2131493125;
    public static final int ksad_reward_apk_info_card_tag_item = 2131493126;
    public static final int ksad_reward_apk_info_card_tag_white_item = 2131493127;
    public static final int ksad_reward_coupon_dialog = 2131493128;
    public static final int ksad_reward_detail_top_toolbar = 2131493129;
    public static final int ksad_reward_end_top_toolbar = 2131493130;
    public static final int ksad_reward_jinniu_dialog = 2131493131;
    public static final int ksad_reward_jinniu_end = 2131493132;
    public static final int ksad_reward_live_end_page = 2131493133;
    /**
     * 2131493134 is skipped between ksad_reward_live_end_page and this field;
     * id.ksad_reward_order_card also shares this name, with 2131297319.
     */
    public static final int ksad_reward_order_card = 2131493135;
    public static final int ksad_reward_order_card_coupon = 2131493136;
    public static final int ksad_reward_order_dialog = 2131493137;
    public static final int ksad_reward_order_end_dialog = 2131493138;
    public static final int ksad_reward_order_jinniu = 2131493139;
    public static final int ksad_reward_playend_native = 2131493140;
    public static final int ksad_reward_task_dialog_dash = 2131493141;
    public static final int ksad_reward_task_launch_app_dialog = 2131493142;
    public static final int ksad_reward_task_step_item_checked = 2131493143;
    public static final int ksad_reward_task_step_item_unchecked = 2131493144;
    public static final int ksad_reward_time_close_dialog = 2131493145;
    public static final int ksad_reward_video_area = 2131493146;
    /**
     * 2131493147 is skipped between ksad_reward_video_area and this field.
     */
    public static final int ksad_shake_center = 2131493148;
    public static final int ksad_shake_tips_title = 2131493149;
    public static final int ksad_skip_view = 2131493150;
    public static final int ksad_splash_action_native = 2131493151;
    public static final int ksad_splash_bottom_view = 2131493152;
    /**
     * Two values, 2131493153 and 2131493154, are skipped before this field, and single values are
     * skipped at 2131493156, 2131493159 and 2131493161 among the next three splash_ fields.
     */
    public static final int ksad_splash_end_card_native = 2131493155;
    public static final int ksad_splash_rotate_layout = 2131493157;
    public static final int ksad_splash_screen_layout = 2131493158;
    public static final int ksad_splash_shake_layout = 2131493160;
    public static final int ksad_splash_slidelayout = 2131493162;
    public static final int ksad_split_land_page = 2131493163;
    public static final int ksad_split_mini_video = 2131493164;
    public static final int ksad_tk_page = 2131493165;
    public static final int ksad_toast_corner = 2131493166;
    public static final int ksad_video_action_bar_landscape_layout = 2131493167;
    public static final int ksad_video_action_bar_portrait_layout = 2131493168;
    public static final int ksad_video_actionbar_app_landscape = 2131493169;
    public static final int ksad_video_actionbar_app_portrait = 2131493170;
    public static final int ksad_video_actionbar_h5 = 2131493171;
    public static final int ksad_video_close_dialog = 2131493172;
    public static final int ksad_video_close_extend_dialog = 2131493173;
    public static final int ksad_video_play_bar_app_portrait_for_live = 2131493174;
    public static final int ksad_video_tf_bar_app_landscape = 2131493175;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131493176;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 2131493177;
    public static final int ksad_video_tf_bar_h5_landscape = 2131493178;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131493179;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131493180;
    public static final int ksad_video_tf_view_landscape_horizontal = 2131493181;
    public static final int ksad_video_tf_view_landscape_vertical = 2131493182;
    public static final int ksad_video_tf_view_portrait_horizontal = 2131493183;
    public static final int ksad_video_tf_view_portrait_vertical = 2131493184;
    public static final int ksad_video_tk_dialog_layout = 2131493185;
    public static final int ksad_web_exit_intercept_content_layout = 2131493186;
    /**
     * tt_appdownloader_notification_layout alone takes 2131493461, 275 above
     * ksad_web_exit_intercept_content_layout; the ttdownloader_ fields then start at 2131493466,
     * leaving 2131493462 to 2131493465 unnamed.
     */
    public static final int tt_appdownloader_notification_layout = 2131493461;
    public static final int ttdownloader_activity_app_detail_info = 2131493466;
    public static final int ttdownloader_activity_app_privacy_policy = 2131493467;
    public static final int ttdownloader_dialog_appinfo = 2131493468;
    public static final int ttdownloader_dialog_select_operation = 2131493469;
    public static final int ttdownloader_item_permission = 2131493470;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * namespace for the constants above.
     */
    private layout() {
    }
}
