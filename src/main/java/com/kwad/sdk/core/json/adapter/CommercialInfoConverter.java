/*
 * Converts a report record, with its status, result code, message, detail and request type,
 * between JSON and its model. Parsing fills missing keys with zero or an empty string, and
 * building skips fields that equal those defaults or are null. The JsonConverter methods cast the
 * generic model and delegate, so another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.filter.ReportRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class CommercialInfoConverter implements JsonConverter {
    /**
     * A null object returns early and leaves every field of the record as it was.
     */
    private static void parseReport(ReportRecord report, JSONObject reportObj) {
        if (reportObj == null) {
            return;
        }
        // Missing or non-numeric values read as 0 through optInt.
        report.status = reportObj.optInt(StringDecoder.decodeString(new byte[]{}, 253));
        report.resultCode = reportObj.optInt(StringDecoder.decodeString(new byte[]{}, 55));
        report.message = reportObj.optString(StringDecoder.decodeString(new byte[]{}, 250));
        // A JSON null read as text becomes an empty string
        if (JSONObject.NULL.toString().equals(report.message)) {
            report.message = "";
        }
        // A JSON null detail comes back from optString as "null" and is then cleared in the same
        // way as the message.
        report.detail = reportObj.optString(StringDecoder.decodeString(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(report.detail)) {
            report.detail = "";
        }
        report.requestType = reportObj.optInt(StringDecoder.decodeString(new byte[]{}, 15));
    }

    /**
     * Writes into the passed object, or into a new one when it is null, and returns it.
     */
    private static JSONObject buildReportJson(ReportRecord report, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status or result code of 0 adds no key, so 0 and an absent value look alike in the
        // output.
        if (report.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 121), report.status);
        }
        if (report.resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 135), report.resultCode);
        }
        if (report.message != null && !report.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 168), report.message);
        }
        if (report.detail != null && !report.detail.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 51), report.detail);
        }
        if (report.requestType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 53), report.requestType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseReport((ReportRecord) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildReportJson((ReportRecord) jsonModel, json);
    }
}
