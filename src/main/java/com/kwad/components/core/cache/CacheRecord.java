/*
 * Stores one cached ad as a database row. buildRecords splits a response into one record per ad
 * template, toContentValues writes a record's fields out, and listFromCursor reads rows back
 * through fromCursor. Records sort through compareTo, with the highest ecpm first and, on a tie,
 * the greatest createTime first. mergeResults turns a list of records back into one AdResultData:
 * it rebuilds each record's response with its stored scene JSON and flags every restored template
 * as coming from cache.
 */
package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheRecord implements CacheEntity, Comparable {
    private final String adId;

    private final String posId;

    /**
     * Response JSON that holds only this record's single template, as built in buildRecords.
     */
    private final String responseJson;

    private final int ecpm;

    private final String sceneJson;

    /**
     * Milliseconds from System.currentTimeMillis plus a per-template offset, used as the tiebreak
     * in compareByPriority.
     */
    private final long createTime;

    /**
     * Seconds, not milliseconds: the creation time in seconds plus
     * PosCacheConfig.getCacheSecond().
     */
    private final long expireTime;

    private CacheRecord(String adId, String posId, String responseJson, int ecpm,
                        String sceneJson, long createTime, long expireTime) {
        this.adId = adId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    /**
     * Returns null for a null cursor and otherwise a list, which may be empty. A row whose read
     * throws is logged and skipped, so the list can hold fewer records than the cursor has rows.
     * Reading starts from the cursor's current position, and the cursor is not closed here.
     */
    public static List<CacheRecord> listFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        List<CacheRecord> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                result.add(fromCursor(cursor));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return result;
    }

    public static List<CacheRecord> buildRecords(PosCacheConfig posCacheConfig, AdResultData adResultData) {
        List<AdTemplate> templateList = adResultData.getProceedTemplateList();
        final int count = templateList.size();
        final long createTime = System.currentTimeMillis();
        // The units differ: createTime stays in milliseconds and expireTime is in seconds. For
        // example, createTime 5000123 gives seconds 5000, and with a 1800-second config expireTime
        // becomes 6800.
        final long seconds = createTime / 1000;
        final long expireTime = seconds + posCacheConfig.getCacheSecond();
        int ecpm;
        long adId;
        long posId;
        List<CacheRecord> result = new ArrayList<>();
        SceneImpl sceneImpl = adResultData.getDefaultAdScene();
        // index counts down from count. With three templates, the first gets createTime+3, the
        // next +2 and the last +1, so among equal ecpm the earlier templates sort ahead.
        int index = count;
        for (AdTemplate template : templateList) {
            adId = AdTemplateHelper.getAdId(template);
            posId = adResultData.getPosId();
            ecpm = AdTemplateHelper.getEcpm(template);
            String sceneJson = adResultData.getDefaultAdScene().toJson().toString();
            // Each record's JSON comes from a copy of the result that holds only this template, so
            // each row can be restored on its own.
            CacheRecord record = new CacheRecord(String.valueOf(adId), String.valueOf(posId),
                    new AdResultData(adResultData, sceneImpl, Collections.singletonList(template)).getResponseJson(), ecpm, sceneJson, createTime + index, expireTime);
            result.add(record);
            index--;
        }
        return result;
    }

    @SuppressLint("Range")
    private static synchronized CacheRecord fromCursor(@NonNull final Cursor cursor) {
        // Any exception thrown while reading a column goes up to listFromCursor, which logs it and
        // skips the row.
        String adId = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 151)));
        String posId = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 134)));
        String responseJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 203)));
        int ecpm = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 247)));
        String sceneJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 112)));
        long createTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 56)));
        long expireTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 117)));
        CacheRecord record = new CacheRecord(
                adId, posId,
                responseJson,
                ecpm, sceneJson, createTime, expireTime);

        return record;
    }

    /**
     * Returns null when the record is null, when its response or scene JSON is missing, or when
     * the scene JSON fails to parse. Only JSONException is caught; any other exception reaches the
     * caller.
     */
    @Nullable
    private static AdResultData toAdResultData(CacheRecord record) {
        if (record == null) {
            return null;
        }

        if (record.getResponseJson() == null || record.getSceneJson() == null) {
            Logger2.w(StringDecoder.decodeString(new byte[]{}, 35), StringDecoder.decodeString(new byte[]{}, 141));
            return null;
        }

        String json = null;
        try {
            json = record.getSceneJson();
            SceneImpl sceneImpl = new SceneImpl();
            sceneImpl.parseJson(new JSONObject(json));

            AdResultData result = AdResultData.createFromResponseJson(record.getResponseJson(), sceneImpl);
            for (AdTemplate template : result.getProceedTemplateList()) {
                // Flags every restored template as coming from cache rather than from a fresh
                // load.
                template.fromCache = true;
            }

            return result;
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
        }
        return null;
    }

    private String getResponseJson() {
        return responseJson;
    }

    private int getEcpm() {
        return ecpm;
    }

    private long getCreateTime() {
        return createTime;
    }

    private String getSceneJson() {
        return sceneJson;
    }

    @Override
    public final int compareTo(@NonNull Object o) {
        CacheRecord record = (CacheRecord) o;
        return compareByPriority(record);
    }

    // Higher ecpm first; on equal ecpm, the later created record first
    private int compareByPriority(CacheRecord record) {
        if (record.getEcpm() == getEcpm()) {
            return (int) (record.getCreateTime() - getCreateTime());
        }

        // A negative result puts this record first. With ecpm 50 here and 30 in the other record,
        // 30 - 50 = -20, so this one sorts ahead. Equal ecpm falls back to the createTime
        // difference cast to int.
        return record.getEcpm() - getEcpm();
    }

    /**
     * A null or empty list gives null. Records that fail to convert are skipped. The first
     * successful conversion supplies the merged scene, and templates are appended in list order,
     * so sorting the list beforehand keeps priority order. The base object passed to the
     * constructor is the last record's conversion.
     */
    public static AdResultData mergeResults(List<CacheRecord> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<AdTemplate> templateList = new ArrayList<>();
        SceneImpl sceneImpl = null;
        AdResultData result = null;
        for (CacheRecord record : list) {
            result = toAdResultData(record);
            if (result != null) {
                if (sceneImpl == null) {
                    sceneImpl = result.getDefaultAdScene();
                }
                templateList.addAll(result.getProceedTemplateList());
            }
        }
        AdResultData adResultData = new AdResultData(result, sceneImpl, templateList);
        // Marks the merged result with a fixed ad-source value taken from StringDecoder.
        adResultData.setAdSource(StringDecoder.decodeString(new byte[]{}, 225));
        return adResultData;
    }

    @Override
    public final ContentValues toContentValues() {
        // Writes all seven fields under column names from StringDecoder, matching what fromCursor
        // reads back.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeString(new byte[]{}, 102), adId);
        values.put(StringDecoder.decodeString(new byte[]{}, 52), posId);
        values.put(StringDecoder.decodeString(new byte[]{}, 174), responseJson);
        values.put(StringDecoder.decodeString(new byte[]{}, 63), ecpm);
        values.put(StringDecoder.decodeString(new byte[]{}, 22), sceneJson);
        values.put(StringDecoder.decodeString(new byte[]{}, 201), createTime);
        values.put(StringDecoder.decodeString(new byte[]{}, 148), expireTime);
        // One extra column is written as an explicit null.
        values.putNull(StringDecoder.decodeString(new byte[]{}, 158));
        return values;
    }

    public final String getPosId() {
        return posId;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final String getAdId() {
        return adId;
    }
}
