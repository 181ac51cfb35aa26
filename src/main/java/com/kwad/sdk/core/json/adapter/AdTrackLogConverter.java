/*
 * Converts a tracking log model to and from JSON: three string fields and a set of integer
 * switches, counts and positions. Parsing copies each key into the model with optString or optInt,
 * so an absent key yields an empty string or zero. Building writes a field only when it differs
 * from those defaults. The two public methods cast the generic model and delegate, so a model of
 * another type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdTrackLogConverter implements JsonConverter {
    /**
     * Overwrites every listed field on each call; a null object returns early and leaves the model
     * untouched.
     */
    private static void parseLogInfo(AdTrackLog adTrackLog, JSONObject logInfoObj) {
        if (logInfoObj == null) {
            return;
        }
        // optString returns an empty string for a missing key but the text "null" for a JSON null,
        // which the next check clears; a genuine string "null" is cleared the same way.
        adTrackLog.templateId = logInfoObj.optString(StringDecoder.decodeString(new byte[]{}, 82));
        // A JSON null read as text becomes an empty string
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = logInfoObj.optString(StringDecoder.decodeString(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // optInt gives 0 for a missing key or a value it cannot read as a number, and truncates a
        // fractional number, so 2.9 becomes 2.
        adTrackLog.preLandingPageSwitch = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 194));
        adTrackLog.preLandingPageShowType = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 39));
        adTrackLog.adLiveSwitch = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 13));
        adTrackLog.adTkLiveSwitch = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 232));
        adTrackLog.adLiveComponentReady = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 112));
        adTrackLog.serverCheckSwitch = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 222));
        adTrackLog.rewardAdvanceSwitch = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 63));
        adTrackLog.rewardSkipShowTime = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 117));
        adTrackLog.isPlugin = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 215));
        // Gets the same null-to-empty handling as the template and scene identifiers above.
        adTrackLog.apiSdkVersion = logInfoObj.optString(StringDecoder.decodeString(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        // The last three integers follow the same zero-default rule as the switches above.
        adTrackLog.rewardDetailStatusBarHeight = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 245));
        adTrackLog.rewardDetailCallPositionY = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 237));
        adTrackLog.screenOrientation = logInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 139));
    }

    /**
     * Reuses the caller's object when one is given, so keys already in it stay unless overwritten,
     * and returns it; a null argument starts a new object.
     */
    private static JSONObject buildLogInfoJson(AdTrackLog adTrackLog, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-empty strings and non-zero numbers are written
        if (adTrackLog.templateId != null && !adTrackLog.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 206), adTrackLog.templateId);
        }
        if (adTrackLog.sceneId != null && !adTrackLog.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 190), adTrackLog.sceneId);
        }
        // For example, a switch holding 0 adds no key, while 1 or -1 is written.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 104), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 243), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 43), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 5), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 75), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 176), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 114), adTrackLog.isPlugin);
        }
        // A null or empty version string adds no key, which is the same value parsing stores when
        // its key is absent.
        if (adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 41), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 99), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 36), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 170), adTrackLog.screenOrientation);
        }
        // A model whose fields are all zero, empty or null adds no keys to the result.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Parsing returns nothing; its effect is the change to the passed model.
        parseLogInfo((AdTrackLog) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildLogInfoJson((AdTrackLog) jsonModel, json);
    }
}
