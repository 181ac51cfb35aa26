/*
 * Gives fixed names to int values under the ksad_ and tt_appdownloader_ prefixes, in a final,
 * package-private class that has no state and no behaviour. Each field is a public static final
 * int set from a literal, so readers compile the number itself into their code and see an edit
 * here only after recompiling. Values rise strictly in listing order, making each unique in the
 * class and keeping them apart from the ranges used by color, drawable, id and layout in this
 * package.
 */
package com.norvivel.online;

/**
 * Final and package-private, so only code in com.norvivel.online can refer to it and no subclass
 * can exist.
 */
final class string {
    /**
     * The ksad_ fields take 2131820635 to 2131820667 one by one, then jump to 2131820674 for
     * ksad_watch_continue; the six values between are named by no field.
     */
    public static final int ksad_ad_default_username_normal = 2131820635;
    public static final int ksad_card_tips_interested = 2131820636;
    public static final int ksad_card_tips_pre = 2131820637;
    public static final int ksad_click_immediate = 2131820638;
    public static final int ksad_data_error_toast = 2131820639;
    public static final int ksad_deep_link_dialog_content = 2131820640;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131820641;
    public static final int ksad_download_kwai_waiting = 2131820642;
    public static final int ksad_half_page_loading_error_tip = 2131820643;
    /**
     * layout.ksad_install_tips holds 2131493092 under this same name; this field holds 2131820644,
     * and only the class qualifier separates the two.
     */
    public static final int ksad_install_tips = 2131820644;
    public static final int ksad_launch_tips = 2131820645;
    public static final int ksad_leave_persist = 2131820646;
    public static final int ksad_left_slide_to_next = 2131820647;
    public static final int ksad_live_end = 2131820648;
    public static final int ksad_network_error_toast = 2131820649;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 2131820650;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 2131820651;
    public static final int ksad_page_load_no_more_tip = 2131820652;
    public static final int ksad_page_loading_data_error_sub_title = 2131820653;
    public static final int ksad_page_loading_data_error_title = 2131820654;
    public static final int ksad_page_loading_error_retry = 2131820655;
    public static final int ksad_page_loading_network_error_sub_title = 2131820656;
    public static final int ksad_page_loading_network_error_title = 2131820657;
    public static final int ksad_request_install_content = 2131820658;
    /**
     * Pairs with the next field, ksad_request_install_positive, one value higher at 2131820660;
     * references must use both names exactly as spelled here.
     */
    public static final int ksad_request_install_nagative = 2131820659;
    public static final int ksad_request_install_positive = 2131820660;
    public static final int ksad_request_install_title = 2131820661;
    public static final int ksad_reward_playable_load_error_toast = 2131820662;
    public static final int ksad_reward_success_tip = 2131820663;
    public static final int ksad_right_slide_to_return = 2131820664;
    public static final int ksad_see_detail = 2131820665;
    public static final int ksad_skip_text = 2131820666;
    public static final int ksad_splash_preload_tips_text = 2131820667;
    public static final int ksad_watch_continue = 2131820674;
    /**
     * The forty-nine tt_appdownloader_ fields run without gaps from 2131820906 to 2131820954,
     * starting 232 above ksad_watch_continue.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131820906;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131820907;
    public static final int tt_appdownloader_button_start_now = 2131820908;
    public static final int tt_appdownloader_download_percent = 2131820909;
    public static final int tt_appdownloader_download_remaining = 2131820910;
    public static final int tt_appdownloader_download_unknown_title = 2131820911;
    /**
     * The hours, minutes and seconds duration fields are three consecutive values, 2131820912 to
     * 2131820914.
     */
    public static final int tt_appdownloader_duration_hours = 2131820912;
    public static final int tt_appdownloader_duration_minutes = 2131820913;
    public static final int tt_appdownloader_duration_seconds = 2131820914;
    public static final int tt_appdownloader_jump_unknown_source = 2131820915;
    public static final int tt_appdownloader_label_cancel = 2131820916;
    public static final int tt_appdownloader_label_cancel_directly = 2131820917;
    public static final int tt_appdownloader_label_ok = 2131820918;
    public static final int tt_appdownloader_label_reserve_wifi = 2131820919;
    public static final int tt_appdownloader_notification_download = 2131820920;
    public static final int tt_appdownloader_notification_download_complete_open = 2131820921;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131820922;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131820923;
    public static final int tt_appdownloader_notification_download_continue = 2131820924;
    public static final int tt_appdownloader_notification_download_delete = 2131820925;
    public static final int tt_appdownloader_notification_download_failed = 2131820926;
    public static final int tt_appdownloader_notification_download_install = 2131820927;
    public static final int tt_appdownloader_notification_download_open = 2131820928;
    public static final int tt_appdownloader_notification_download_pause = 2131820929;
    public static final int tt_appdownloader_notification_download_restart = 2131820930;
    public static final int tt_appdownloader_notification_download_resume = 2131820931;
    public static final int tt_appdownloader_notification_download_space_failed = 2131820932;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131820933;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131820934;
    public static final int tt_appdownloader_notification_downloading = 2131820935;
    public static final int tt_appdownloader_notification_install_finished_open = 2131820936;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131820937;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131820938;
    public static final int tt_appdownloader_notification_no_internet_error = 2131820939;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131820940;
    public static final int tt_appdownloader_notification_paused_in_background = 2131820941;
    public static final int tt_appdownloader_notification_pausing = 2131820942;
    public static final int tt_appdownloader_notification_prepare = 2131820943;
    public static final int tt_appdownloader_notification_request_btn_no = 2131820944;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131820945;
    public static final int tt_appdownloader_notification_request_message = 2131820946;
    public static final int tt_appdownloader_notification_request_title = 2131820947;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131820948;
    public static final int tt_appdownloader_resume_in_wifi = 2131820949;
    public static final int tt_appdownloader_tip = 2131820950;
    public static final int tt_appdownloader_wifi_recommended_body = 2131820951;
    public static final int tt_appdownloader_wifi_recommended_title = 2131820952;
    public static final int tt_appdownloader_wifi_required_body = 2131820953;
    public static final int tt_appdownloader_wifi_required_title = 2131820954;

    /**
     * The private constructor keeps the class from being instantiated, leaving it a pure holder
     * for the constants above.
     */
    private string() {
    }
}
