/*
 * Gives fixed names to int values under the prefixes gdt_, ksad_, native_, tt_appdownloader_ and
 * ttdownloader_, each prefix filling one unbroken stretch of the listing and its own value range.
 * Every field is a public static final int set from a literal, so code reading a field compiles
 * the number itself into its own form and sees a change only after it is recompiled. The class
 * keeps no state and offers no behaviour. The numbers rise strictly from the first field to the
 * last, which makes each value unique within the class and lets any of them serve together as case
 * labels in one switch.
 */
package com.norvivel.online;

/**
 * Final and package-private, so only code in com.norvivel.online can name it and nothing can
 * extend it; references read as drawable.NAME or through a static import from the same package.
 */
final class drawable {
    /**
     * The twenty-nine gdt_ fields open at 2131231026 and then skip 2131231027: gdt_ic_back takes
     * 2131231028, and from there the values climb by one per field to 2131231055.
     */
    public static final int gdt_bnclose = 2131231026;
    public static final int gdt_ic_back = 2131231028;
    public static final int gdt_ic_browse = 2131231029;
    public static final int gdt_ic_download = 2131231030;
    public static final int gdt_ic_enter_fullscreen = 2131231031;
    public static final int gdt_ic_exit_fullscreen = 2131231032;
    public static final int gdt_ic_express_back_to_port = 2131231033;
    public static final int gdt_ic_express_close = 2131231034;
    public static final int gdt_ic_express_enter_fullscreen = 2131231035;
    public static final int gdt_ic_express_pause = 2131231036;
    public static final int gdt_ic_express_play = 2131231037;
    public static final int gdt_ic_express_volume_off = 2131231038;
    public static final int gdt_ic_express_volume_on = 2131231039;
    public static final int gdt_ic_gesture_arrow_down = 2131231040;
    public static final int gdt_ic_gesture_arrow_right = 2131231041;
    public static final int gdt_ic_gesture_hand = 2131231042;
    public static final int gdt_ic_native_back = 2131231043;
    public static final int gdt_ic_native_download = 2131231044;
    public static final int gdt_ic_native_volume_off = 2131231045;
    public static final int gdt_ic_native_volume_on = 2131231046;
    public static final int gdt_ic_pause = 2131231047;
    public static final int gdt_ic_play = 2131231048;
    public static final int gdt_ic_progress_thumb_normal = 2131231049;
    public static final int gdt_ic_replay = 2131231050;
    public static final int gdt_ic_seekbar_background = 2131231051;
    public static final int gdt_ic_seekbar_progress = 2131231052;
    public static final int gdt_ic_video_detail_close = 2131231053;
    public static final int gdt_ic_volume_off = 2131231054;
    public static final int gdt_ic_volume_on = 2131231055;
    /**
     * The ksad_ run starts here at 2131231227, 172 above gdt_ic_volume_on, with names in
     * alphabetical order; since the values follow the same order, the value of any ksad_ name here
     * lies between those of its alphabetical neighbours.
     */
    public static final int ksad_ad_dislike_bottom = 2131231227;
    public static final int ksad_ad_dislike_gray = 2131231228;
    public static final int ksad_ad_hand = 2131231229;
    /**
     * No field holds 2131231230; ksad_ad_hand ends at 2131231229 and this field picks up at
     * 2131231231.
     */
    public static final int ksad_ad_live_end = 2131231231;
    public static final int ksad_api_default_app_icon = 2131231232;
    public static final int ksad_arrow_left = 2131231233;
    public static final int ksad_author_icon_bg = 2131231234;
    /**
     * Single values are skipped here and at the field after next: 2131231235 before this field and
     * 2131231237 before ksad_compliance_view_bg.
     */
    public static final int ksad_click_wave_bg = 2131231236;
    public static final int ksad_compliance_view_bg = 2131231238;
    public static final int ksad_compliance_white_bg = 2131231239;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131231240;
    /**
     * drawable.ksad_coupon_dialog_bg shares its name with id.ksad_coupon_dialog_bg, which holds
     * 2131297017; only the class qualifier tells the two apart, and writing the wrong one still
     * compiles because both are plain int.
     */
    public static final int ksad_coupon_dialog_bg = 2131231241;
    public static final int ksad_default_app_icon = 2131231242;
    public static final int ksad_download_progress_mask_bg = 2131231243;
    public static final int ksad_draw_bottom_bg = 2131231244;
    public static final int ksad_draw_card_close = 2131231245;
    public static final int ksad_draw_card_white_bg = 2131231246;
    public static final int ksad_draw_concert_light_bg = 2131231247;
    public static final int ksad_draw_convert_light_press = 2131231248;
    public static final int ksad_draw_convert_light_unpress = 2131231249;
    public static final int ksad_draw_convert_normal_bg = 2131231250;
    public static final int ksad_draw_download_progress = 2131231251;
    /**
     * Five values, 2131231252 to 2131231256, lie between ksad_draw_download_progress and this
     * field and are named by no field of this class.
     */
    public static final int ksad_feed_app_download_before_bg = 2131231257;
    /**
     * Skips continue through the feed_ names: 2131231258 and 2131231259 before this field,
     * 2131231261 before ksad_feed_immerse_image_bg, and 2131231264 and 2131231265 before
     * ksad_feed_shake_bg.
     */
    public static final int ksad_feed_download_progress = 2131231260;
    public static final int ksad_feed_immerse_image_bg = 2131231262;
    public static final int ksad_feed_immerse_video_bg = 2131231263;
    /**
     * The same name exists as id.ksad_feed_shake_bg with 2131297066; this field holds 2131231266,
     * so a reference through the wrong class reads a different number without any compile error.
     */
    public static final int ksad_feed_shake_bg = 2131231266;
    public static final int ksad_feed_webview_bg = 2131231267;
    public static final int ksad_ic_arrow_right = 2131231268;
    public static final int ksad_ic_arrow_right_main_color = 2131231269;
    public static final int ksad_ic_clock = 2131231270;
    public static final int ksad_ic_clock_grey = 2131231271;
    public static final int ksad_ic_default_user_avatar = 2131231272;
    public static final int ksad_ic_fire = 2131231273;
    public static final int ksad_ic_reflux_recommend = 2131231274;
    public static final int ksad_ic_rotate_line = 2131231275;
    public static final int ksad_ic_rotate_phone = 2131231276;
    /**
     * 2131231277 is skipped between ksad_ic_rotate_phone and this field.
     */
    public static final int ksad_ic_shake_hand = 2131231278;
    public static final int ksad_ic_shake_phone = 2131231279;
    public static final int ksad_icon_auto_close = 2131231280;
    /**
     * ksad_image_player_sweep1 and ksad_image_player_sweep2 take the adjacent values 2131231281
     * and 2131231282; layout.ksad_image_player_sweep is a separate field in another class with
     * 2131493090.
     */
    public static final int ksad_image_player_sweep1 = 2131231281;
    public static final int ksad_image_player_sweep2 = 2131231282;
    public static final int ksad_install_dialog_bg = 2131231283;
    public static final int ksad_install_tips_bg = 2131231284;
    public static final int ksad_install_tips_bottom_bg = 2131231285;
    public static final int ksad_install_tips_btn_install_bg = 2131231286;
    public static final int ksad_install_tips_btn_install_bottom_bg = 2131231287;
    public static final int ksad_install_tips_ic_close = 2131231288;
    public static final int ksad_interstitial_actionbar_app_progress = 2131231289;
    public static final int ksad_interstitial_btn_bg = 2131231290;
    public static final int ksad_interstitial_btn_voice = 2131231291;
    public static final int ksad_interstitial_btn_watch_continue_bg = 2131231292;
    public static final int ksad_interstitial_close = 2131231293;
    public static final int ksad_interstitial_intercept_dialog_bg = 2131231294;
    public static final int ksad_interstitial_left_arrow = 2131231295;
    public static final int ksad_interstitial_left_slide_bg = 2131231296;
    /**
     * id.ksad_interstitial_mute holds 2131297104 under the same name, so this field's 2131231297
     * is reached only through the drawable qualifier.
     */
    public static final int ksad_interstitial_mute = 2131231297;
    public static final int ksad_interstitial_playable_timer_bg = 2131231298;
    public static final int ksad_interstitial_right_arrow = 2131231299;
    public static final int ksad_interstitial_right_slide_bg = 2131231300;
    public static final int ksad_interstitial_toast_bg = 2131231301;
    public static final int ksad_interstitial_toast_logo = 2131231302;
    public static final int ksad_interstitial_unmute = 2131231303;
    public static final int ksad_interstitial_video_play = 2131231304;
    public static final int ksad_jinniu_light_sweep = 2131231305;
    /**
     * The name carries the ksad_ prefix twice, as do the two follow fields right after it; a
     * reference must repeat it, since no field named ksad_reward_btn_blue_bg exists in this class.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 2131231306;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231307;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231308;
    public static final int ksad_live_icon_corner_badge_bg = 2131231309;
    public static final int ksad_live_top_back = 2131231310;
    public static final int ksad_logo_bg_big_radius = 2131231311;
    public static final int ksad_logo_gray = 2131231312;
    public static final int ksad_logo_white = 2131231313;
    public static final int ksad_main_color_card_bg = 2131231314;
    public static final int ksad_message_toast_2_bg = 2131231315;
    public static final int ksad_message_toast_bg = 2131231316;
    public static final int ksad_native_video_duration_bg = 2131231317;
    /**
     * The two _selector names here and the back and close names below, each in a plain and a
     * _pressed form, take six consecutive values, 2131231318 to 2131231323.
     */
    public static final int ksad_navi_back_selector = 2131231318;
    public static final int ksad_navi_close_selector = 2131231319;
    public static final int ksad_navigation_back = 2131231320;
    public static final int ksad_navigation_back_pressed = 2131231321;
    public static final int ksad_navigation_close = 2131231322;
    public static final int ksad_navigation_close_pressed = 2131231323;
    public static final int ksad_notification_control_btn_bg_checked = 2131231324;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131231325;
    public static final int ksad_notification_default_icon = 2131231326;
    public static final int ksad_notification_install_bg = 2131231327;
    public static final int ksad_notification_progress = 2131231328;
    public static final int ksad_notification_small_icon = 2131231329;
    public static final int ksad_page_close = 2131231330;
    public static final int ksad_photo_video_play_icon_2 = 2131231331;
    public static final int ksad_play_again_dialog_img = 2131231332;
    public static final int ksad_play_again_dialog_img_bg = 2131231333;
    public static final int ksad_playable_pre_tips_bg = 2131231334;
    public static final int ksad_reward_apk_stars_divider = 2131231335;
    public static final int ksad_reward_apk_tags_divider = 2131231336;
    public static final int ksad_reward_call_bg = 2131231337;
    public static final int ksad_reward_card_bg = 2131231338;
    public static final int ksad_reward_card_close = 2131231339;
    public static final int ksad_reward_card_tag_bg = 2131231340;
    public static final int ksad_reward_card_tag_white_bg = 2131231341;
    public static final int ksad_reward_deep_task_icon_bg = 2131231342;
    public static final int ksad_reward_deep_task_view_bg = 2131231343;
    public static final int ksad_reward_follow_add = 2131231344;
    public static final int ksad_reward_follow_arrow_down = 2131231345;
    public static final int ksad_reward_gift = 2131231346;
    public static final int ksad_reward_install_btn_bg = 2131231347;
    public static final int ksad_reward_jinniu_close = 2131231348;
    public static final int ksad_reward_live_action_bottom_bg = 2131231349;
    public static final int ksad_reward_live_app_download_bg = 2131231350;
    public static final int ksad_reward_live_download_progress = 2131231351;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231352;
    public static final int ksad_reward_live_end_bottom_bg = 2131231353;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231354;
    public static final int ksad_reward_open_land_page_time_bg = 2131231355;
    public static final int ksad_reward_order_card_coupon_divider = 2131231356;
    public static final int ksad_reward_origrin_live_actionbar_bg = 2131231357;
    public static final int ksad_reward_origrin_live_button_bg = 2131231358;
    public static final int ksad_reward_preview_bottom_bg = 2131231359;
    public static final int ksad_reward_preview_close = 2131231360;
    public static final int ksad_reward_preview_top_gift = 2131231361;
    public static final int ksad_reward_preview_topbar_progress = 2131231362;
    public static final int ksad_reward_red_right_arrow = 2131231363;
    public static final int ksad_reward_reflux_recommand = 2131231364;
    public static final int ksad_reward_reflux_title_close = 2131231365;
    public static final int ksad_reward_step_big_icon_forground = 2131231366;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131231367;
    public static final int ksad_reward_step_icon_checked = 2131231368;
    public static final int ksad_reward_task_dialog_bg = 2131231369;
    public static final int ksad_sdk_logo = 2131231370;
    /**
     * 2131231371 is skipped between ksad_sdk_logo and this field.
     */
    public static final int ksad_seekbar_btn_slider = 2131231372;
    public static final int ksad_seekbar_btn_slider_gray = 2131231373;
    public static final int ksad_shake_center_bg = 2131231374;
    public static final int ksad_shake_layout_bg = 2131231375;
    public static final int ksad_shake_tips_bg = 2131231376;
    public static final int ksad_shake_tips_icon_bg = 2131231377;
    public static final int ksad_skip_view_bg = 2131231378;
    public static final int ksad_slide_hand = 2131231379;
    public static final int ksad_slide_hand_bg = 2131231380;
    /**
     * Single gaps fall among the splash_ names: 2131231381 before this field and 2131231383 before
     * ksad_splash_bg_slide.
     */
    public static final int ksad_splash_actionbar_bg = 2131231382;
    public static final int ksad_splash_bg_slide = 2131231384;
    public static final int ksad_splash_default_bgimg = 2131231385;
    /**
     * id.ksad_splash_default_icon uses this same name with 2131297439, while this field holds
     * 2131231386.
     */
    public static final int ksad_splash_default_icon = 2131231386;
    /**
     * 2131231387 is skipped between ksad_splash_default_icon and this field.
     */
    public static final int ksad_splash_endcard_btn_bg = 2131231388;
    public static final int ksad_splash_endcard_close = 2131231389;
    public static final int ksad_splash_endcard_close_bg = 2131231390;
    public static final int ksad_splash_endcard_giftbox = 2131231391;
    public static final int ksad_splash_endcard_title = 2131231392;
    public static final int ksad_splash_float_white_bg = 2131231393;
    public static final int ksad_splash_hand = 2131231394;
    public static final int ksad_splash_hand_lb = 2131231395;
    public static final int ksad_splash_hand_lt = 2131231396;
    public static final int ksad_splash_hand_rb = 2131231397;
    public static final int ksad_splash_hand_rt = 2131231398;
    /**
     * 2131231399 is skipped between ksad_splash_hand_rt and this field.
     */
    public static final int ksad_splash_logo = 2131231400;
    public static final int ksad_splash_logo_bg = 2131231401;
    public static final int ksad_splash_mute = 2131231402;
    public static final int ksad_splash_mute_pressed = 2131231403;
    /**
     * The widest gap in the ksad_ run: seven values, 2131231404 to 2131231410, after
     * ksad_splash_mute_pressed are held by no field.
     */
    public static final int ksad_splash_side_bg = 2131231411;
    /**
     * A gap of five, 2131231412 to 2131231416, precedes this field, and 2131231420 is likewise
     * skipped before ksad_splash_vplus_close.
     */
    public static final int ksad_splash_sound_selector = 2131231417;
    public static final int ksad_splash_unmute = 2131231418;
    public static final int ksad_splash_unmute_pressed = 2131231419;
    public static final int ksad_splash_vplus_close = 2131231421;
    public static final int ksad_split_mini_video_close_btn = 2131231422;
    public static final int ksad_star_checked = 2131231423;
    public static final int ksad_star_half = 2131231424;
    public static final int ksad_star_unchecked = 2131231425;
    public static final int ksad_tips_card_bg = 2131231426;
    public static final int ksad_toast_corner_bg = 2131231427;
    public static final int ksad_toast_text = 2131231428;
    public static final int ksad_video_actionbar_app_progress = 2131231429;
    public static final int ksad_video_actionbar_cover_bg = 2131231430;
    public static final int ksad_video_actionbar_cover_normal = 2131231431;
    public static final int ksad_video_actionbar_cover_pressed = 2131231432;
    public static final int ksad_video_actionbar_h5_bg = 2131231433;
    public static final int ksad_video_app_12_bg = 2131231434;
    public static final int ksad_video_app_16_bg = 2131231435;
    public static final int ksad_video_app_20_bg = 2131231436;
    public static final int ksad_video_btn_bg = 2131231437;
    public static final int ksad_video_closedialog_bg = 2131231438;
    public static final int ksad_video_install_bg = 2131231439;
    public static final int ksad_video_play_165 = 2131231440;
    public static final int ksad_video_play_176 = 2131231441;
    public static final int ksad_video_player_back_btn = 2131231442;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131231443;
    public static final int ksad_video_player_fullscreen_btn = 2131231444;
    public static final int ksad_video_player_pause_btn = 2131231445;
    public static final int ksad_video_player_pause_center = 2131231446;
    public static final int ksad_video_player_play_btn = 2131231447;
    /**
     * The same name in id holds 2131297516; this drawable field holds 2131231448, so the class
     * qualifier decides which number a reference gets.
     */
    public static final int ksad_video_progress = 2131231448;
    public static final int ksad_video_progress_normal = 2131231449;
    public static final int ksad_video_reward_deep_task_icon = 2131231450;
    public static final int ksad_video_reward_icon = 2131231451;
    public static final int ksad_video_skip_icon = 2131231452;
    public static final int ksad_video_sound_close = 2131231453;
    public static final int ksad_video_sound_open = 2131231454;
    public static final int ksad_video_sound_selector = 2131231455;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131231456;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231457;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231458;
    public static final int ksad_web_reward_task_img = 2131231459;
    public static final int ksad_web_reward_task_text_bg = 2131231460;
    public static final int ksad_web_tip_bar_close_button = 2131231461;
    /**
     * The twenty native_ fields take the consecutive values 2131231558 to 2131231577, starting 97
     * above ksad_web_tip_bar_close_button; apart from their position, the shared native_ prefix is
     * all that groups them.
     */
    public static final int native_border = 2131231558;
    public static final int native_close = 2131231559;
    public static final int native_msg_background = 2131231560;
    public static final int native_msg_button = 2131231561;
    public static final int native_msg_empty_button = 2131231562;
    public static final int native_msg_full_screen_btn_background = 2131231563;
    public static final int native_msg_full_screen_icon_background = 2131231564;
    public static final int native_msg_gif_bg = 2131231565;
    public static final int native_msg_gif_border = 2131231566;
    /**
     * The digits in the native_plaque_background names, as in 11, 1239 and 456_2, are part of the
     * identifiers; each name is its own field, and the six take 2131231567 to 2131231572 in
     * listing order.
     */
    public static final int native_plaque_background11 = 2131231567;
    public static final int native_plaque_background1239 = 2131231568;
    public static final int native_plaque_background456 = 2131231569;
    public static final int native_plaque_background456_2 = 2131231570;
    public static final int native_plaque_background456_3 = 2131231571;
    public static final int native_plaque_background8 = 2131231572;
    public static final int native_plaque_text_bg456 = 2131231573;
    public static final int native_plaque_text_bg7 = 2131231574;
    public static final int native_plaque_text_bg9 = 2131231575;
    public static final int native_plaque_title9 = 2131231576;
    public static final int native_skip_bg = 2131231577;
    /**
     * The seven tt_appdownloader_ fields run from 2131231833 to 2131231839 with no gaps, 256 above
     * native_skip_bg.
     */
    public static final int tt_appdownloader_action_bg = 2131231833;
    public static final int tt_appdownloader_action_new_bg = 2131231834;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231835;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231836;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231837;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231838;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231839;
    /**
     * The eleven ttdownloader_ fields form a group apart from tt_appdownloader_ above, holding
     * 2131231844 to 2131231854; the four values 2131231840 to 2131231843 between the groups belong
     * to no field.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231844;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231845;
    public static final int ttdownloader_bg_button_blue_corner = 2131231846;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231847;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231848;
    public static final int ttdownloader_bg_transparent = 2131231849;
    public static final int ttdownloader_bg_white_corner = 2131231850;
    public static final int ttdownloader_dash_line = 2131231851;
    public static final int ttdownloader_icon_back_arrow = 2131231852;
    public static final int ttdownloader_icon_download = 2131231853;
    public static final int ttdownloader_icon_yes = 2131231854;

    /**
     * The private constructor does nothing, so the class can't be instantiated from outside and
     * serves only as a holder for the constants above.
     */
    private drawable() {
    }
}
