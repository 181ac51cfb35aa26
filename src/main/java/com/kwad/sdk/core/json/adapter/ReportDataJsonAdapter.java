/*
 * Converts a CommercialEvent to and from a JSONObject. fromJson fills name, time, session id,
 * priority and payload from the JSON, and toJson writes them back, either into the given object or
 * into a new one. Zero numbers and empty strings are left out on output, except priority, which is
 * always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.commerciallog.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ReportDataJsonAdapter implements JsonConverter {

    private static void fillReportData(CommercialEvent convertTarget, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optString renders a JSON null as "null", so eventName and payload are each checked
        // afterwards and blanked in that case.
        convertTarget.eventName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 103));
        if (JSONObject.NULL.toString().equals(convertTarget.eventName)) {
            convertTarget.eventName = "";
        }

        convertTarget.eventTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 148));
        convertTarget.sessionId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 35));
        // The fallback for a missing key is built by parsing a decoded string with the
        // Long(String) constructor. Java evaluates this argument on every call, even when the key
        // is present, and the constructor throws NumberFormatException if the text is not a valid
        // long.
        convertTarget.priority = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 84), new Long(StringDecoder.decodeString(new byte[]{}, 103)));
        convertTarget.payload = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(convertTarget.payload)) {
            convertTarget.payload = "";
        }
    }

    private static JSONObject writeReportData(CommercialEvent convertTarget, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (convertTarget.eventName != null && !convertTarget.eventName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 144), convertTarget.eventName);
        }
        if (convertTarget.eventTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 201), convertTarget.eventTime);
        }
        if (convertTarget.sessionId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 69), convertTarget.sessionId);
        }
        // Unlike the other fields, priority has no zero check, so a value of 0 is still written.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 134), convertTarget.priority);

        if (convertTarget.payload != null && !convertTarget.payload.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 233), convertTarget.payload);
        }

        return jsonObject;
    }

    @Override
    public final void fromJson(JsonModel convertTarget, JSONObject jsonObject) {
        // The cast throws ClassCastException for any model that is not a CommercialEvent.
        fillReportData((CommercialEvent) convertTarget, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel convertTarget, JSONObject jsonObject) {
        return writeReportData((CommercialEvent) convertTarget, jsonObject);
    }

}
