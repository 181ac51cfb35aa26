/*
 * Copies the fields of a RewardMonitorInfo to and from a JSONObject, acting as that model's d_2
 * handler. On the read path, a(...) fills each field with optInt, optLong, optString or
 * optBoolean, so a key that is absent yields 0, false or "" instead of an error. String fields
 * that hold the text of JSONObject.NULL are then reset to "". On the write path, b(...) makes a
 * new JSONObject when given null and adds, through x.putValue, only fields that are nonzero, true
 * or non-empty. The two public overrides cast the generic b_2 model and hand off to these static
 * helpers. Every key is built by a StringDecoder.decodeString call each time a field is read or
 * written.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * Holds no fields, so all state lives in the model and JSON passed in, and one instance can be
 * reused for any number of objects.
 */
public final class iq implements d_2 {

    /**
     * Overwrites every listed field of the model, so a key missing from the JSON resets that field
     * to its default rather than keeping its earlier value. A null JSON object returns at once and
     * leaves the model unchanged.
     */
    private static void a(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number, so 0
        // stands for both "absent" and "zero".
        rewardMonitorInfo.loadType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 121));
        rewardMonitorInfo.loadStatus = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 76));
        rewardMonitorInfo.adCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 75));
        // Durations, sizes and ids use optLong, so values beyond the int range are kept whole; a
        // missing key gives 0.
        rewardMonitorInfo.loadDataDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 15));
        rewardMonitorInfo.downloadDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 61));
        rewardMonitorInfo.totalDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 116));
        rewardMonitorInfo.downloadType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 202));
        rewardMonitorInfo.downloadSize = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 219));
        rewardMonitorInfo.creativeId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 249));
        // optString gives "" for a missing key, but a JSON null value comes back as the text
        // "null".
        rewardMonitorInfo.videoUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 83));
        // Example: for {key: null}, optString returns "null", which equals
        // JSONObject.NULL.toString(), so videoUrl becomes "" and matches the missing-key case.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 129));
        rewardMonitorInfo.dataLoadInterval = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 250));
        rewardMonitorInfo.dataDownloadInterval = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 213));
        rewardMonitorInfo.adSceneType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 58));
        rewardMonitorInfo.renderDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 234));
        rewardMonitorInfo.currentDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 207));
        rewardMonitorInfo.pageStatus = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 80));
        rewardMonitorInfo.subStage = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 242));
        // The same null-text reset is repeated after every optString read below, so string fields
        // are never left holding "null" from a JSON null.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
            rewardMonitorInfo.subStage = "";
        }
        rewardMonitorInfo.launchFrom = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
            rewardMonitorInfo.launchFrom = "";
        }
        rewardMonitorInfo.rewardType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 178));
        rewardMonitorInfo.taskType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 109));
        // taskStep, like the other int fields, comes back as 0 when its key is absent.
        rewardMonitorInfo.taskStep = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 4));
        rewardMonitorInfo.posId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 233));
        rewardMonitorInfo.materialType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 109));
        rewardMonitorInfo.materialRenderType = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 12));
        rewardMonitorInfo.tkRenderType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 189));
        rewardMonitorInfo.callbackType = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 0));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        // optBoolean returns false when the key is absent, and b(...) never writes false, so the
        // flag stays false unless the JSON sets it to true.
        rewardMonitorInfo.enableRewardLayoutOptimise = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 147));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 150));
        rewardMonitorInfo.rewardTaskType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 231));
        rewardMonitorInfo.fraudVerifyType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 131));
        rewardMonitorInfo.fraudVerifyCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 110));
        rewardMonitorInfo.interceptReason = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    /**
     * Returns the given JSONObject with fields added, or a fresh one when null is passed. Keys
     * already in a passed object are kept unless a field below writes the same key.
     */
    private static JSONObject b(RewardMonitorInfo rewardMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A field equal to 0 is left out of the output, so a reader using optInt or optLong cannot
        // tell it apart from a key that was never written.
        if (rewardMonitorInfo.loadType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 123), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 118), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 35), rewardMonitorInfo.adCount);
        }
        // For the long fields, the check is against 0L. Example: a loadDataDuration of 1500 is
        // written, and one of 0 is skipped.
        if (rewardMonitorInfo.loadDataDuration != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 80), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 240), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 89), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 111), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 114), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 10), rewardMonitorInfo.creativeId);
        }
        // Strings are written only when they are neither null nor "", which avoids writing a null
        // value or an empty entry.
        if (rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals("")) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 203), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 187), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 226), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 1), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 191), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 221), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 219), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 77), rewardMonitorInfo.pageStatus);
        }
        // subStage follows the same null-or-empty skip as videoUrl. Since a(...) turns JSON null
        // into "", such a value is not written back.
        if (rewardMonitorInfo.subStage != null && !rewardMonitorInfo.subStage.equals("")) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 115), rewardMonitorInfo.subStage);
        }
        if (rewardMonitorInfo.launchFrom != null && !rewardMonitorInfo.launchFrom.equals("")) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 66), rewardMonitorInfo.launchFrom);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 60), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 2), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 13), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 242), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 183), rewardMonitorInfo.materialType);
        }
        if (rewardMonitorInfo.materialRenderType != null && !rewardMonitorInfo.materialRenderType.equals("")) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 202), rewardMonitorInfo.materialRenderType);
        }
        if (rewardMonitorInfo.operationType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 112), rewardMonitorInfo.operationType);
        }
        if (rewardMonitorInfo.tkRenderType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 233), rewardMonitorInfo.tkRenderType);
        }
        if (rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals("")) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 185), rewardMonitorInfo.callbackType);
        }
        // Only a true flag is written; false is the default a reader gets from optBoolean, so
        // leaving it out loses nothing on read.
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 155), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 42), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 73), rewardMonitorInfo.rewardTaskType);
        }
        if (rewardMonitorInfo.fraudVerifyType != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 67), rewardMonitorInfo.fraudVerifyType);
        }
        if (rewardMonitorInfo.fraudVerifyCode != 0) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 45), rewardMonitorInfo.fraudVerifyCode);
        }
        // The last string field follows the same skip rule. Once it is checked, the object holds
        // every non-default field in the order listed above.
        if (rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals("")) {
            x.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 134), rewardMonitorInfo.interceptReason);
        }
        // Hands back the same instance the caller passed when it was non-null, so callers can
        // either use the return value or keep their own reference.
        return jsonObject;
    }

    /**
     * Entry point through d_2. The cast throws ClassCastException if jsonModel is not a
     * RewardMonitorInfo, and the static overload does the actual reading.
     */
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((RewardMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * Write-side entry point through d_2. It casts the same way as the read side and returns
     * whatever the static b(...) builds or fills.
     */
    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((RewardMonitorInfo) jsonModel, jsonObject);
    }
}
