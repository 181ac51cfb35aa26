/*
 * Maps the status code and six string fields of a SmallAppInfo to and from JSON. readFields reads
 * each value with the lenient opt getters, so a missing key becomes 0 or an empty string.
 * writeFields only emits values that differ from those defaults, so a model that is written and
 * read back keeps its zero status and empty strings. The overrides cast the generic JsonModel and
 * hand it to the private static overloads, which hold the mapping.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class SmallAppInfoConverter implements JsonConverter {
    private static void readFields(SmallAppInfo smallAppInfo, JSONObject jSONObject) {
        // A null source returns at once and leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number.
        smallAppInfo.status = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 235));
        smallAppInfo.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 178));
        // optString turns a JSON null into the text form of JSONObject.NULL. That text, whether it
        // comes from a null value or a literal string, is stored as an empty string, and the same
        // check follows each string read below.
        if (JSONObject.NULL.toString().equals(smallAppInfo.url)) {
            smallAppInfo.url = "";
        }
        smallAppInfo.appId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 188));
        if (JSONObject.NULL.toString().equals(smallAppInfo.appId)) {
            smallAppInfo.appId = "";
        }
        smallAppInfo.path = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(smallAppInfo.path)) {
            smallAppInfo.path = "";
        }
        smallAppInfo.extraData = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(smallAppInfo.extraData)) {
            smallAppInfo.extraData = "";
        }
        smallAppInfo.scene = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(smallAppInfo.scene)) {
            smallAppInfo.scene = "";
        }
        smallAppInfo.sourceId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(smallAppInfo.sourceId)) {
            smallAppInfo.sourceId = "";
        }
    }

    private static JSONObject writeFields(SmallAppInfo smallAppInfo, JSONObject jSONObject) {
        // Passing an existing object merges these entries into it and returns that same object;
        // null gets a fresh object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero status is skipped. Reading an object without the key gives 0 again, so both forms
        // of an unset status read back the same.
        if (smallAppInfo.status != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 217), smallAppInfo.status);
        }
        String str = smallAppInfo.url;
        // Null and empty strings are both skipped, so after a round trip a null url comes back as
        // an empty string, not null.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 36), smallAppInfo.url);
        }
        String str2 = smallAppInfo.appId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 20), smallAppInfo.appId);
        }
        String str3 = smallAppInfo.path;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 19), smallAppInfo.path);
        }
        String str4 = smallAppInfo.extraData;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 230), smallAppInfo.extraData);
        }
        String str5 = smallAppInfo.scene;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 160), smallAppInfo.scene);
        }
        String str6 = smallAppInfo.sourceId;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 92), smallAppInfo.sourceId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting throws ClassCastException when the model is not a SmallAppInfo.
        readFields((SmallAppInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((SmallAppInfo) jsonModel, jSONObject);
    }
}
