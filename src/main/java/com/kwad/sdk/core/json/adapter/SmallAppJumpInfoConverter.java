/*
 * Converts the three string fields of an AdInfo.SmallAppJumpInfo to and from JSON. Reading sets
 * each field with optString and turns a JSON null into an empty string. Writing adds only
 * non-empty strings to a caller-supplied or newly created object. The JsonConverter overrides are
 * thin casts onto the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class SmallAppJumpInfoConverter implements JsonConverter {
    private static void readFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        // With no source object nothing is reset, so earlier field values remain.
        if (jSONObject == null) {
            return;
        }
        smallAppJumpInfo.smallAppJumpUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 101));
        // optString returns the text form of JSONObject.NULL for a JSON null, and this replaces it
        // with an empty string. An absent key already gives an empty string.
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 95));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    private static JSONObject writeFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        // Null means start a fresh object; otherwise entries are added to the caller's object,
        // which is also returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = smallAppJumpInfo.smallAppJumpUrl;
        // Empty and null values are left out, and both read back as an empty string. For example,
        // a null originId returns as an empty string after a write and read.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 179), smallAppJumpInfo.smallAppJumpUrl);
        }
        String str2 = smallAppJumpInfo.originId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 152), smallAppJumpInfo.originId);
        }
        String str3 = smallAppJumpInfo.mediaSmallAppId;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 121), smallAppJumpInfo.mediaSmallAppId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for a model of any other type.
        readFields((AdInfo.SmallAppJumpInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.SmallAppJumpInfo) jsonModel, jSONObject);
    }
}
