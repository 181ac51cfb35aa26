/*
 * Answers drawable-lookup requests that arrive as IOAdEvent callbacks. run reads a name from the
 * event's data map and picks a resolver by the event's type. It then writes the resolved resource
 * id, or null, back into that same map, so the caller reads the answer from the map after run
 * returns. Of the four resolvers, only a compares the name against decoded keys and yields
 * R.drawable ids; b, c and d return null for any name. The nested class a_3 holds a set of decoded
 * string constants.
 */
package com.baidu.mobads.sdk.internal.b;

import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.app.util.StringDecoder;


import java.util.Map;

/**
 * Has no instance fields, so one instance can serve any number of events, and every result travels
 * through the event's data map rather than through the listener itself.
 */
public class a_2 implements IOAdEventListener {

    // Maps a drawable name to its resource id, or null when the name is unknown.
    private Integer a(String drawableTag) {
        // A primitive int that every matching branch assigns before the shared return; null can
        // come only from the early return inside the final else.
        int id;
        // Branches are tested top to bottom and the first key equal to drawableTag decides the id.
        // Each comparison calls decodeString again on every lookup, so a tag matching the third
        // key runs three decodes and three equals calls before bd_bg_hot_recommendation is chosen.
        // Because equals is called on the decoded key, a null tag is compared rather than
        // dereferenced.
        if (StringDecoder.decodeString(new byte[]{}, 26).equals(drawableTag)) {
            // Ids come from the generated R class of com.baidu.mobads.proxy, so every referenced
            // drawable must exist in that module's resources or the class will not compile.
            id = R.drawable.bd_bg_blur_white;
        } else if (StringDecoder.decodeString(new byte[]{}, 197).equals(drawableTag)) {
            id = R.drawable.bd_bg_app_icon;
        } else if (StringDecoder.decodeString(new byte[]{}, 159).equals(drawableTag)) {
            id = R.drawable.bd_bg_hot_recommendation;
        } else if (StringDecoder.decodeString(new byte[]{}, 149).equals(drawableTag)) {
            id = R.drawable.bd_bg_black_round_rectangle;
        } else if (StringDecoder.decodeString(new byte[]{}, 113).equals(drawableTag)) {
            id = R.drawable.bd_ic_video_play;
        } else if (StringDecoder.decodeString(new byte[]{}, 95).equals(drawableTag)) {
            id = R.drawable.bd_ic_stars;
        } else if (StringDecoder.decodeString(new byte[]{}, 165).equals(drawableTag)) {
            id = R.drawable.bd_ic_fallback;
        } else if (StringDecoder.decodeString(new byte[]{}, 56).equals(drawableTag)) {
            id = R.drawable.bd_ic_guide_circle;
        } else if (StringDecoder.decodeString(new byte[]{}, 29).equals(drawableTag)) {
            id = R.drawable.bd_ic_guide_finger;
        } else if (StringDecoder.decodeString(new byte[]{}, 239).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_play;
        } else if (StringDecoder.decodeString(new byte[]{}, 208).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_pause;
        } else if (StringDecoder.decodeString(new byte[]{}, 87).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_apo;
        } else if (StringDecoder.decodeString(new byte[]{}, 38).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_dl;
        } else if (StringDecoder.decodeString(new byte[]{}, 94).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_link;
        } else if (StringDecoder.decodeString(new byte[]{}, 64).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_fullscreen_shrink;
        } else if (StringDecoder.decodeString(new byte[]{}, 4).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_fullscreen_stretch;
        } else if (StringDecoder.decodeString(new byte[]{}, 41).equals(drawableTag)) {
            id = R.drawable.bd_ic_black_cross;
        } else if (StringDecoder.decodeString(new byte[]{}, 139).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_cross_dark_round;
        } else if (StringDecoder.decodeString(new byte[]{}, 240).equals(drawableTag)) {
            id = R.drawable.bd_rsp_big_red_heart;
        } else if (StringDecoder.decodeString(new byte[]{}, 191).equals(drawableTag)) {
            id = R.drawable.bd_rsp_small_red_heart;
        } else if (StringDecoder.decodeString(new byte[]{}, 234).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_cross;
        } else if (StringDecoder.decodeString(new byte[]{}, 154).equals(drawableTag)) {
            id = R.drawable.bd_ic_light_gray_cross;
        } else if (StringDecoder.decodeString(new byte[]{}, 145).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_cross;
        } else if (StringDecoder.decodeString(new byte[]{}, 88).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_complaints;
        } else if (StringDecoder.decodeString(new byte[]{}, 113).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_low_quality;
        } else if (StringDecoder.decodeString(new byte[]{}, 222).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_repeat;
        } else if (StringDecoder.decodeString(new byte[]{}, 154).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_unlike;
        } else if (StringDecoder.decodeString(new byte[]{}, 154).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_ad_logo_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 80).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_bqt_logo_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 197).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_shake_gesture;
        } else if (StringDecoder.decodeString(new byte[]{}, 88).equals(drawableTag)) {
            id = R.drawable.bd_ic_arrow_up;
        } else if (StringDecoder.decodeString(new byte[]{}, 173).equals(drawableTag)) {
            id = R.drawable.bd_ic_blue_no_ad;
        } else if (StringDecoder.decodeString(new byte[]{}, 62).equals(drawableTag)) {
            id = R.drawable.bd_ic_fallback_gray;
        } else if (StringDecoder.decodeString(new byte[]{}, 59).equals(drawableTag)) {
            id = R.drawable.bd_ic_gift_box;
        } else if (StringDecoder.decodeString(new byte[]{}, 229).equals(drawableTag)) {
            id = R.drawable.bd_ic_gift_ribbon;
        } else if (StringDecoder.decodeString(new byte[]{}, 5).equals(drawableTag)) {
            id = R.drawable.bd_ic_gold_star;
        } else if (StringDecoder.decodeString(new byte[]{}, 55).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_left_quot;
        } else if (StringDecoder.decodeString(new byte[]{}, 147).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_right_quot;
        } else if (StringDecoder.decodeString(new byte[]{}, 46).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_star;
        } else if (StringDecoder.decodeString(new byte[]{}, 222).equals(drawableTag)) {
            id = R.drawable.bd_ic_half_gold_star;
        } else if (StringDecoder.decodeString(new byte[]{}, 229).equals(drawableTag)) {
            id = R.drawable.bd_ic_orange_cross;
        } else if (StringDecoder.decodeString(new byte[]{}, 130).equals(drawableTag)) {
            id = R.drawable.bd_ic_twist_phone;
        } else if (StringDecoder.decodeString(new byte[]{}, 204).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_ad_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 82).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_answer_error;
        } else if (StringDecoder.decodeString(new byte[]{}, 243).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_answer_right;
        } else if (StringDecoder.decodeString(new byte[]{}, 230).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_cross_in_circle;
        } else if (StringDecoder.decodeString(new byte[]{}, 170).equals(drawableTag)) {
            id = R.drawable.bd_ic_black_arrow_left;
        } else if (StringDecoder.decodeString(new byte[]{}, 244).equals(drawableTag)) {
            id = R.drawable.bd_ic_black_three_points;
        } else if (StringDecoder.decodeString(new byte[]{}, 96).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_ad;
        } else if (StringDecoder.decodeString(new byte[]{}, 116).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_ad_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 126).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_bqt_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 246).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_cross_black_round;
        } else if (StringDecoder.decodeString(new byte[]{}, 220).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_cross_white_oval;
        } else if (StringDecoder.decodeString(new byte[]{}, 130).equals(drawableTag)) {
            id = R.drawable.bd_ic_gray_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 102).equals(drawableTag)) {
            id = R.drawable.bd_ic_slide_arrow_duplicate;
        } else if (StringDecoder.decodeString(new byte[]{}, 100).equals(drawableTag)) {
            id = R.drawable.bd_ic_slide_arrow_point;
        } else if (StringDecoder.decodeString(new byte[]{}, 216).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_ad_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 171).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_arrow_left;
        } else if (StringDecoder.decodeString(new byte[]{}, 176).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_arrow_right;
        } else if (StringDecoder.decodeString(new byte[]{}, 252).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_bqt_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 208).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_bqt_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 51).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_comments;
        } else if (StringDecoder.decodeString(new byte[]{}, 147).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_cross_circle_shadow;
        } else if (StringDecoder.decodeString(new byte[]{}, 11).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_finger_shadow;
        } else if (StringDecoder.decodeString(new byte[]{}, 236).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 242).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_logo_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 98).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_pause_gray_round;
        } else if (StringDecoder.decodeString(new byte[]{}, 191).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_replay;
        } else if (StringDecoder.decodeString(new byte[]{}, 169).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_replay_gray_round;
        } else if (StringDecoder.decodeString(new byte[]{}, 203).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_speed075;
        } else if (StringDecoder.decodeString(new byte[]{}, 158).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_speed100;
        } else if (StringDecoder.decodeString(new byte[]{}, 65).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_speed125;
        } else if (StringDecoder.decodeString(new byte[]{}, 4).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_speed150;
        } else if (StringDecoder.decodeString(new byte[]{}, 192).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_speed175;
        } else if (StringDecoder.decodeString(new byte[]{}, 206).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_speed200;
        } else if (StringDecoder.decodeString(new byte[]{}, 76).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_three_points;
        } else if (StringDecoder.decodeString(new byte[]{}, 10).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_voice;
        } else if (StringDecoder.decodeString(new byte[]{}, 113).equals(drawableTag)) {
            id = R.drawable.bd_ic_white_voice_mute;
        } else if (StringDecoder.decodeString(new byte[]{}, 113).equals(drawableTag)) {
            id = R.drawable.bd_ic_yellow_dl_black_bg;
        } else {
            // The last key is tested inside the else with its result inverted: a mismatch returns
            // null at once, so a name equal to none of the keys yields null, while a match falls
            // through to the shared return like every other branch.
            if (!StringDecoder.decodeString(new byte[]{}, 119).equals(drawableTag)) {
                return null;
            }
            id = R.drawable.bd_ic_yellow_lp_black_bg;
        }
        // Autoboxing turns the int into an Integer here; for example, a tag equal to the last key
        // produces the boxed id of bd_ic_yellow_lp_black_bg.
        return id;
    }

    /**
     * Returns null for every tag, so events routed here always end with null stored as their
     * result.
     */
    private Integer b(String drawableTag) {
        return null;
    }

    /**
     * Same as b: any tag, including null, gives null.
     */
    private Integer c(String drawableTag) {
        return null;
    }

    /**
     * Same as b and c: the result written back for this event type is always null.
     */
    private Integer d(String drawableTag) {
        return null;
    }

    // Resolves the resource id for the requested name and stores it back into the event data.
    @Override
    public void run(IOAdEvent event) {
        // A null event is ignored and nothing is written, so no result entry is added to any map.
        if (event == null) {
            return;
        }
        // Decides which resolver runs; a null type matches none of the comparisons below because
        // equals is called on the decoded keys, which leaves the result null.
        String eventType = event.getType();
        // The same map is both read and written, so it must be non-null and writable; a read-only
        // map makes the later put throw UnsupportedOperationException.
        Map<String, Object> data = event.getData();
        // The cast throws ClassCastException when the stored value is not a String; a missing
        // entry yields null, which reaches the resolver as a null tag.
        String drawableTag = (String) data.get(StringDecoder.decodeString(new byte[]{}, 26));
        // Starting at null means an event type that matches none of the four keys still ends with
        // null stored.
        Integer drawableId = null;
        // Only the first matching event type runs its resolver, and the tag is passed on
        // unchanged.
        if (StringDecoder.decodeString(new byte[]{}, 251).equals(eventType)) {
            drawableId = a(drawableTag);
        } else if (StringDecoder.decodeString(new byte[]{}, 60).equals(eventType)) {
            drawableId = b(drawableTag);
        } else if (StringDecoder.decodeString(new byte[]{}, 223).equals(eventType)) {
            drawableId = c(drawableTag);
        } else if (StringDecoder.decodeString(new byte[]{}, 221).equals(eventType)) {
            drawableId = d(drawableTag);
        }

        // The result is written on every path past the null-event check, even when it is null,
        // replacing any earlier value under this key. A caller tells "found" from "not found" by
        // checking for null: an unknown tag under the type handled by a stores null, a known one
        // stores a boxed id. A map that rejects null values, such as ConcurrentHashMap, would
        // throw here when no id is found.
        data.put(StringDecoder.decodeString(new byte[]{}, 183), drawableId);
    }

    /**
     * Each field is filled by a decodeString call when a_3 is initialized, which the JVM does on
     * first access to a_3, separately from a_2. Because the values come from a method call they
     * are not compile-time constants, so other classes read them at run time instead of inlining
     * them.
     */
    public static class a_3 {
        public static final String a = StringDecoder.decodeString(new byte[]{}, 48);
        /**
         * Shares its decodeString arguments with i and v, so all three hold whatever that one call
         * returns.
         */
        public static final String b = StringDecoder.decodeString(new byte[]{}, 243);
        public static final String c = StringDecoder.decodeString(new byte[]{}, 249);
        public static final String d = StringDecoder.decodeString(new byte[]{}, 112);
        public static final String e = StringDecoder.decodeString(new byte[]{}, 176);
        public static final String f = StringDecoder.decodeString(new byte[]{}, 27);
        public static final String g = StringDecoder.decodeString(new byte[]{}, 124);
        public static final String h = StringDecoder.decodeString(new byte[]{}, 146);
        public static final String i = StringDecoder.decodeString(new byte[]{}, 243);
        /**
         * Shares its arguments with E and X.
         */
        public static final String j = StringDecoder.decodeString(new byte[]{}, 136);
        public static final String k = StringDecoder.decodeString(new byte[]{}, 107);
        public static final String l = StringDecoder.decodeString(new byte[]{}, 152);
        public static final String m = StringDecoder.decodeString(new byte[]{}, 76);
        public static final String n = StringDecoder.decodeString(new byte[]{}, 159);
        public static final String o = StringDecoder.decodeString(new byte[]{}, 68);
        public static final String p = StringDecoder.decodeString(new byte[]{}, 181);
        public static final String q = StringDecoder.decodeString(new byte[]{}, 145);
        public static final String r = StringDecoder.decodeString(new byte[]{}, 245);
        public static final String s = StringDecoder.decodeString(new byte[]{}, 47);
        public static final String t = StringDecoder.decodeString(new byte[]{}, 206);
        public static final String u = StringDecoder.decodeString(new byte[]{}, 8);
        public static final String v = StringDecoder.decodeString(new byte[]{}, 243);
        public static final String w = StringDecoder.decodeString(new byte[]{}, 227);
        public static final String x = StringDecoder.decodeString(new byte[]{}, 133);
        public static final String y = StringDecoder.decodeString(new byte[]{}, 244);
        public static final String z = StringDecoder.decodeString(new byte[]{}, 211);
        /**
         * Shares its arguments with Y.
         */
        public static final String A = StringDecoder.decodeString(new byte[]{}, 179);
        public static final String B = StringDecoder.decodeString(new byte[]{}, 12);
        public static final String C = StringDecoder.decodeString(new byte[]{}, 119);
        public static final String D = StringDecoder.decodeString(new byte[]{}, 53);
        public static final String E = StringDecoder.decodeString(new byte[]{}, 136);
        public static final String F = StringDecoder.decodeString(new byte[]{}, 70);
        public static final String G = StringDecoder.decodeString(new byte[]{}, 238);
        public static final String H = StringDecoder.decodeString(new byte[]{}, 96);
        public static final String I = StringDecoder.decodeString(new byte[]{}, 206);
        public static final String J = StringDecoder.decodeString(new byte[]{}, 116);
        public static final String K = StringDecoder.decodeString(new byte[]{}, 72);
        public static final String L = StringDecoder.decodeString(new byte[]{}, 67);
        public static final String M = StringDecoder.decodeString(new byte[]{}, 20);
        public static final String N = StringDecoder.decodeString(new byte[]{}, 211);
        public static final String O = StringDecoder.decodeString(new byte[]{}, 244);
        public static final String P = StringDecoder.decodeString(new byte[]{}, 169);
        public static final String Q = StringDecoder.decodeString(new byte[]{}, 36);
        public static final String R = StringDecoder.decodeString(new byte[]{}, 239);
        public static final String S = StringDecoder.decodeString(new byte[]{}, 166);
        public static final String T = StringDecoder.decodeString(new byte[]{}, 134);
        public static final String U = StringDecoder.decodeString(new byte[]{}, 186);
        public static final String V = StringDecoder.decodeString(new byte[]{}, 217);
        public static final String W = StringDecoder.decodeString(new byte[]{}, 126);
        public static final String X = StringDecoder.decodeString(new byte[]{}, 136);
        public static final String Y = StringDecoder.decodeString(new byte[]{}, 179);
        public static final String Z = StringDecoder.decodeString(new byte[]{}, 188);
        public static final String aa = StringDecoder.decodeString(new byte[]{}, 189);
        public static final String ab = StringDecoder.decodeString(new byte[]{}, 154);
        public static final String ac = StringDecoder.decodeString(new byte[]{}, 238);
        public static final String ad = StringDecoder.decodeString(new byte[]{}, 52);
        public static final String ae = StringDecoder.decodeString(new byte[]{}, 33);
        public static final String af = StringDecoder.decodeString(new byte[]{}, 81);
        public static final String ag = StringDecoder.decodeString(new byte[]{}, 165);
        public static final String ah = StringDecoder.decodeString(new byte[]{}, 106);
        public static final String ai = StringDecoder.decodeString(new byte[]{}, 23);
        public static final String aj = StringDecoder.decodeString(new byte[]{}, 237);
        public static final String ak = StringDecoder.decodeString(new byte[]{}, 128);
        public static final String al = StringDecoder.decodeString(new byte[]{}, 137);
        public static final String am = StringDecoder.decodeString(new byte[]{}, 134);
        /**
         * Shares its arguments with am and T.
         */
        public static final String an = StringDecoder.decodeString(new byte[]{}, 134);
        public static final String ao = StringDecoder.decodeString(new byte[]{}, 92);
        public static final String ap = StringDecoder.decodeString(new byte[]{}, 184);
        public static final String aq = StringDecoder.decodeString(new byte[]{}, 214);
        public static final String ar = StringDecoder.decodeString(new byte[]{}, 41);
        public static final String as = StringDecoder.decodeString(new byte[]{}, 225);
        public static final String at = StringDecoder.decodeString(new byte[]{}, 80);
        public static final String au = StringDecoder.decodeString(new byte[]{}, 222);
        public static final String av = StringDecoder.decodeString(new byte[]{}, 219);
        public static final String aw = StringDecoder.decodeString(new byte[]{}, 122);
        public static final String ax = StringDecoder.decodeString(new byte[]{}, 197);
        public static final String ay = StringDecoder.decodeString(new byte[]{}, 78);
        public static final String az = StringDecoder.decodeString(new byte[]{}, 89);
        /**
         * Shares its arguments with az.
         */
        public static final String aA = StringDecoder.decodeString(new byte[]{}, 89);
        /**
         * Shares its arguments with ad; like every field here it is public, static and final, so
         * it cannot be reassigned after class initialization.
         */
        public static final String aB = StringDecoder.decodeString(new byte[]{}, 52);
    }
}
