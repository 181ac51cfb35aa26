/*
 * Keeps a per-day show count in preferences as a JSON record holding the last show time and the
 * count. recordShow reads the stored JSON and parses it into a fresh instance. It then increments
 * the count, or restarts it, depending on whether the stored time falls on the same formatted date
 * as now, and writes the record back. getDailyCount reads the same record and reports 0 unless it
 * belongs to today.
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
public class DailyShowRecord extends BaseModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 155));

    /**
     * -1 marks that nothing has been shown yet; isSameDay rejects any time at or below zero, so
     * such a record never matches today.
     */
    public long lastShowTime = -1L;

    public int dailyCount = 0;

    public static void recordShow(Context context) {
        String recordJson = PreferenceUtils.getDailyShowRecord();
        DailyShowRecord dailyShowRecord = new DailyShowRecord();

        // First show ever: the count starts at 1 without any parsing.
        if (TextUtils.isEmpty(recordJson)) {
            dailyShowRecord.dailyCount = 1;
            dailyShowRecord.lastShowTime = System.currentTimeMillis();
            PreferenceUtils.saveDailyShowRecord(context, dailyShowRecord.toJson()
                    .toString());
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(recordJson);
            dailyShowRecord.parseJson(jsonObject);

            // Within the same day lastShowTime is left unchanged, so it keeps the first show of
            // that day; a stored count of 2 becomes 3.
            if (isSameDay(dailyShowRecord.lastShowTime, System.currentTimeMillis())) {
                dailyShowRecord.dailyCount++;
            } else {
                dailyShowRecord.dailyCount = 1;
                dailyShowRecord.lastShowTime = System.currentTimeMillis();
            }

            PreferenceUtils.saveDailyShowRecord(context, dailyShowRecord.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long first, long second) {
        if (first <= 0 || second <= 0) {
            return false;
        }

        try {
            // Two times fall on the same day when dateFormat renders them to equal strings, so the
            // pattern decides the granularity.
            return dateFormat.format(new Date(first))
                    .equals(dateFormat.format(new Date(second)));
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }

        return false;
    }

    public static int getDailyCount() {
        String recordJson = PreferenceUtils.getDailyShowRecord();
        if (TextUtils.isEmpty(recordJson)) {
            return 0;
        }

        DailyShowRecord dailyShowRecord = new DailyShowRecord();

        try {
            JSONObject jsonObject = new JSONObject(recordJson);
            dailyShowRecord.parseJson(jsonObject);

            // A record from an earlier day yields 0 but is not rewritten here.
            if (isSameDay(dailyShowRecord.lastShowTime, System.currentTimeMillis())) {
                return dailyShowRecord.dailyCount;
            }

            return 0;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }

        return 0;
    }
}
