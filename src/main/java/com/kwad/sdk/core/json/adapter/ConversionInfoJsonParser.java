/*
 * Maps a CommercialReportInfo to and from a JSONObject, covering its status, url, ats and atz
 * fields. fromJson and toJson only cast the model and hand it to a private reader and writer,
 * which get every key name from StringDecoder.decodeString. The writer leaves out default values,
 * and the reader turns a missing key back into that same default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.template.CommercialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ConversionInfoJsonParser implements JsonConverter {
    private static void readConversionInfo(
            CommercialReportInfo jsonBean, JSONObject jSONObject) {
        // A null source leaves the bean untouched rather than resetting its fields to defaults.
        if (jSONObject == null) {
            return;
        }
        jsonBean.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 25));
        jsonBean.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 165));
        // optString renders a JSON null as the text "null"; this check maps it, and a literal
        // "null" string too, to the empty string that a missing key also gives.
        if (JSONObject.NULL.toString().equals(jsonBean.url)) {
            jsonBean.url = "";
        }
        jsonBean.ats = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(jsonBean.ats)) {
            jsonBean.ats = "";
        }
        jsonBean.atz = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 204));
        if (JSONObject.NULL.toString().equals(jsonBean.atz)) {
            jsonBean.atz = "";
        }
    }

    private static JSONObject writeConversionInfo(
            CommercialReportInfo item, JSONObject json) {
        // A new object is created only when no target is passed, so the return value is never
        // null; a passed object is filled in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset: status 0 adds no key, and optInt on the result gives 0 again.
        if (item.status != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 229),
                    item.status);
        }
        // Null and empty strings are both skipped, so either one reads back as the empty string.
        if (item.url != null && !item.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 56),
                    item.url);
        }
        if (item.ats != null && !item.ats.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 46),
                    item.ats);
        }
        if (item.atz != null && !item.atz.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 88),
                    item.atz);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonBean, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not a CommercialReportInfo.
        readConversionInfo((CommercialReportInfo) jsonBean, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jSONObject) {
        return writeConversionInfo((CommercialReportInfo) jsonBean, jSONObject);
    }
}
