/*
 * Pulls identifying fields out of an ad's material metadata, caches one record per code id, and
 * later attaches that record to reporting events. emdance reads the app id and source tag from a
 * nested JSON object. It finds the token, bidding type, slot id and code id by searching the
 * metadata's text for marker strings and cutting out the text up to a terminator. setAdStyle must
 * fill adStyleMap before emdance runs, or the token cannot be mapped to a style. tjEvent and
 * tjShowEvent find the cached record whose code id matches the request's extra info and send it
 * with the event name or show extra; tjShowEvent also trims the cache once it holds more than 500
 * records.
 */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

import com.solrivex.bridge.SettingsStore;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import ad.express.loader.AdInfo2;
import ad.express.loader.FileUtils;
import app.core.base.runtime.context.BaseLogger;
import app.core.base.common.report.EventSender;
import app.assetconfig.EventTracker;
import app.assetconfig.LogUtils;
import ad.manager.AdRequest;
import app.text.builder.helper.AdTypeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {
    /**
     * Cache shared by the three public entry points, kept in insertion order; emdance appends to
     * it and tjShowEvent trims from the front.
     */
    private static List<AdInfo2> htAdInfos = new ArrayList<>();
    /**
     * Maps a raw token to a style string; setAdStyle writes it and getadStyle reads it, and
     * nothing here ever removes an entry.
     */
    public static HashMap<String,String> adStyleMap = new HashMap<>();
    /**
     * Each field is derived on its own from the metadata text, so an absent marker leaves only
     * that field at its default while the others are still read.
     */
    public static void emdance(JSONObject materialMeta, String tagid) {

        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeString(new byte[]{}, 32))
                .append(materialMeta.toString());
        // The full metadata is logged with the tag before any parsing, so the raw input is visible
        // even when a later step throws.
        FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 247),
                AdTypeFormatter.buildLine(new byte[]{}, 182, builder, tagid));
        // The metadata must contain this nested object; when it is absent optJSONObject yields
        // null and the next two lookups throw out of the method before anything is cached.
        JSONObject requestInfo = materialMeta.optJSONObject(StringDecoder.decodeString(new byte[]{}, 122));
        // optString yields an empty string for a missing key, and the slot id step below depends
        // on that emptiness.
        String sourceTag = requestInfo.optString(StringDecoder.decodeString(new byte[]{}, 116));
        String appId = requestInfo.optString(StringDecoder.decodeString(new byte[]{}, 16));
        String token = "";
        int isBidding = 2;
        /***********************************************************************************************/
        int lastIndexOf = materialMeta.toString().lastIndexOf(StringDecoder.decodeString(new byte[]{}, 185));
        // lastIndexOf picks the final occurrence, so with several matches the token comes from the
        // last one; this form is tried before the fallback in the else branch.
        if (lastIndexOf != -1) {
            // The text starts 4 characters past where the match begins; a match at index 100 gives
            // the text from index 104 onward.
            String indexData = materialMeta.toString().substring(lastIndexOf + 4);

            try {
                // The token is everything before the first terminator; when there is none, indexOf
                // returns -1, substring throws, and the catch below logs the remaining text and
                // leaves token empty.
                token = indexData.substring(0, indexData.indexOf(StringDecoder.decodeString(new byte[]{}, 71)));
                FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 91),
                        StringDecoder.decodeString(new byte[]{}, 211) + token);
            } catch (Throwable t) {
                FileUtils.writeLongLog(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 242) + indexData);
            }
        } else {
            // The fallback form is searched with indexOf, so here the first occurrence wins.
            int indexOf = materialMeta.toString().indexOf(StringDecoder.decodeString(new byte[]{}, 10));
            if (indexOf != -1) {
                String indexData = materialMeta.toString().substring(indexOf + 7);
                try {
                    String base64String = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{111, 115, 117, 57, 119, 55, 75, 115, 103, 119, 61, 61, 10}, 106))
                            .append(indexData)
                            .toString();
                    FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 146), base64String);
                    // This form takes a fixed 9-character token starting 7 characters past the
                    // match; if fewer than 9 characters remain, substring throws and the catch
                    // logs and leaves token empty.
                    token = indexData.toString().substring(0,9);
                    String base64String2 = new StringBuilder()
                            .append(StringDecoder.decodeString(new byte[]{97, 65, 70, 51, 67, 88, 104, 109, 83, 81, 61, 61, 10}, 53))
                            .append(token)
                            .toString();
                    FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 6), base64String2);


                } catch (Throwable t) {
                    FileUtils.writeLongLog(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 20) + indexData);
                }
            }
        }

        /***********************************************************************************************/
        int ftIndex = materialMeta.toString().indexOf(StringDecoder.decodeString(new byte[]{}, 86));
        if (ftIndex != -1) {
            String indexData = materialMeta.toString().substring(ftIndex + 12);
            // Unlike the token steps this cut is not inside a try block, so a missing terminator
            // makes substring(0, -1) throw out of emdance.
            String ft_bidding = indexData.substring(0, indexData.indexOf(StringDecoder.decodeString(new byte[]{}, 155)));

            FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 225),
                    AdTypeFormatter.buildMessage(new byte[]{}, 211, new StringBuilder(), ft_bidding));
        }
        /***********************************************************************************************/
        String biddingType = null;
        int biddingIndex = materialMeta.toString().indexOf(StringDecoder.decodeString(new byte[]{}, 201));
        if (biddingIndex != -1) {
            String indexData = materialMeta.toString().substring(biddingIndex + 15);
            // Same cut, taken 15 characters past the match; the value picks the isBidding code
            // further down.
            biddingType = indexData.substring(0, indexData.indexOf(StringDecoder.decodeString(new byte[]{}, 48)));
            FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 245),
                    AdTypeFormatter.buildLine(new byte[]{}, 43, new StringBuilder(), biddingType));
        }
        /***********************************************************************************************/
        String slotId = "";
        int slotIndex = materialMeta.toString().indexOf(StringDecoder.decodeString(new byte[]{}, 15));
        // The slot id is read only when the source tag is empty, so metadata that carries a source
        // tag keeps slotId as an empty string.
        if (slotIndex != -1  && TextUtils.isEmpty(sourceTag) ) {
            String indexData = materialMeta.toString().substring(slotIndex + 10);
            slotId = indexData.substring(0, indexData.indexOf(StringDecoder.decodeString(new byte[]{}, 102)));
            FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 18),
                    AdTypeFormatter.buildLine(new byte[]{}, 124, new StringBuilder(), slotId));
        }
        /***********************************************************************************************/
        String codeId = "";
        int codeIndex = materialMeta.toString().indexOf(StringDecoder.decodeString(new byte[]{}, 164));
        // The code id is the cache key; if it stays empty, nothing is stored at the end.
        if (codeIndex != -1 ) {
            String indexData = materialMeta.toString().substring(codeIndex + 14);
            codeId = indexData.substring(0, indexData.indexOf(StringDecoder.decodeString(new byte[]{}, 224)));
            FileUtils.writeLongLog(StringDecoder.decodeString(new byte[]{}, 150),
                    AdTypeFormatter.buildLine(new byte[]{}, 166, new StringBuilder(), codeId));
        }
        /***********************************************************************************************/
        if (TextUtils.isEmpty(biddingType)) {
            // The bidding type becomes a small integer: no bidding marker gives 8, the recognised
            // values give 7, 6, 2 (two spellings share it) and 1, and any other text gives 0.
            isBidding = 8;
        } else if (biddingType.equals(StringDecoder.decodeString(new byte[]{}, 255))){
            isBidding = 7;
        } else if (biddingType.equals(StringDecoder.decodeString(new byte[]{}, 233))){
            isBidding = 6;
        } else if (biddingType.equals(StringDecoder.decodeString(new byte[]{}, 155))
                || biddingType.equals(StringDecoder.decodeString(new byte[]{}, 41))){
            isBidding = 2;
        } else if (biddingType.equals(StringDecoder.decodeString(new byte[]{}, 169))) {
            isBidding = 1;
        } else {
            isBidding = 0;
        }

        HashMap map = new HashMap<>();
        map.put(StringDecoder.decodeString(new byte[]{}, 49), appId);
        map.put(StringDecoder.decodeString(new byte[]{}, 55), slotId);
        map.put(StringDecoder.decodeString(new byte[]{}, 121), sourceTag);
        map.put(StringDecoder.decodeString(new byte[]{}, 44), getadStyle(token));
        map.put(StringDecoder.decodeString(new byte[]{}, 183), Integer.valueOf(isBidding));
        map.put(StringDecoder.decodeString(new byte[]{}, 126), "" + token);
        map.put(StringDecoder.decodeString(new byte[]{}, 239), codeId);

        if (!TextUtils.isEmpty(codeId)) {
            // 同一代码位只记录一次
            boolean exists = false;
            // Linear scan over the whole cache; a match returns early, so the first record stored
            // for a code id is kept and later metadata for it is ignored.
            for (int i = 0; i < htAdInfos.size(); i++) {
                if (htAdInfos.get(i).codeId.equals(codeId)) {
                    exists = true;
                }
            }
            if (exists) {
                return;
            }
            AdInfo2 adInfo = new AdInfo2();
            adInfo.appId = appId;
            adInfo.slotId = slotId;
            adInfo.sourceTag = sourceTag;
            // The token field holds the style found for the raw token, or null when setAdStyle
            // never registered it; the raw token itself goes into extra.
            adInfo.token = getadStyle(token);
            // appName carries the isBidding code as text, for example "7".
            adInfo.appName = "" + isBidding;
            adInfo.extra = AdTypeFormatter.joinText(new StringBuilder(), token, "");
            adInfo.codeId = codeId;
            htAdInfos.add(adInfo);
        } else {
            // Nothing is cached when no code id was found, only logged.
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 158));
        }
    }


    /**
     * Sends one event named by eventName, carrying the cached record whose code id equals the code
     * id in the request's extra info.
     */
    public static void tjEvent(AdRequest adRequest, String eventName) {
        HashMap map = new HashMap<>();
        try {
            for (int i = 0; i < htAdInfos.size(); i++) {
                AdInfo2 adInfo = htAdInfos.get(i);
                if (adInfo == null){
                    continue;
                }
                // Each match writes the same keys, and because emdance stores each code id once,
                // at most one record matches.
                if (adRequest.getExtraInfo() != null
                        && adRequest.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 60)) != null
                        && ((String) adRequest.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 164))).equals(adInfo.codeId)){
                    map.put(StringDecoder.decodeString(new byte[]{}, 67),adInfo.appId);
                    map.put(StringDecoder.decodeString(new byte[]{}, 200),adInfo.slotId);
                    map.put(StringDecoder.decodeString(new byte[]{}, 151),adInfo.sourceTag);
                    map.put(StringDecoder.decodeString(new byte[]{}, 140),adInfo.token);
                    map.put(StringDecoder.decodeString(new byte[]{}, 48),adInfo.appName);
                    map.put(StringDecoder.decodeString(new byte[]{}, 220),adInfo.extra);
                    map.put(StringDecoder.decodeString(new byte[]{}, 167),eventName);
                    map.put(StringDecoder.decodeString(new byte[]{}, 176),adInfo.codeId);
                }
            }
            // Nothing is sent when the stored config switches reporting off, when the sender
            // module is not set, or when no record matched and the map is empty.
            if (isReportData() && EventSender.coreModule != null && map.size() != 0) {
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 249) + map);
                EventSender.coreModule.send(BaseLogger.getInstance().getApplication(),
                        StringDecoder.decodeString(new byte[]{}, 106), map);
            }
        } catch (Exception e) {
            // Any exception, including one from a null adRequest, is printed and swallowed, so the
            // caller's flow carries on without an event.
            e.printStackTrace();
        }
    }

    /**
     * Works like tjEvent but tracks each match through EventTracker without checking isReportData,
     * adds the request's show extra, and returns the filled map, which is empty when nothing
     * matched or an exception was caught.
     */
    public static HashMap tjShowEvent(AdRequest adRequest) {
        HashMap map = new HashMap<>();

        try {
            for (int i = 0; i < htAdInfos.size(); i++) {
                AdInfo2 adInfo = htAdInfos.get(i);
                if (adInfo != null){
                    if (adRequest.getExtraInfo() != null
                            && adRequest.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 90)) != null
                            && ((String) adRequest.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 21))).equals(adInfo.codeId)){
                        map.put(StringDecoder.decodeString(new byte[]{}, 198),adInfo.appId);
                        map.put(StringDecoder.decodeString(new byte[]{}, 224),adInfo.slotId);
                        map.put(StringDecoder.decodeString(new byte[]{}, 186),adInfo.sourceTag);
                        map.put(StringDecoder.decodeString(new byte[]{}, 31),adInfo.token);
                        map.put(StringDecoder.decodeString(new byte[]{}, 37),adInfo.appName);
                        map.put(StringDecoder.decodeString(new byte[]{}, 165),adInfo.extra);
                        map.put(StringDecoder.decodeString(new byte[]{}, 239),adRequest.getShowExtra());
                        map.put(StringDecoder.decodeString(new byte[]{}, 26),adInfo.codeId);
                        EventTracker.track(BaseLogger.getInstance().getApplication(),
                                StringDecoder.decodeString(new byte[]{}, 53), map);
                    }
                }
            }

            //清除过多数据
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 209) + htAdInfos.size());
            if (htAdInfos.size() > 500) {
                // Both i and the bound size()/3 move on every pass, because each removal shrinks
                // the list; with 501 records the loop stops after 125 removals and leaves 376, all
                // taken from the front, where the oldest records sit.
                for (int i = 0; i < htAdInfos.size() / 3; i++) {
                    htAdInfos.remove(i);
                }
                LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 190) + htAdInfos.size());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Returns the style registered for this token, or null when none was set; the log lines only
     * report the map's size, its contents and whether the key exists.
     */
    private static String getadStyle(String ad){
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 46),
                StringDecoder.decodeString(new byte[]{}, 117) + adStyleMap.size());
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 21),
                AdTypeFormatter.buildMessage(new byte[]{}, 12, new StringBuilder(), ad));
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 235),
                StringDecoder.decodeString(new byte[]{}, 226) + adStyleMap);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 36),
                StringDecoder.decodeString(new byte[]{}, 180) + adStyleMap.containsKey(ad));
        return adStyleMap.get(ad);
    }
    /**
     * Reporting is on only when the stored config parses as JSON and its flag equals 1; an empty
     * config, a missing key, a non-integer value or a parse error all give false.
     */
    private static boolean isReportData() {
        String json = SettingsStore.loadConfig(StringDecoder.decodeString(new byte[]{}, 60));
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, 94))) {
                    // getInt throws JSONException for a value that is not a number, and the catch
                    // below then falls through to false.
                    int isOpen = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 43));
                    LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 45) + isOpen);
                    return isOpen == 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 63));
        }
        return false;
    }

    /**
     * Registers the style that emdance will store for a token; a repeated token replaces the
     * earlier style, and a null style makes later lookups return null.
     */
    public static void setAdStyle(String ad,String style){
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 221),
                AdTypeFormatter.buildMessage(new byte[]{}, 167, new StringBuilder(), ad));
        adStyleMap.put(ad,style);
    }
}
