/*
 * Converts a MonitorReport to and from a JSONObject by giving its single config field to a
 * MonitorConfig, which reads and writes its own sub-object. parseJson and toJson cast the model
 * and call readFields or writeFields. A null source object leaves the report unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorReport;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class MonitorInfoParser implements JsonConverter {
    private static void readFields(MonitorReport monitorReport, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new config replaces any earlier one on each parse, and it is handed the sub-object,
        // which is null when the key is missing or is not an object.
        monitorReport.config = new MonitorConfig();
        monitorReport.config.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{},48)));
    }

    private static JSONObject writeFields(MonitorReport monitorReport, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The config goes in as a nested object through JsonUtils.putJsonModel; the target is
        // created when the caller passes none.
        JsonUtils.putJsonModel(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},152), monitorReport.config);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel monitorReport, JSONObject jSONObject) {
        readFields((MonitorReport) monitorReport, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel monitorReport, JSONObject jSONObject) {
        return writeFields((MonitorReport) monitorReport, jSONObject);
    }
}
