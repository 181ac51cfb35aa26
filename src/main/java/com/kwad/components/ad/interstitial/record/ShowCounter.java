/*
 * Tracks interstitial shows and closes per day in a single preference-stored JSON record with a
 * last show time and two counters. recordShow and recordClose each read the record, parse it into
 * a new instance, bump their own counter when the stored time is on the same formatted date as
 * now, and write the record back. When a new day starts, the bumped counter restarts at 1 and the
 * other counter resets to 0. getShowCount and getCloseCount read the same record and return 0 when
 * it is missing, unparseable or from an earlier day.
 */
package com.kwad.components.ad.interstitial.record;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.utils.PreferenceUtils;

import com.app.util.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class ShowCounter extends BaseModel {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 184));

    /**
     * Set only when a record is created or a new day starts, so it holds the time of the first
     * show or close of the current day.
     */
    public long lastShowTime = -1L;

    public int showCount = 0;

    public int closeCount = 0;

    public static void recordShow(Context context) {
        String counterJson = PreferenceUtils.getShowCounter();
        ShowCounter showCounter = new ShowCounter();

        if (TextUtils.isEmpty(counterJson)) {
            // With no stored record, closeCount keeps its default of 0.
            showCounter.showCount = 1;
            showCounter.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveShowCounter(context, showCounter.toJson()
                    .toString());
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(counterJson);
            showCounter.parseJson(jsonObject);

            if (isSameDay(showCounter.lastShowTime, System.currentTimeMillis())) {
                showCounter.showCount++;
            } else {
                showCounter.showCount = 1;
                // A new day clears both counters, so yesterday's 4 shows and 2 closes become 1
                // show and 0 closes.
                showCounter.closeCount = 0;
                showCounter.lastShowTime = System.currentTimeMillis();
            }

            PreferenceUtils.saveShowCounter(context, showCounter.toJson().toString());
        } catch (Exception e) {
            // If parsing fails, nothing is written back and this show goes uncounted.
            Logger2.printStackTraceOnly(e);
        }
    }

    public static void recordClose(Context context) {
        String counterJson = PreferenceUtils.getShowCounter();
        ShowCounter showCounter = new ShowCounter();

        if (TextUtils.isEmpty(counterJson)) {
            // A close with no stored record creates one with showCount left at 0.
            showCounter.closeCount = 1;
            showCounter.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveShowCounter(context, showCounter.toJson()
                    .toString());
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(counterJson);
            showCounter.parseJson(jsonObject);

            if (isSameDay(showCounter.lastShowTime, System.currentTimeMillis())) {
                showCounter.closeCount++;
            } else {
                showCounter.closeCount = 1;
                // Mirrors recordShow, so yesterday's 4 shows and 2 closes become 0 shows and 1
                // close.
                showCounter.showCount = 0;
                showCounter.lastShowTime = System.currentTimeMillis();
            }

            PreferenceUtils.saveShowCounter(context, showCounter.toJson().toString());
        } catch (Exception e) {
            // If parsing fails, nothing is written back and this close goes uncounted.
            Logger2.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long first, long second) {
        // Non-positive times, including the default -1, never match, which makes both getters
        // return 0.
        if (first <= 0 || second <= 0) {
            return false;
        }

        try {
            return dateFormat.format(new Date(first))
                    .equals(dateFormat.format(new Date(second)));
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }

        return false;
    }

    /**
     * Returns 0 instead of a stale count when the record belongs to an earlier day; the stored
     * record itself is not rewritten.
     */
    public static int getShowCount() {
        String counterJson = PreferenceUtils.getShowCounter();
        if (TextUtils.isEmpty(counterJson)) {
            return 0;
        }

        ShowCounter showCounter = new ShowCounter();

        try {
            JSONObject jsonObject = new JSONObject(counterJson);
            showCounter.parseJson(jsonObject);

            if (isSameDay(showCounter.lastShowTime, System.currentTimeMillis())) {
                return showCounter.showCount;
            }

            return 0;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }

        return 0;
    }

    /**
     * Performs the same lookup as getShowCount but returns closeCount.
     */
    public static int getCloseCount() {
        String counterJson = PreferenceUtils.getShowCounter();
        if (TextUtils.isEmpty(counterJson)) {
            return 0;
        }

        ShowCounter showCounter = new ShowCounter();

        try {
            JSONObject jsonObject = new JSONObject(counterJson);
            showCounter.parseJson(jsonObject);

            if (isSameDay(showCounter.lastShowTime, System.currentTimeMillis())) {
                return showCounter.closeCount;
            }

            return 0;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }

        return 0;
    }
}
