/*
 * Converts a ReportInfo to and from a JSONObject: two int fields (status and response code) and
 * three string fields (url, report url and report params). parse and toJson cast the JsonModel to
 * ReportInfo and delegate to a private static helper. Each key comes from a
 * StringDecoder.decodeString call.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.report.ReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class ReportInfoParser2 implements JsonConverter {
    /**
     * A null source returns early and leaves reportInfo unchanged; otherwise every field listed is
     * overwritten, with 0 or "" for missing keys.
     */
    private static void parseReportInfo(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null)
            return;
        reportInfo.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 186));
        reportInfo.responseCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 171));
        (reportInfo).url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 213));
        // A url given as JSON null reads back as the text "null" from optString and is replaced by
        // "", so the model never keeps that text.
        if (JSONObject.NULL.toString().equals((reportInfo).url))
            (reportInfo).url = "";
        (reportInfo).reportUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 22));
        if (JSONObject.NULL.toString().equals((reportInfo).reportUrl))
            (reportInfo).reportUrl = "";
        (reportInfo).reportParams = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 114));
        if (JSONObject.NULL.toString().equals((reportInfo).reportParams))
            (reportInfo).reportParams = "";
    }

    private static JSONObject toReportInfoJson(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null)
            jSONObject = new JSONObject();
        // Zero ints and null or empty strings are skipped, so a ReportInfo whose fields are all 0,
        // null or empty adds no keys to the object.
        if (reportInfo.status != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 204), reportInfo.status);
        if (reportInfo.responseCode != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 230), reportInfo.responseCode);
        if ((reportInfo).url != null && !(reportInfo).url.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 120), (reportInfo).url);
        if ((reportInfo).reportUrl != null && !(reportInfo).reportUrl.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 206), (reportInfo).reportUrl);
        if ((reportInfo).reportParams != null && !(reportInfo).reportParams.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 15), (reportInfo).reportParams);
        // Returns the caller's JSONObject when one was given, otherwise the one created above.
        return jSONObject;
    }

    @Override
    public final void parse(JsonModel paramJsonModel, JSONObject paramJSONObject) {
        parseReportInfo((ReportInfo)paramJsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
        return toReportInfoJson((ReportInfo)paramJsonModel, paramJSONObject);
    }
}
