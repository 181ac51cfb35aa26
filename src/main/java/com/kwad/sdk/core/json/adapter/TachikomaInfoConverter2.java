/*
 * Copies two flags, a show time and a timestamp of a PageResultInfo to and from JSON. readFields
 * relies on optBoolean, optInt and optLong, which give false or 0 for a missing key. writeFields
 * only adds flags that are true and numbers that are non-zero, so an omitted key means the default
 * in both directions. The overrides cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.PageResultInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoConverter2 implements JsonConverter {
    private static void readFields(PageResultInfo pageResultInfo, JSONObject jSONObject) {
        // A null source leaves all four fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // optBoolean also accepts the strings true and false in any letter case; other values read
        // as false.
        pageResultInfo.resultFlag = jSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 185));
        pageResultInfo.pageFlag = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 1));
        pageResultInfo.showTime = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 81));
        pageResultInfo.timestamp = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 218));
    }

    private static JSONObject writeFields(PageResultInfo pageResultInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is not written, and reading an object without it gives false. For example,
        // a false pageFlag survives a round trip as an absent key.
        if (pageResultInfo.resultFlag) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 69), pageResultInfo.resultFlag);
        }
        if (pageResultInfo.pageFlag) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 59), pageResultInfo.pageFlag);
        }
        if (pageResultInfo.showTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 176), pageResultInfo.showTime);
        }
        // A timestamp of 0 is omitted, the same as a zero showTime.
        if (pageResultInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 55), pageResultInfo.timestamp);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when the model is not a PageResultInfo.
        readFields((PageResultInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((PageResultInfo) jsonModel, jSONObject);
    }
}
