/*
 * Gives fixed names to int values: each field of the final, package-private class below is a
 * public static final int set from a literal, and the class holds no methods or state beyond them.
 * Because the fields are compile-time constants, code that reads one gets the number copied into
 * its own compiled form, so a changed value here reaches other classes only when they are compiled
 * again. Values rise strictly from top to bottom, so no two fields share a value and any of them
 * can appear together as case labels of one switch.
 */
package com.norvivel.online;

/**
 * Without a public modifier the class can be named only from com.norvivel.online, so its public
 * fields are in effect package-wide; final forbids subclasses, and references read as color.NAME
 * or through a static import from the same package.
 */
final class color {
    public static final int ksad_88_white = 2131100275;
    public static final int ksad_99_black = 2131100276;
    public static final int ksad_99_white = 2131100277;
    public static final int ksad_black_6c = 2131100278;
    public static final int ksad_black_alpha100 = 2131100279;
    public static final int ksad_black_alpha20 = 2131100280;
    public static final int ksad_black_alpha35 = 2131100281;
    public static final int ksad_black_alpha50 = 2131100282;
    public static final int ksad_default_dialog_bg_color = 2131100283;
    public static final int ksad_default_privacy_link_color = 2131100284;
    public static final int ksad_default_shake_btn_bg_color = 2131100285;
    /**
     * No field holds 2131100286, so the one-step climb breaks here:
     * ksad_default_shake_btn_bg_color ends at 2131100285 and this field resumes at 2131100287.
     */
    public static final int ksad_gray_9c = 2131100287;
    public static final int ksad_jinniu_end_origin_color = 2131100288;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 2131100289;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 2131100290;
    public static final int ksad_play_again_horizontal_bg = 2131100291;
    public static final int ksad_play_again_horizontal_bg_light = 2131100292;
    public static final int ksad_playable_pre_tips_icon_bg = 2131100293;
    public static final int ksad_reward_main_color = 2131100294;
    public static final int ksad_reward_original_price = 2131100295;
    public static final int ksad_reward_undone_color = 2131100296;
    public static final int ksad_secondary_btn_color = 2131100297;
    public static final int ksad_shake_icon_bg_start_color = 2131100298;
    public static final int ksad_splash_endcard_appdesc_color = 2131100299;
    public static final int ksad_splash_endcard_appversion_color = 2131100300;
    public static final int ksad_splash_endcard_bg_color = 2131100301;
    public static final int ksad_splash_endcard_developer_color = 2131100302;
    public static final int ksad_splash_endcard_name_color = 2131100303;
    public static final int ksad_splash_endcard_ompliance_color = 2131100304;
    public static final int ksad_splash_endcard_title_color = 2131100305;
    public static final int ksad_text_black_222 = 2131100306;
    public static final int ksad_translucent = 2131100307;
    public static final int ksad_white = 2131100308;
    public static final int ksad_white_alpha_20 = 2131100309;
    /**
     * The seven tt_appdownloader_ fields form a separate run from 2131100576 to 2131100582,
     * starting 267 above ksad_white_alpha_20; no field here holds a value between the two runs.
     */
    public static final int tt_appdownloader_notification_material_background_color = 2131100576;
    public static final int tt_appdownloader_notification_title_color = 2131100577;
    public static final int tt_appdownloader_s1 = 2131100578;
    public static final int tt_appdownloader_s13 = 2131100579;
    public static final int tt_appdownloader_s18 = 2131100580;
    public static final int tt_appdownloader_s4 = 2131100581;
    public static final int tt_appdownloader_s8 = 2131100582;

    /**
     * The private constructor stops instantiation. The class exists only to hold static constants,
     * and without a public modifier only code in com.norvivel.online can name it.
     */
    private color() {
    }
}
