/*
 * Gives fixed names to int values, almost all under the ksad_ prefix and a final twelve under
 * tt_appdownloader_. Each field is a public static final int set from a literal, so its number is
 * copied into any code that reads it when that code compiles, and a change here shows up elsewhere
 * only after recompiling. The values rise strictly in listing order, so each is unique in the
 * class and none of them overlaps the values of the color, drawable, layout or string classes in
 * this package. Several names here also appear in those classes with other values, so the class
 * qualifier is what picks the number.
 */
package com.norvivel.online;

/**
 * Final and package-private like the other constant holders in this package; all members are
 * static, so there is nothing to construct.
 */
final class id {
    /**
     * 2131296907 is skipped between this first field and ksad_ad_btn_sub_title; later single gaps
     * leave 2131296925 and 2131296941 unnamed as well, before ksad_ad_h5_container and
     * ksad_ad_title.
     */
    public static final int ksad_activity_apk_info_area_native = 2131296906;
    public static final int ksad_ad_btn_sub_title = 2131296908;
    public static final int ksad_ad_btn_title = 2131296909;
    public static final int ksad_ad_cover = 2131296910;
    public static final int ksad_ad_desc = 2131296911;
    public static final int ksad_ad_desc_layout = 2131296912;
    public static final int ksad_ad_developer_text = 2131296913;
    public static final int ksad_ad_dislike = 2131296914;
    public static final int ksad_ad_dislike_logo = 2131296915;
    public static final int ksad_ad_download_container = 2131296916;
    public static final int ksad_ad_endcard_appdesc = 2131296917;
    public static final int ksad_ad_endcard_appname = 2131296918;
    public static final int ksad_ad_endcard_appversion = 2131296919;
    public static final int ksad_ad_endcard_close_root = 2131296920;
    public static final int ksad_ad_endcard_icon = 2131296921;
    public static final int ksad_ad_endcard_line = 2131296922;
    public static final int ksad_ad_endcard_logo = 2131296923;
    public static final int ksad_ad_endcard_second = 2131296924;
    public static final int ksad_ad_h5_container = 2131296926;
    /**
     * ksad_ad_image and its _left, _mid and _right forms hold four consecutive values, 2131296927
     * to 2131296930; a similar left, mid and right triple appears later as the ksad_video_thumb_
     * fields.
     */
    public static final int ksad_ad_image = 2131296927;
    public static final int ksad_ad_image_left = 2131296928;
    public static final int ksad_ad_image_mid = 2131296929;
    public static final int ksad_ad_image_right = 2131296930;
    public static final int ksad_ad_info = 2131296931;
    /**
     * ksad_interstitial_logo further down is a separate field with 2131297103; the two names both
     * hold interstitial and logo, yet their values differ by 171.
     */
    public static final int ksad_ad_interstitial_logo = 2131296932;
    public static final int ksad_ad_label_play_bar = 2131296933;
    /**
     * id.ksad_ad_land_page_native holds 2131296934 and layout.ksad_ad_land_page_native holds
     * 2131493037; passing one where the other is meant still compiles, so the class qualifier is
     * the only thing that keeps them apart.
     */
    public static final int ksad_ad_land_page_native = 2131296934;
    public static final int ksad_ad_light_convert_btn = 2131296935;
    public static final int ksad_ad_normal_container = 2131296936;
    public static final int ksad_ad_normal_convert_btn = 2131296937;
    public static final int ksad_ad_normal_des = 2131296938;
    public static final int ksad_ad_normal_logo = 2131296939;
    public static final int ksad_ad_normal_title = 2131296940;
    public static final int ksad_ad_title = 2131296942;
    public static final int ksad_app_ad_desc = 2131296943;
    public static final int ksad_app_container = 2131296944;
    public static final int ksad_app_desc = 2131296945;
    public static final int ksad_app_download = 2131296946;
    public static final int ksad_app_download_btn = 2131296947;
    public static final int ksad_app_download_count = 2131296948;
    public static final int ksad_app_icon = 2131296949;
    public static final int ksad_app_introduce = 2131296950;
    public static final int ksad_app_name = 2131296951;
    /**
     * layout.ksad_app_score uses this name with 2131493040; this field holds 2131296952.
     */
    public static final int ksad_app_score = 2131296952;
    public static final int ksad_app_title = 2131296953;
    public static final int ksad_author_animator = 2131296954;
    public static final int ksad_author_animator2 = 2131296955;
    public static final int ksad_author_arrow_down = 2131296956;
    public static final int ksad_author_btn_follow = 2131296957;
    /**
     * layout.ksad_author_icon uses this name with 2131493041; this field holds 2131296958.
     */
    public static final int ksad_author_icon = 2131296958;
    public static final int ksad_author_icon_frame = 2131296959;
    public static final int ksad_author_icon_layout = 2131296960;
    public static final int ksad_author_icon_outer = 2131296961;
    public static final int ksad_author_name_txt = 2131296962;
    /**
     * 2131296963 is skipped between ksad_author_name_txt and this field.
     */
    public static final int ksad_auto_close_btn = 2131296964;
    public static final int ksad_auto_close_text = 2131296965;
    public static final int ksad_back_icon = 2131296966;
    /**
     * Eleven values, 2131296967 to 2131296977, lie between ksad_back_icon and this field and
     * belong to no field here; the only other gap this wide in the ksad_ run comes just before
     * ksad_shake_layout.
     */
    public static final int ksad_blur_end_cover = 2131296978;
    public static final int ksad_blur_video_cover = 2131296979;
    /**
     * The seventeen ksad_card_ fields run without a break from 2131296980 to 2131296996.
     */
    public static final int ksad_card_ad_desc = 2131296980;
    public static final int ksad_card_app_close = 2131296981;
    public static final int ksad_card_app_container = 2131296982;
    public static final int ksad_card_app_desc = 2131296983;
    public static final int ksad_card_app_download_btn = 2131296984;
    public static final int ksad_card_app_download_count = 2131296985;
    public static final int ksad_card_app_icon = 2131296986;
    public static final int ksad_card_app_name = 2131296987;
    public static final int ksad_card_app_score = 2131296988;
    public static final int ksad_card_app_score_container = 2131296989;
    public static final int ksad_card_close = 2131296990;
    public static final int ksad_card_h5_container = 2131296991;
    public static final int ksad_card_h5_open_btn = 2131296992;
    public static final int ksad_card_logo = 2131296993;
    public static final int ksad_card_tips_root = 2131296994;
    public static final int ksad_card_tips_title = 2131296995;
    public static final int ksad_card_tips_view = 2131296996;
    public static final int ksad_center = 2131296997;
    public static final int ksad_click_mask = 2131296998;
    public static final int ksad_close_btn = 2131296999;
    public static final int ksad_common_app_action = 2131297000;
    public static final int ksad_common_app_card_land_stub = 2131297001;
    public static final int ksad_common_app_card_root = 2131297002;
    public static final int ksad_common_app_card_stub = 2131297003;
    public static final int ksad_common_app_desc = 2131297004;
    public static final int ksad_common_app_desc2 = 2131297005;
    public static final int ksad_common_app_icon = 2131297006;
    public static final int ksad_common_app_install_container = 2131297007;
    public static final int ksad_common_app_logo = 2131297008;
    public static final int ksad_common_app_name = 2131297009;
    public static final int ksad_common_app_tags = 2131297010;
    public static final int ksad_compliance_left_view = 2131297011;
    public static final int ksad_compliance_right_view = 2131297012;
    /**
     * 2131297013 is skipped between ksad_compliance_right_view and this field.
     */
    public static final int ksad_compliance_view = 2131297014;
    public static final int ksad_container = 2131297015;
    public static final int ksad_continue_btn = 2131297016;
    /**
     * drawable.ksad_coupon_dialog_bg holds 2131231241 under this same name; this field holds
     * 2131297017.
     */
    public static final int ksad_coupon_dialog_bg = 2131297017;
    public static final int ksad_coupon_dialog_btn_action = 2131297018;
    public static final int ksad_coupon_dialog_card = 2131297019;
    public static final int ksad_coupon_dialog_content = 2131297020;
    public static final int ksad_coupon_dialog_desc = 2131297021;
    public static final int ksad_coupon_dialog_title = 2131297022;
    public static final int ksad_data_flow_container = 2131297023;
    public static final int ksad_data_flow_play_btn = 2131297024;
    public static final int ksad_data_flow_play_tip = 2131297025;
    public static final int ksad_detail_call_btn = 2131297026;
    public static final int ksad_detail_close_btn = 2131297027;
    public static final int ksad_detail_reward_deep_task_view = 2131297028;
    public static final int ksad_detail_reward_deep_task_view_playend = 2131297029;
    /**
     * ksad_detail_reward_deep_task_view and its _playend form are consecutive, 2131297028 and
     * 2131297029; the same base and _playend pairing recurs for ksad_reward_deep_task_count_down
     * at 2131297265 and 2131297266.
     */
    public static final int ksad_detail_reward_icon = 2131297030;
    /**
     * The fourteen ksad_download_ fields take 2131297031 to 2131297044 in one unbroken run.
     */
    public static final int ksad_download_bar = 2131297031;
    public static final int ksad_download_bar_cover = 2131297032;
    public static final int ksad_download_container = 2131297033;
    public static final int ksad_download_control_bg_image = 2131297034;
    public static final int ksad_download_control_btn = 2131297035;
    public static final int ksad_download_control_view = 2131297036;
    public static final int ksad_download_icon = 2131297037;
    public static final int ksad_download_install = 2131297038;
    public static final int ksad_download_name = 2131297039;
    public static final int ksad_download_percent_num = 2131297040;
    public static final int ksad_download_progress = 2131297041;
    public static final int ksad_download_progress_cover = 2131297042;
    public static final int ksad_download_size = 2131297043;
    public static final int ksad_download_status = 2131297044;
    public static final int ksad_download_tips_web_card_webView = 2131297045;
    public static final int ksad_download_title_view = 2131297046;
    public static final int ksad_draw_h5_logo = 2131297047;
    public static final int ksad_draw_tailframe_logo = 2131297048;
    public static final int ksad_end_close_btn = 2131297049;
    public static final int ksad_end_left_call_btn = 2131297050;
    public static final int ksad_end_reward_icon = 2131297051;
    public static final int ksad_end_reward_icon_layout = 2131297052;
    public static final int ksad_end_right_call_btn = 2131297053;
    public static final int ksad_exit_intercept_content = 2131297054;
    public static final int ksad_exit_intercept_content_layout = 2131297055;
    public static final int ksad_exit_intercept_dialog_layout = 2131297056;
    public static final int ksad_fans_count = 2131297057;
    public static final int ksad_fans_hot_icon = 2131297058;
    public static final int ksad_feed_ad_label = 2131297059;
    /**
     * Three values, 2131297060 to 2131297062, are skipped between ksad_feed_ad_label and this
     * field, and two more, 2131297064 and 2131297065, before ksad_feed_shake_bg.
     */
    public static final int ksad_feed_logo = 2131297063;
    /**
     * drawable.ksad_feed_shake_bg holds 2131231266 under this same name; this field holds
     * 2131297066.
     */
    public static final int ksad_feed_shake_bg = 2131297066;
    public static final int ksad_feed_shake_icon = 2131297067;
    public static final int ksad_feed_video_container = 2131297068;
    public static final int ksad_foreground_cover = 2131297069;
    public static final int ksad_h5_ad_desc = 2131297070;
    public static final int ksad_h5_container = 2131297071;
    public static final int ksad_h5_desc = 2131297072;
    /**
     * ksad_h5_open, ksad_h5_open_btn and ksad_h5_open_cover are three separate fields with the
     * consecutive values 2131297073 to 2131297075.
     */
    public static final int ksad_h5_open = 2131297073;
    public static final int ksad_h5_open_btn = 2131297074;
    public static final int ksad_h5_open_cover = 2131297075;
    public static final int ksad_hand = 2131297076;
    public static final int ksad_hand_slide_hand = 2131297077;
    public static final int ksad_hand_slide_tail = 2131297078;
    public static final int ksad_image_container = 2131297079;
    public static final int ksad_info_container = 2131297080;
    public static final int ksad_inside_circle = 2131297081;
    public static final int ksad_install_cancel = 2131297082;
    public static final int ksad_install_tips_close = 2131297083;
    public static final int ksad_install_tips_content = 2131297084;
    public static final int ksad_install_tips_icon = 2131297085;
    public static final int ksad_install_tips_install = 2131297086;
    public static final int ksad_install_tv = 2131297087;
    /**
     * The twenty-seven ksad_interstitial_ fields occupy 2131297088 to 2131297114 with no gaps.
     */
    public static final int ksad_interstitial_aggregate_convert = 2131297088;
    public static final int ksad_interstitial_aggregate_cut = 2131297089;
    public static final int ksad_interstitial_aggregate_refresh = 2131297090;
    public static final int ksad_interstitial_auto_close = 2131297091;
    public static final int ksad_interstitial_close_outer = 2131297092;
    public static final int ksad_interstitial_count_down = 2131297093;
    public static final int ksad_interstitial_desc = 2131297094;
    public static final int ksad_interstitial_download_btn = 2131297095;
    public static final int ksad_interstitial_full_bg = 2131297096;
    public static final int ksad_interstitial_intercept_app_icon = 2131297097;
    public static final int ksad_interstitial_intercept_app_title = 2131297098;
    public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131297099;
    public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131297100;
    public static final int ksad_interstitial_intercept_dialog_desc = 2131297101;
    public static final int ksad_interstitial_intercept_dialog_detail = 2131297102;
    public static final int ksad_interstitial_logo = 2131297103;
    /**
     * drawable.ksad_interstitial_mute holds 2131231297 under this same name; this field holds
     * 2131297104.
     */
    public static final int ksad_interstitial_mute = 2131297104;
    public static final int ksad_interstitial_name = 2131297105;
    public static final int ksad_interstitial_native = 2131297106;
    public static final int ksad_interstitial_native_container = 2131297107;
    public static final int ksad_interstitial_native_video_container = 2131297108;
    public static final int ksad_interstitial_play_end = 2131297109;
    public static final int ksad_interstitial_playable_timer = 2131297110;
    public static final int ksad_interstitial_playing = 2131297111;
    public static final int ksad_interstitial_tail_frame = 2131297112;
    public static final int ksad_interstitial_toast_container = 2131297113;
    public static final int ksad_interstitial_video_blur = 2131297114;
    /**
     * The nine ksad_js_ fields take 2131297115 to 2131297123 one by one.
     */
    public static final int ksad_js_container = 2131297115;
    public static final int ksad_js_full_card = 2131297116;
    public static final int ksad_js_interact = 2131297117;
    public static final int ksad_js_live_card = 2131297118;
    public static final int ksad_js_reward_card = 2131297119;
    public static final int ksad_js_reward_image_card = 2131297120;
    public static final int ksad_js_task = 2131297121;
    public static final int ksad_js_tk_back_dialog = 2131297122;
    public static final int ksad_js_topfloor = 2131297123;
    /**
     * ksad_kwad_titlebar at 2131297124 and ksad_kwad_web_title_bar at 2131297128 are different
     * fields despite the near-identical names.
     */
    public static final int ksad_kwad_titlebar = 2131297124;
    public static final int ksad_kwad_titlebar_title = 2131297125;
    public static final int ksad_kwad_web_navi_back = 2131297126;
    public static final int ksad_kwad_web_navi_close = 2131297127;
    public static final int ksad_kwad_web_title_bar = 2131297128;
    public static final int ksad_land_page_logo = 2131297129;
    public static final int ksad_land_page_root = 2131297130;
    public static final int ksad_landing_page_container = 2131297131;
    public static final int ksad_landing_page_root = 2131297132;
    public static final int ksad_landing_page_webview = 2131297133;
    public static final int ksad_left_slide = 2131297134;
    public static final int ksad_live_actionbar_btn = 2131297135;
    public static final int ksad_live_author_icon = 2131297136;
    public static final int ksad_live_bg_img = 2131297137;
    public static final int ksad_live_container = 2131297138;
    public static final int ksad_live_end_bg_mantle = 2131297139;
    /**
     * From here the values climb by two per field, 2131297140, 2131297142 and so on up to
     * ksad_live_end_page_close_btn at 2131297160, with no field holding the odd values between;
     * after that the step varies, with ksad_live_end_page_layout_root at 2131297161 and
     * ksad_live_end_text at 2131297163.
     */
    public static final int ksad_live_end_bottom_action_btn = 2131297140;
    public static final int ksad_live_end_bottom_des_btn = 2131297142;
    public static final int ksad_live_end_bottom_divider = 2131297144;
    public static final int ksad_live_end_bottom_title = 2131297146;
    public static final int ksad_live_end_detail_layout = 2131297148;
    public static final int ksad_live_end_detail_like_person_count = 2131297150;
    public static final int ksad_live_end_detail_watch_person_count = 2131297152;
    public static final int ksad_live_end_detail_watch_time = 2131297154;
    public static final int ksad_live_end_page_author_icon = 2131297156;
    public static final int ksad_live_end_page_bg = 2131297158;
    public static final int ksad_live_end_page_close_btn = 2131297160;
    public static final int ksad_live_end_page_layout_root = 2131297161;
    /**
     * ksad_live_end_text at 2131297163 and ksad_live_end_txt at 2131297166 are separate fields
     * whose names differ only in text against txt, so a reference gets one or the other by its
     * exact spelling.
     */
    public static final int ksad_live_end_text = 2131297163;
    public static final int ksad_live_end_top_divider = 2131297164;
    public static final int ksad_live_end_txt = 2131297166;
    /**
     * The fifteen ksad_live_subscribe_ fields run without gaps from 2131297168 to 2131297182.
     */
    public static final int ksad_live_subscribe_dialog_btn_close = 2131297168;
    public static final int ksad_live_subscribe_dialog_btn_continue = 2131297169;
    public static final int ksad_live_subscribe_dialog_btn_deny = 2131297170;
    public static final int ksad_live_subscribe_dialog_content = 2131297171;
    public static final int ksad_live_subscribe_dialog_content_txt = 2131297172;
    public static final int ksad_live_subscribe_dialog_icon = 2131297173;
    public static final int ksad_live_subscribe_dialog_title = 2131297174;
    public static final int ksad_live_subscribe_dialog_vide_detail = 2131297175;
    public static final int ksad_live_subscribe_end_btn_close = 2131297176;
    public static final int ksad_live_subscribe_end_btn_subscribe = 2131297177;
    public static final int ksad_live_subscribe_end_icon = 2131297178;
    public static final int ksad_live_subscribe_end_root = 2131297179;
    public static final int ksad_live_subscribe_end_start_time = 2131297180;
    public static final int ksad_live_subscribe_end_subscribe_count = 2131297181;
    public static final int ksad_live_subscribe_end_title = 2131297182;
    public static final int ksad_live_video_container = 2131297183;
    public static final int ksad_logo_container = 2131297184;
    public static final int ksad_logo_icon = 2131297185;
    public static final int ksad_logo_text = 2131297186;
    public static final int ksad_manual_tips_view = 2131297187;
    public static final int ksad_message_toast_txt = 2131297188;
    public static final int ksad_middle_end_card = 2131297189;
    public static final int ksad_middle_end_card_webview_container = 2131297190;
    public static final int ksad_multi_ad_container = 2131297191;
    public static final int ksad_multi_ad_indicator = 2131297192;
    public static final int ksad_native_container_stub = 2131297193;
    public static final int ksad_no_title_common_content_layout = 2131297194;
    public static final int ksad_no_title_common_content_text = 2131297195;
    public static final int ksad_no_title_common_dialog_layout = 2131297196;
    public static final int ksad_no_title_common_negative_btn = 2131297197;
    public static final int ksad_no_title_common_positive_btn = 2131297198;
    public static final int ksad_normal_text = 2131297199;
    public static final int ksad_origin_live_bottom_layout = 2131297200;
    public static final int ksad_origin_live_bottom_text = 2131297201;
    public static final int ksad_outside_circle = 2131297202;
    public static final int ksad_play_detail_top_toolbar = 2131297203;
    public static final int ksad_play_end_top_toolbar = 2131297204;
    public static final int ksad_play_end_web_card_container = 2131297205;
    public static final int ksad_play_right_area = 2131297206;
    public static final int ksad_play_right_area_bg_img = 2131297207;
    public static final int ksad_play_right_area_container = 2131297208;
    public static final int ksad_play_web_card_webView = 2131297209;
    public static final int ksad_playabale_end_blur_img = 2131297210;
    public static final int ksad_playabale_end_btn_action = 2131297211;
    public static final int ksad_playabale_end_btn_container = 2131297212;
    public static final int ksad_playabale_end_card = 2131297213;
    public static final int ksad_playabale_end_content = 2131297214;
    public static final int ksad_playabale_end_desc = 2131297215;
    public static final int ksad_playabale_end_icon = 2131297216;
    public static final int ksad_playabale_end_title = 2131297217;
    public static final int ksad_playabale_logo = 2131297218;
    public static final int ksad_playabale_middle_divider = 2131297219;
    public static final int ksad_playabale_try = 2131297220;
    /**
     * This name is spelled playabel, the root and stub names below use playable, and those above
     * use playabale; each spelling belongs to a distinct field, and a reference must match it
     * letter for letter.
     */
    public static final int ksad_playabel_pre_tips_icon = 2131297221;
    public static final int ksad_playabel_pre_tips_text = 2131297222;
    public static final int ksad_playable_activity_root = 2131297223;
    public static final int ksad_playable_end_stub = 2131297224;
    public static final int ksad_playable_end_tags = 2131297225;
    public static final int ksad_playable_pre_tips_root = 2131297226;
    public static final int ksad_playable_pre_tips_stub = 2131297227;
    public static final int ksad_playable_webview = 2131297228;
    public static final int ksad_playend_native_container = 2131297229;
    public static final int ksad_playend_native_jinniu = 2131297230;
    public static final int ksad_pre_form_card = 2131297231;
    public static final int ksad_preload_left_container = 2131297232;
    public static final int ksad_preload_right_container = 2131297233;
    public static final int ksad_preview_topbar_close = 2131297234;
    public static final int ksad_preview_topbar_progress = 2131297235;
    public static final int ksad_preview_topbar_reward_count = 2131297236;
    public static final int ksad_preview_topbar_reward_gift_icon = 2131297237;
    public static final int ksad_preview_topbar_reward_tips = 2131297238;
    public static final int ksad_preview_webview_container = 2131297239;
    public static final int ksad_product_price = 2131297240;
    public static final int ksad_progress_bar = 2131297241;
    public static final int ksad_progress_bg = 2131297242;
    public static final int ksad_push_ad_contaiber = 2131297243;
    public static final int ksad_recycler_container = 2131297244;
    public static final int ksad_recycler_view = 2131297245;
    /**
     * The thirteen ksad_reward_apk_info_ fields hold 2131297246 to 2131297258 in one unbroken run.
     */
    public static final int ksad_reward_apk_info_card_h5 = 2131297246;
    public static final int ksad_reward_apk_info_card_native_container = 2131297247;
    public static final int ksad_reward_apk_info_card_root = 2131297248;
    public static final int ksad_reward_apk_info_desc = 2131297249;
    public static final int ksad_reward_apk_info_desc_2 = 2131297250;
    public static final int ksad_reward_apk_info_icon = 2131297251;
    public static final int ksad_reward_apk_info_install_action = 2131297252;
    public static final int ksad_reward_apk_info_install_container = 2131297253;
    public static final int ksad_reward_apk_info_install_start = 2131297254;
    public static final int ksad_reward_apk_info_name = 2131297255;
    public static final int ksad_reward_apk_info_score = 2131297256;
    public static final int ksad_reward_apk_info_stub = 2131297257;
    public static final int ksad_reward_apk_info_tags = 2131297258;
    public static final int ksad_reward_app_download_btn = 2131297259;
    public static final int ksad_reward_btn_for_live_cover = 2131297260;
    public static final int ksad_reward_close_extend_dialog_btn_continue = 2131297261;
    public static final int ksad_reward_close_extend_dialog_btn_deny = 2131297262;
    public static final int ksad_reward_close_extend_dialog_gift = 2131297263;
    public static final int ksad_reward_close_extend_dialog_play_time_tips = 2131297264;
    public static final int ksad_reward_deep_task_count_down = 2131297265;
    public static final int ksad_reward_deep_task_count_down_playend = 2131297266;
    public static final int ksad_reward_deep_task_sound_switch = 2131297267;
    /**
     * The thirty ksad_reward_jinniu_ fields take 2131297268 to 2131297297 one by one.
     */
    public static final int ksad_reward_jinniu_btn_buy = 2131297268;
    public static final int ksad_reward_jinniu_card = 2131297269;
    public static final int ksad_reward_jinniu_coupon = 2131297270;
    public static final int ksad_reward_jinniu_coupon_layout = 2131297271;
    public static final int ksad_reward_jinniu_coupon_prefix = 2131297272;
    public static final int ksad_reward_jinniu_desc = 2131297273;
    public static final int ksad_reward_jinniu_dialog_btn_close = 2131297274;
    public static final int ksad_reward_jinniu_dialog_btn_continue = 2131297275;
    public static final int ksad_reward_jinniu_dialog_btn_deny = 2131297276;
    public static final int ksad_reward_jinniu_dialog_desc = 2131297277;
    public static final int ksad_reward_jinniu_dialog_detail = 2131297278;
    public static final int ksad_reward_jinniu_dialog_icon = 2131297279;
    public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131297280;
    public static final int ksad_reward_jinniu_dialog_title = 2131297281;
    public static final int ksad_reward_jinniu_end_btn_buy = 2131297282;
    public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131297283;
    public static final int ksad_reward_jinniu_end_card = 2131297284;
    public static final int ksad_reward_jinniu_end_card_root = 2131297285;
    public static final int ksad_reward_jinniu_end_desc = 2131297286;
    public static final int ksad_reward_jinniu_end_icon = 2131297287;
    public static final int ksad_reward_jinniu_end_price = 2131297288;
    public static final int ksad_reward_jinniu_end_title = 2131297289;
    public static final int ksad_reward_jinniu_icon = 2131297290;
    public static final int ksad_reward_jinniu_light_sweep = 2131297291;
    public static final int ksad_reward_jinniu_price = 2131297292;
    public static final int ksad_reward_jinniu_price_layout = 2131297293;
    public static final int ksad_reward_jinniu_right_label = 2131297294;
    public static final int ksad_reward_jinniu_root = 2131297295;
    public static final int ksad_reward_jinniu_text_area = 2131297296;
    public static final int ksad_reward_jinniu_title = 2131297297;
    public static final int ksad_reward_land_page_open_colon = 2131297298;
    public static final int ksad_reward_land_page_open_desc = 2131297299;
    public static final int ksad_reward_land_page_open_minute = 2131297300;
    public static final int ksad_reward_land_page_open_second = 2131297301;
    public static final int ksad_reward_land_page_open_tip = 2131297302;
    public static final int ksad_reward_live_kwai_logo = 2131297303;
    public static final int ksad_reward_live_subscribe_badge = 2131297304;
    public static final int ksad_reward_live_subscribe_btn_follow = 2131297305;
    public static final int ksad_reward_live_subscribe_count = 2131297306;
    public static final int ksad_reward_live_subscribe_desc = 2131297307;
    public static final int ksad_reward_live_subscribe_follower_area = 2131297308;
    /**
     * The three follower icon fields differ only by their trailing digit and hold 2131297309 to
     * 2131297311 in that order.
     */
    public static final int ksad_reward_live_subscribe_follower_icon1 = 2131297309;
    public static final int ksad_reward_live_subscribe_follower_icon2 = 2131297310;
    public static final int ksad_reward_live_subscribe_follower_icon3 = 2131297311;
    public static final int ksad_reward_live_subscribe_icon = 2131297312;
    public static final int ksad_reward_live_subscribe_kwai_logo = 2131297313;
    public static final int ksad_reward_live_subscribe_name = 2131297314;
    public static final int ksad_reward_live_subscribe_right = 2131297315;
    public static final int ksad_reward_live_subscribe_root = 2131297316;
    public static final int ksad_reward_live_subscribe_stub = 2131297317;
    /**
     * The twenty-three ksad_reward_order_ fields take 2131297318 to 2131297340 with no gaps.
     */
    public static final int ksad_reward_order_btn_buy = 2131297318;
    /**
     * layout.ksad_reward_order_card uses this same name with 2131493135; this field holds
     * 2131297319.
     */
    public static final int ksad_reward_order_card = 2131297319;
    public static final int ksad_reward_order_coupon = 2131297320;
    public static final int ksad_reward_order_coupon_list = 2131297321;
    public static final int ksad_reward_order_dialog_btn_close = 2131297322;
    public static final int ksad_reward_order_dialog_btn_deny = 2131297323;
    public static final int ksad_reward_order_dialog_btn_view_detail = 2131297324;
    public static final int ksad_reward_order_dialog_desc = 2131297325;
    public static final int ksad_reward_order_dialog_icon = 2131297326;
    public static final int ksad_reward_order_end_btn_buy = 2131297327;
    public static final int ksad_reward_order_end_btn_close = 2131297328;
    public static final int ksad_reward_order_end_card = 2131297329;
    public static final int ksad_reward_order_end_card_root = 2131297330;
    public static final int ksad_reward_order_end_desc = 2131297331;
    public static final int ksad_reward_order_end_icon = 2131297332;
    public static final int ksad_reward_order_end_price = 2131297333;
    public static final int ksad_reward_order_end_title = 2131297334;
    public static final int ksad_reward_order_icon = 2131297335;
    public static final int ksad_reward_order_kwai_logo = 2131297336;
    public static final int ksad_reward_order_price = 2131297337;
    public static final int ksad_reward_order_root = 2131297338;
    public static final int ksad_reward_order_text_area = 2131297339;
    public static final int ksad_reward_order_title = 2131297340;
    public static final int ksad_reward_origin_live_base1 = 2131297341;
    public static final int ksad_reward_origin_live_base_stub = 2131297342;
    public static final int ksad_reward_origin_live_end_page_stub = 2131297343;
    /**
     * 2131297344 is skipped between ksad_reward_origin_live_end_page_stub and this field.
     */
    public static final int ksad_reward_origin_live_relative = 2131297345;
    public static final int ksad_reward_origin_live_root = 2131297346;
    public static final int ksad_reward_origin_live_shop_stub = 2131297347;
    public static final int ksad_reward_play_layout = 2131297348;
    public static final int ksad_reward_preview_hand_slide = 2131297349;
    public static final int ksad_reward_preview_hand_slide_container = 2131297350;
    public static final int ksad_reward_preview_logo = 2131297351;
    public static final int ksad_reward_preview_topbar = 2131297352;
    public static final int ksad_reward_right_arrow = 2131297353;
    public static final int ksad_reward_task_dialog_abandon = 2131297354;
    public static final int ksad_reward_task_dialog_continue = 2131297355;
    public static final int ksad_reward_task_dialog_icon = 2131297356;
    public static final int ksad_reward_task_dialog_steps = 2131297357;
    public static final int ksad_reward_task_dialog_title = 2131297358;
    public static final int ksad_reward_task_step_item_icon = 2131297359;
    public static final int ksad_reward_task_step_item_icon_text = 2131297360;
    public static final int ksad_reward_task_step_item_text = 2131297361;
    /**
     * A separate field at 2131297362 from ksad_reward_order_text_area and
     * ksad_reward_jinniu_text_area; references must use this spelling to reach this value.
     */
    public static final int ksad_reward_text_aera = 2131297362;
    /**
     * The seven ksad_reward_time_close_dialog_ fields take 2131297363 to 2131297369 in one run.
     */
    public static final int ksad_reward_time_close_dialog_btn_continue = 2131297363;
    public static final int ksad_reward_time_close_dialog_btn_deny = 2131297364;
    public static final int ksad_reward_time_close_dialog_desc = 2131297365;
    public static final int ksad_reward_time_close_dialog_detail = 2131297366;
    public static final int ksad_reward_time_close_dialog_icon = 2131297367;
    public static final int ksad_reward_time_close_dialog_play_time_tips = 2131297368;
    public static final int ksad_reward_time_close_dialog_title = 2131297369;
    public static final int ksad_right_area_webview = 2131297370;
    public static final int ksad_right_area_webview_container = 2131297371;
    public static final int ksad_right_close = 2131297372;
    public static final int ksad_right_slide = 2131297373;
    public static final int ksad_root_container = 2131297374;
    public static final int ksad_rotate_action = 2131297375;
    /**
     * Eight values, 2131297376 to 2131297383, sit between ksad_rotate_action and this field with
     * no name here.
     */
    public static final int ksad_rotate_layout = 2131297384;
    public static final int ksad_rotate_root = 2131297385;
    public static final int ksad_rotate_text = 2131297386;
    public static final int ksad_rotate_view = 2131297387;
    /**
     * Only the fifth and fourth score positions have fields in this class, at 2131297388 and
     * 2131297389; four values, 2131297390 to 2131297393, follow before ksad_shake_action.
     */
    public static final int ksad_score_fifth = 2131297388;
    public static final int ksad_score_fourth = 2131297389;
    public static final int ksad_shake_action = 2131297394;
    public static final int ksad_shake_center_circle_area = 2131297395;
    public static final int ksad_shake_center_circle_area_bg = 2131297396;
    public static final int ksad_shake_center_icon = 2131297397;
    public static final int ksad_shake_center_root = 2131297398;
    public static final int ksad_shake_center_sub_title = 2131297399;
    public static final int ksad_shake_center_title = 2131297400;
    /**
     * Eleven values, 2131297401 to 2131297411, separate ksad_shake_center_title from this field,
     * matching the gap before ksad_blur_end_cover as the widest in the ksad_ run.
     */
    public static final int ksad_shake_layout = 2131297412;
    public static final int ksad_shake_root = 2131297413;
    public static final int ksad_shake_text = 2131297414;
    public static final int ksad_shake_tips_label = 2131297415;
    public static final int ksad_shake_view = 2131297416;
    public static final int ksad_skip_icon = 2131297417;
    public static final int ksad_skip_view_area = 2131297418;
    public static final int ksad_skip_view_divider = 2131297419;
    public static final int ksad_skip_view_skip = 2131297420;
    public static final int ksad_skip_view_timer = 2131297421;
    /**
     * Six values, 2131297422 to 2131297427, are skipped between ksad_skip_view_timer and this
     * field.
     */
    public static final int ksad_slide_layout = 2131297428;
    public static final int ksad_space = 2131297429;
    public static final int ksad_splash_actionbar_full_screen = 2131297430;
    public static final int ksad_splash_actionbar_native = 2131297431;
    public static final int ksad_splash_actionbar_native_root = 2131297432;
    public static final int ksad_splash_actionbar_native_stub = 2131297433;
    public static final int ksad_splash_actionbar_text = 2131297434;
    public static final int ksad_splash_background = 2131297435;
    public static final int ksad_splash_circle_skip_left_view = 2131297436;
    public static final int ksad_splash_circle_skip_right_view = 2131297437;
    public static final int ksad_splash_default_desc = 2131297438;
    /**
     * drawable.ksad_splash_default_icon holds 2131231386 under this same name; this field holds
     * 2131297439.
     */
    public static final int ksad_splash_default_icon = 2131297439;
    public static final int ksad_splash_default_image_view = 2131297440;
    /**
     * Three values, 2131297441 to 2131297443, are skipped after ksad_splash_default_image_view.
     */
    public static final int ksad_splash_default_title = 2131297444;
    public static final int ksad_splash_end_card_giftbox_view = 2131297445;
    public static final int ksad_splash_end_card_native_bg = 2131297446;
    public static final int ksad_splash_end_card_native_dialog_root = 2131297447;
    public static final int ksad_splash_end_card_native_root = 2131297448;
    public static final int ksad_splash_end_card_native_view = 2131297449;
    public static final int ksad_splash_endcard_actionbar = 2131297450;
    public static final int ksad_splash_endcard_close_img = 2131297451;
    public static final int ksad_splash_endcard_view_stub = 2131297452;
    public static final int ksad_splash_foreground = 2131297453;
    public static final int ksad_splash_left_top_root = 2131297454;
    public static final int ksad_splash_logo_container = 2131297455;
    public static final int ksad_splash_preload_left_tips = 2131297456;
    public static final int ksad_splash_preload_right_tips = 2131297457;
    public static final int ksad_splash_right_top_root = 2131297458;
    public static final int ksad_splash_root_container = 2131297459;
    public static final int ksad_splash_skip_left_view = 2131297460;
    public static final int ksad_splash_skip_right_view = 2131297461;
    /**
     * slideTouchView here and slideView below keep capitals inside otherwise lower-case names;
     * Java names are case-sensitive, so a reference must use these exact capitals.
     */
    public static final int ksad_splash_slideTouchView = 2131297462;
    public static final int ksad_splash_slideView = 2131297463;
    public static final int ksad_splash_slide_actiontext = 2131297464;
    public static final int ksad_splash_slide_title = 2131297465;
    /**
     * 2131297466 is skipped between ksad_splash_slide_title and this field.
     */
    public static final int ksad_splash_sound = 2131297467;
    public static final int ksad_splash_video_player = 2131297468;
    public static final int ksad_splash_webview_container = 2131297469;
    public static final int ksad_split_land_ad_feed_video = 2131297470;
    public static final int ksad_split_mini_close_btn = 2131297471;
    public static final int ksad_split_texture = 2131297472;
    public static final int ksad_status_tv = 2131297473;
    public static final int ksad_tf_h5_ad_desc = 2131297474;
    public static final int ksad_tf_h5_open_btn = 2131297475;
    public static final int ksad_title = 2131297476;
    public static final int ksad_tk_dialog_container = 2131297477;
    public static final int ksad_tk_root_container = 2131297478;
    public static final int ksad_tk_view = 2131297479;
    public static final int ksad_toast_view = 2131297480;
    public static final int ksad_top_flag_layout = 2131297481;
    public static final int ksad_top_layout = 2131297482;
    public static final int ksad_top_left = 2131297483;
    public static final int ksad_top_toolbar_close_tip = 2131297484;
    public static final int ksad_total_count_down_text = 2131297485;
    public static final int ksad_video_app_tail_frame = 2131297486;
    public static final int ksad_video_blur_bg = 2131297487;
    public static final int ksad_video_complete_app_container = 2131297488;
    public static final int ksad_video_complete_app_icon = 2131297489;
    public static final int ksad_video_complete_h5_container = 2131297490;
    public static final int ksad_video_container = 2131297491;
    public static final int ksad_video_control_button = 2131297492;
    public static final int ksad_video_control_container = 2131297493;
    public static final int ksad_video_control_fullscreen = 2131297494;
    public static final int ksad_video_control_fullscreen_container = 2131297495;
    public static final int ksad_video_control_fullscreen_title = 2131297496;
    public static final int ksad_video_control_play_button = 2131297497;
    public static final int ksad_video_control_play_duration = 2131297498;
    public static final int ksad_video_control_play_status = 2131297499;
    public static final int ksad_video_control_play_total = 2131297500;
    public static final int ksad_video_count_down = 2131297501;
    public static final int ksad_video_cover = 2131297502;
    public static final int ksad_video_cover_image = 2131297503;
    public static final int ksad_video_error_container = 2131297504;
    public static final int ksad_video_fail_tip = 2131297505;
    public static final int ksad_video_first_frame = 2131297506;
    public static final int ksad_video_first_frame_container = 2131297507;
    public static final int ksad_video_h5_tail_frame = 2131297508;
    public static final int ksad_video_immerse_text = 2131297509;
    public static final int ksad_video_immerse_text_container = 2131297510;
    public static final int ksad_video_network_unavailable = 2131297511;
    public static final int ksad_video_play_bar_app_landscape = 2131297512;
    public static final int ksad_video_play_bar_app_portrait = 2131297513;
    public static final int ksad_video_play_bar_h5 = 2131297514;
    public static final int ksad_video_player = 2131297515;
    /**
     * drawable.ksad_video_progress holds 2131231448 under this same name; this field holds
     * 2131297516.
     */
    public static final int ksad_video_progress = 2131297516;
    public static final int ksad_video_root_container = 2131297517;
    public static final int ksad_video_sound_switch = 2131297518;
    public static final int ksad_video_tail_frame = 2131297519;
    public static final int ksad_video_tail_frame_container = 2131297520;
    public static final int ksad_video_text_below = 2131297521;
    public static final int ksad_video_text_below_action_bar = 2131297522;
    public static final int ksad_video_text_below_action_icon = 2131297523;
    public static final int ksad_video_text_below_action_icon_layout = 2131297524;
    public static final int ksad_video_text_below_action_title = 2131297525;
    public static final int ksad_video_tf_logo = 2131297526;
    public static final int ksad_video_thumb_container = 2131297527;
    /**
     * ksad_video_thumb_image at 2131297528 and ksad_video_thumb_img at 2131297529 are two fields
     * told apart only by image against img.
     */
    public static final int ksad_video_thumb_image = 2131297528;
    public static final int ksad_video_thumb_img = 2131297529;
    public static final int ksad_video_thumb_left = 2131297530;
    public static final int ksad_video_thumb_mid = 2131297531;
    public static final int ksad_video_thumb_right = 2131297532;
    /**
     * ksad_video_webView at 2131297533 and ksad_video_webview at 2131297534 differ only in the
     * case of one letter; Java treats them as two fields, so changing the case in a reference
     * quietly selects the other value.
     */
    public static final int ksad_video_webView = 2131297533;
    public static final int ksad_video_webview = 2131297534;
    public static final int ksad_web_bottom_card_webView = 2131297535;
    public static final int ksad_web_card_container = 2131297536;
    public static final int ksad_web_card_frame = 2131297537;
    public static final int ksad_web_card_webView = 2131297538;
    public static final int ksad_web_default_bottom_card_webView = 2131297539;
    public static final int ksad_web_download_container = 2131297540;
    public static final int ksad_web_download_progress = 2131297541;
    public static final int ksad_web_exit_intercept_negative_btn = 2131297542;
    public static final int ksad_web_exit_intercept_positive_btn = 2131297543;
    public static final int ksad_web_reward_task_layout = 2131297544;
    public static final int ksad_web_reward_task_text = 2131297545;
    public static final int ksad_web_tip_bar = 2131297546;
    public static final int ksad_web_tip_bar_textview = 2131297547;
    public static final int ksad_web_tip_close_btn = 2131297548;
    public static final int ksad_web_video_seek_bar = 2131297549;
    /**
     * The twelve tt_appdownloader_ fields occupy 2131298165 to 2131298176 without gaps, 616 above
     * ksad_web_video_seek_bar.
     */
    public static final int tt_appdownloader_action = 2131298165;
    public static final int tt_appdownloader_desc = 2131298166;
    public static final int tt_appdownloader_download_progress = 2131298167;
    public static final int tt_appdownloader_download_progress_new = 2131298168;
    public static final int tt_appdownloader_download_size = 2131298169;
    public static final int tt_appdownloader_download_status = 2131298170;
    public static final int tt_appdownloader_download_success = 2131298171;
    public static final int tt_appdownloader_download_success_size = 2131298172;
    public static final int tt_appdownloader_download_success_status = 2131298173;
    public static final int tt_appdownloader_download_text = 2131298174;
    public static final int tt_appdownloader_icon = 2131298175;
    public static final int tt_appdownloader_root = 2131298176;

    /**
     * The private constructor blocks instantiation, so id serves only as a namespace for the
     * constants above.
     */
    private id() {
    }
}
