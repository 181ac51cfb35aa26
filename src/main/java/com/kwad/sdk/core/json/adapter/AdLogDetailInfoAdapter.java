/*
 * Reads and writes a report builder's status, error text, action type and two retry counters as
 * JSON. On parse, the two retry counters get fallback values taken from decoded text. On write,
 * those two counters are always emitted, while status, error text and action type are dropped when
 * they are zero or empty. The public methods cast the model and call the private static helpers,
 * keeping no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;
import com.kwad.sdk.core.adlog.report.TemplateReportBuilder;


import org.json.JSONObject;

public final class AdLogDetailInfoAdapter implements JsonConverter {

    private static void parseAdLogDetail(TemplateReportBuilder detailInfo, JSONObject detailJson) {
        if (detailJson == null) {
            return;
        }
        detailInfo.status = detailJson.optInt(StringDecoder.decodeString(new byte[]{},27));
        detailInfo.errorMsg = detailJson.optString(StringDecoder.decodeString(new byte[]{},90));
        // optString yields the text "null" for explicit JSON nulls
        if (JSONObject.NULL.toString().equals(detailInfo.errorMsg)) {
            detailInfo.errorMsg = "";
        }
        detailInfo.actionType = detailJson.optInt(StringDecoder.decodeString(new byte[]{},124));
        // Each fallback is built by parsing decoded text with Integer's string constructor. Java
        // evaluates this argument on every call, even when the key is present, and the text must
        // parse as an integer or the constructor throws NumberFormatException.
        detailInfo.maxRetryCount = detailJson.optInt(StringDecoder.decodeString(new byte[]{},64), new Integer(StringDecoder.decodeString(new byte[]{},145)).intValue());
        detailInfo.retryCount = detailJson.optInt(StringDecoder.decodeString(new byte[]{},77), new Integer(StringDecoder.decodeString(new byte[]{},162)).intValue());
    }

    private static JSONObject buildAdLogDetailJson(TemplateReportBuilder detailInfo, JSONObject detailJson) {
        if (detailJson == null) {
            detailJson = new JSONObject();
        }
        if (detailInfo.status != 0) {
            JsonUtils.putValue(detailJson, StringDecoder.decodeString(new byte[]{},253), detailInfo.status);
        }
        if (detailInfo.errorMsg != null && !detailInfo.errorMsg.equals("")) {
            JsonUtils.putValue(detailJson, StringDecoder.decodeString(new byte[]{},150), detailInfo.errorMsg);
        }
        if (detailInfo.actionType != 0) {
            JsonUtils.putValue(detailJson, StringDecoder.decodeString(new byte[]{},31), detailInfo.actionType);
        }
        // Unlike the fields above, both counters are written even when zero. A zero count
        // therefore stays explicit instead of being left to the fallback that parsing applies to
        // an absent key.
        JsonUtils.putValue(detailJson, StringDecoder.decodeString(new byte[]{},131), detailInfo.maxRetryCount);
        JsonUtils.putValue(detailJson, StringDecoder.decodeString(new byte[]{},59), detailInfo.retryCount);
        return detailJson;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        TemplateReportBuilder targetObject = (TemplateReportBuilder) model;
        parseAdLogDetail(targetObject, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject existingJson) {
        TemplateReportBuilder targetObject = (TemplateReportBuilder) model;
        return buildAdLogDetailJson(targetObject, existingJson);
    }
}
