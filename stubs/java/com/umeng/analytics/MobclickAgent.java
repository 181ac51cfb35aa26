// Stand-in for Umeng's MobclickAgent (outside Umeng analytics SDK, not available here): records what it is given, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each call only appends one text line to RECORDED, a list the game-agent and configure stubs also
 * fill; unlike Umeng's agent, nothing is sent.
 */
public class MobclickAgent {
    /** What the app reported, one line each ("onEvent id params"). */
    public static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<String>());

    private static void record(String what) {
        RECORDED.add(what);
    }

    public static void onEvent(Context context, String eventId) {
        record("onEvent " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        record("onEventObject " + eventId + " " + params);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> params, int value) {
        record("onEventValue " + eventId + " " + params + " " + value);
    }

    public static void onPause(Context context) {
        record("onPause " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        record("onResume " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        record("onKillProcess");
    }

    public static void onPageStart(String page) {
        record("onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        record("onPageEnd " + page);
    }

    public static void setFirstLaunchEvent(Context context, List<String> events) {
        record("setFirstLaunchEvent " + events);
    }

    public static void onProfileSignIn(String userId) {
        record("onProfileSignIn " + userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        record("onProfileSignIn " + provider + " " + userId);
    }

    public static void onProfileSignOff() {
        record("onProfileSignOff");
    }
}
