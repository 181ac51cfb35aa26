/*
 * Converts a report parameter builder to and from JSON, covering five int codes, an error message,
 * a long value and a boolean flag. Parsing reads every key with the opt getters, so absent keys
 * give 0, 0L, an empty string or false. Writing mirrors that by omitting any field that holds
 * exactly those values. Each public method casts the model and delegates to a private static
 * helper, so the adapter keeps no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;
import com.kwad.sdk.core.adlog.report.ReportParamsBuilder;


import org.json.JSONObject;

public final class AdLogReportInfoAdapter implements JsonConverter {

    private static void parseAdLogReport(ReportParamsBuilder reportInfo, JSONObject reportJson) {
        // With a null object the builder is untouched. Otherwise all nine fields are overwritten,
        // including ones whose keys are missing.
        if (reportJson == null) {
            return;
        }
        reportInfo.status = reportJson.optInt(StringDecoder.decodeString(new byte[]{},72));
        reportInfo.actionType = reportJson.optInt(StringDecoder.decodeString(new byte[]{},3));
        reportInfo.retryCount = reportJson.optInt(StringDecoder.decodeString(new byte[]{},85));
        reportInfo.errorCode = reportJson.optInt(StringDecoder.decodeString(new byte[]{},239));
        reportInfo.errorMsg = reportJson.optString(StringDecoder.decodeString(new byte[]{},125));
        // optString yields the text "null" for explicit JSON nulls
        if (JSONObject.NULL.toString().equals(reportInfo.errorMsg)) {
            reportInfo.errorMsg = "";
        }
        reportInfo.reportType = reportJson.optInt(StringDecoder.decodeString(new byte[]{},66));
        reportInfo.sourceType = reportJson.optInt(StringDecoder.decodeString(new byte[]{},88));
        // optLong keeps the full 64-bit value, and a number with a fractional part is truncated
        // toward zero, e.g. 12.7 gives 12.
        reportInfo.costTime = reportJson.optLong(StringDecoder.decodeString(new byte[]{},18));
        reportInfo.immediate = reportJson.optBoolean(StringDecoder.decodeString(new byte[]{},35));
    }

    /**
     * Every field is optional in the output. For example, a builder whose only non-default field
     * is errorCode 5 adds that single key to the object.
     */
    private static JSONObject buildAdLogReportJson(ReportParamsBuilder reportInfo, JSONObject reportJson) {
        if (reportJson == null) {
            reportJson = new JSONObject();
        }
        if (reportInfo.status != 0) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},246), reportInfo.status);
        }
        if (reportInfo.actionType != 0) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},227), reportInfo.actionType);
        }
        if (reportInfo.retryCount != 0) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},46), reportInfo.retryCount);
        }
        if (reportInfo.errorCode != 0) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},196), reportInfo.errorCode);
        }
        if (reportInfo.errorMsg != null && !reportInfo.errorMsg.equals("")) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},108), reportInfo.errorMsg);
        }
        if (reportInfo.reportType != 0) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},241), reportInfo.reportType);
        }
        if (reportInfo.sourceType != 0) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},3), reportInfo.sourceType);
        }
        // A value of exactly 0L is dropped like the int codes, but a negative value is non-zero
        // and is still written.
        if (reportInfo.costTime != 0L) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},250), reportInfo.costTime);
        }
        // Only true is written, and false is the value parsing yields for an absent key.
        if (reportInfo.immediate) {
            JsonUtils.putValue(reportJson, StringDecoder.decodeString(new byte[]{},10), reportInfo.immediate);
        }
        return reportJson;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        ReportParamsBuilder targetObject = (ReportParamsBuilder) model;
        parseAdLogReport(targetObject, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject existingJson) {
        ReportParamsBuilder targetObject = (ReportParamsBuilder) model;
        return buildAdLogReportJson(targetObject, existingJson);
    }
}
