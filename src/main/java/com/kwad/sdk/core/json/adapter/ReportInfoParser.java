/*
 * Converts ReportInfo's params string to and from a JSONObject. parseFrom and toJsonObject cast
 * the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportInfoParser implements JsonConverter {

    /**
     * params is read as a plain string; a null json leaves it unchanged and a missing key sets it
     * to empty.
     */
    private static void readFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.params = json.optString(StringDecoder.decodeString(new byte[]{}, 111));
        // Clears the "null" text that optString returns for a JSON null value.
        if (JSONObject.NULL.toString().equals(reportInfo.params)) {
            reportInfo.params = "";
        }
    }

    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty or null params writes no key; otherwise one entry is added to the given or new
        // object.
        if (reportInfo.params != null && !reportInfo.params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 98), reportInfo.params);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((ReportInfo) model, json);
    }
}
