/*
 * Reads and writes the keyword list of ReportFilter.FilterConfig as a JSON array of strings;
 * parseJson and toJson cast the JsonModel and forward it to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.filter.ReportFilter.FilterConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialReportParser implements JsonConverter {
    private static void parseCommercialReport(FilterConfig filterConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up, so a non-null object with no array
        // still leaves an empty, non-null list and drops any earlier keywords.
        filterConfig.keywords = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 106));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String, so a number or a JSON null inside the array
                // throws ClassCastException.
                filterConfig.keywords.add((String) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject buildCommercialReportJson(FilterConfig filterConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is handed over as it is, without the zero or empty checks used for scalar
        // fields elsewhere.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 150), filterConfig.keywords);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseCommercialReport((FilterConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildCommercialReportJson((FilterConfig) jsonModel, jSONObject);
    }
}
