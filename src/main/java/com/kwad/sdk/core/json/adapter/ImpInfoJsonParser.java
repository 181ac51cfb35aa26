/*
 * Maps ImpInfo to and from a JSONObject: long and int fields read with optLong/optInt, five string
 * fields read with optString, and a nested URLPackage. Parsing overwrites every field, defaulting
 * numbers to 0 and strings to empty, and each string goes through the same "null"-to-empty
 * normalisation. Serialising writes numbers only when non-zero and strings only when non-null and
 * non-empty, while urlPackage is always handed to JsonUtils.putJsonModel. Both public methods cast
 * to ImpInfo, so other model types throw ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class ImpInfoJsonParser implements JsonConverter {
    private static void parseImpInfo(ImpInfo impInfo, JSONObject json) {
        // A null object leaves every field, urlPackage included, as it was.
        if (json == null) {
            return;
        }
        // pageScene, subPageScene, posId, entryScene, cpmBidFloor and the two commission rates are
        // read as long. optLong returns 0 for a missing key or a value that is not a number.
        impInfo.pageScene = json.optLong(StringDecoder.decodeString(new byte[]{}, 79));
        impInfo.subPageScene = json.optLong(StringDecoder.decodeString(new byte[]{}, 109));
        impInfo.sdkExtraData = json.optString(StringDecoder.decodeString(new byte[]{}, 207));
        // optString yields the text "null" for a JSON null; keep an empty string instead
        String sdkExtraDataNull = JSONObject.NULL.toString();
        String sdkExtraData = impInfo.sdkExtraData;
        if (sdkExtraDataNull.equals(sdkExtraData)) {
            sdkExtraData = "";
        }
        impInfo.sdkExtraData = sdkExtraData;
        impInfo.posId = json.optLong(StringDecoder.decodeString(new byte[]{}, 132));
        impInfo.entryScene = json.optLong(StringDecoder.decodeString(new byte[]{}, 40));
        // The int fields from here use optInt, which likewise returns 0 when the key is missing; a
        // fractional number such as 2.7 is truncated to 2.
        impInfo.adNum = json.optInt(StringDecoder.decodeString(new byte[]{}, 23));
        impInfo.action = json.optInt(StringDecoder.decodeString(new byte[]{}, 204));
        impInfo.width = json.optInt(StringDecoder.decodeString(new byte[]{}, 30));
        impInfo.height = json.optInt(StringDecoder.decodeString(new byte[]{}, 136));
        impInfo.cpmBidFloor = json.optLong(StringDecoder.decodeString(new byte[]{}, 99));
        impInfo.adStyle = json.optInt(StringDecoder.decodeString(new byte[]{}, 183));
        // A new URLPackage replaces any previous one on every parse, even when the nested object
        // is absent. optJSONObject yields null for a missing key or a non-object value, and that
        // null is passed on to URLPackage.parseJson.
        impInfo.urlPackage = new URLPackage();
        impInfo.urlPackage.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 200)));
        impInfo.promoteId = json.optString(StringDecoder.decodeString(new byte[]{}, 1));
        // This uses the same "null"-to-empty normalisation as sdkExtraData. It also clears a
        // genuine string value "null", since the two look identical after optString.
        String promoteIdNull = JSONObject.NULL.toString();
        String promoteId = impInfo.promoteId;
        if (promoteIdNull.equals(promoteId)) {
            promoteId = "";
        }
        impInfo.promoteId = promoteId;
        impInfo.comment = json.optString(StringDecoder.decodeString(new byte[]{}, 176));
        String commentNull = JSONObject.NULL.toString();
        String comment = impInfo.comment;
        if (commentNull.equals(comment)) {
            comment = "";
        }
        impInfo.comment = comment;
        impInfo.backUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 58));
        String backUrlNull = JSONObject.NULL.toString();
        String backUrl = impInfo.backUrl;
        if (backUrlNull.equals(backUrl)) {
            backUrl = "";
        }
        impInfo.backUrl = backUrl;
        // The commission rates are whole longs, so a fractional JSON value is truncated toward
        // zero by optLong.
        impInfo.userCommRateBuying = json.optLong(StringDecoder.decodeString(new byte[]{}, 155));
        impInfo.userCommRateSharing = json.optLong(StringDecoder.decodeString(new byte[]{}, 247));
        impInfo.screenOrientation = json.optInt(StringDecoder.decodeString(new byte[]{}, 215));
        impInfo.extraData = json.optString(StringDecoder.decodeString(new byte[]{}, 121));
        String extraDataNull = JSONObject.NULL.toString();
        String extraData = impInfo.extraData;
        if (extraDataNull.equals(extraData)) {
            extraData = "";
        }
        impInfo.extraData = extraData;
    }

    private static JSONObject toImpInfoJson(ImpInfo impInfo, JSONObject json) {
        // The caller's object, when given, is filled and returned as the same instance; only a
        // null argument creates a fresh one.
        JSONObject result = json == null ? new JSONObject() : json;
        long pageScene = impInfo.pageScene;
        // Zero is treated as unset. For example, pageScene 0 and subPageScene 7 write only the
        // subPageScene key, and an absent key is what optLong reads back as 0.
        if (pageScene != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 202), pageScene);
        }
        long subPageScene = impInfo.subPageScene;
        if (subPageScene != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 61), subPageScene);
        }
        String sdkExtraData = impInfo.sdkExtraData;
        // Strings are written only when non-null and non-empty, so an empty value from parsing,
        // including one normalised from "null", produces no key.
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 194), impInfo.sdkExtraData);
        }
        long posId = impInfo.posId;
        if (posId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 217), posId);
        }
        long entryScene = impInfo.entryScene;
        if (entryScene != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 140), entryScene);
        }
        int adNum = impInfo.adNum;
        if (adNum != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 182), adNum);
        }
        int action = impInfo.action;
        if (action != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 217), action);
        }
        int width = impInfo.width;
        if (width != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 127), width);
        }
        int height = impInfo.height;
        if (height != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 25), height);
        }
        long cpmBidFloor = impInfo.cpmBidFloor;
        if (cpmBidFloor != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 126), cpmBidFloor);
        }
        int adStyle = impInfo.adStyle;
        if (adStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 101), adStyle);
        }
        // urlPackage is passed on with no null or empty check of its own, unlike every other
        // field.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(result, StringDecoder.decodeString(new byte[]{}, 87), impInfo.urlPackage);
        String promoteId = impInfo.promoteId;
        if (promoteId != null && !promoteId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 178), impInfo.promoteId);
        }
        String comment = impInfo.comment;
        if (comment != null && !comment.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 230), impInfo.comment);
        }
        String backUrl = impInfo.backUrl;
        if (backUrl != null && !backUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 161), impInfo.backUrl);
        }
        long userCommRateBuying = impInfo.userCommRateBuying;
        if (userCommRateBuying != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 202), userCommRateBuying);
        }
        long userCommRateSharing = impInfo.userCommRateSharing;
        if (userCommRateSharing != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 116), userCommRateSharing);
        }
        int screenOrientation = impInfo.screenOrientation;
        if (screenOrientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 36), screenOrientation);
        }
        String extraData = impInfo.extraData;
        // Skipped fields are never removed, so any key the caller's object already held for a
        // field that is zero or empty here stays as it was.
        if (extraData != null && !extraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 224), impInfo.extraData);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseImpInfo((ImpInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toImpInfoJson((ImpInfo) jsonModel, json);
    }
}
