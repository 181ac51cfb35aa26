/*
 * Converts ReportData, which holds two long ids, two ints and a source string, to and from a
 * JSONObject. parseJson and toJson cast the model and pass it to readFrom and writeTo. writeTo
 * leaves out every zero number and every null or empty source, and readFrom turns those missing
 * keys back into 0 and "".
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class ReportDataConverter implements JsonConverter {
    private static void readFrom(ReportData reportData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong keeps the full 64-bit range. A missing or non-numeric entry gives 0.
        reportData.llsid =
                json.optLong(StringDecoder.decodeString(new byte[]{}, 126));
        reportData.creativeId =
                json.optLong(StringDecoder.decodeString(new byte[]{}, 133));
        reportData.score =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 124));
        reportData.position =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 111));
        reportData.source =
                json.optString(StringDecoder.decodeString(new byte[]{}, 195));
        // A JSON null source comes back from optString as the text "null", and is normalised to ""
        // here.
        if (JSONObject.NULL.toString().equals(reportData.source)) {
            reportData.source = "";
        }
    }

    private static JSONObject writeTo(ReportData reportData,
                                      JSONObject json) {
        // Works on the caller's object when one is given, so these entries can be merged into a
        // larger payload.
        if (json == null) {
            json = new JSONObject();
        }
        // Ids of 0 are treated as absent and omitted. Reading such output gives 0 again.
        if (reportData.llsid != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 160),
                    reportData.llsid);
        }
        if (reportData.creativeId != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 203),
                    reportData.creativeId);
        }
        if (reportData.score != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 201),
                    reportData.score);
        }
        if (reportData.position != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 33),
                    reportData.position);
        }
        String source = reportData.source;
        // Only a non-empty source is written. Null and "" both lead to no entry.
        if (source != null && !source.equals("")) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 28),
                    reportData.source);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((ReportData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((ReportData) model, json);
    }
}
