/*
 * Converts a CommercialReportInfo model to and from a JSONObject, with every key produced by
 * StringDecoder.decodeString. The JsonConverter overrides cast the generic model and delegate to
 * two private static methods. One method fills the model from JSON in place; the other copies its
 * fields into JSON, skipping empty text and zero numbers. It follows the same pattern as the other
 * converters in this package, but has more fields, including three long time values.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.commercial.event.CommercialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoJsonConverter implements JsonConverter {
    /**
     * Assigns every field, so values the JSON lacks become "" or 0 rather than keeping what the
     * model held before.
     */
    private static void readFromJson(CommercialReportInfo commercialReportInfo, JSONObject jsonObject) {
        // A null object returns early and assigns nothing.
        if (jsonObject == null) {
            return;
        }
        commercialReportInfo.status = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 180));
        commercialReportInfo.url = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 103));
        // The text "null" that optString gives for a JSON null is mapped to ""; the same check
        // follows each of the five text fields.
        if (JSONObject.NULL.toString().equals(commercialReportInfo.url)) {
            commercialReportInfo.url = "";
        }
        commercialReportInfo.sceneId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.sceneId)) {
            commercialReportInfo.sceneId = "";
        }
        commercialReportInfo.downloadId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.downloadId)) {
            commercialReportInfo.downloadId = "";
        }
        commercialReportInfo.pageType = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 50));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.pageType)) {
            commercialReportInfo.pageType = "";
        }
        commercialReportInfo.sourceUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(commercialReportInfo.sourceUrl)) {
            commercialReportInfo.sourceUrl = "";
        }
        // The three time fields use optLong, and the count and source fields use optInt. A missing
        // or non-numeric value gives 0; a number like 1700.6 becomes 1700.
        commercialReportInfo.pageStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 19));
        commercialReportInfo.downloadTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 175));
        commercialReportInfo.pageStayTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 198));
        commercialReportInfo.pageCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 231));
        commercialReportInfo.pageFrom = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 117));
    }

    /**
     * Adds the model's fields to jsonObject, or to a new object when null is passed, and returns
     * that object.
     */
    private static JSONObject writeToJson(CommercialReportInfo commercialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero: a status of 0 adds nothing, while 1 is
        // stored.
        if (commercialReportInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 185), commercialReportInfo.status);
        }
        String url = commercialReportInfo.url;
        // Empty and null strings are both left out; the other text fields below follow the same
        // rule.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 34), commercialReportInfo.url);
        }
        String sceneId = commercialReportInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 201), commercialReportInfo.sceneId);
        }
        String downloadId = commercialReportInfo.downloadId;
        if (downloadId != null && !downloadId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 121), commercialReportInfo.downloadId);
        }
        String pageType = commercialReportInfo.pageType;
        if (pageType != null && !pageType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 35), commercialReportInfo.pageType);
        }
        String sourceUrl = commercialReportInfo.sourceUrl;
        if (sourceUrl != null && !sourceUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 149), commercialReportInfo.sourceUrl);
        }
        // The long fields are compared with 0 too, so pageStayTime 0 is omitted and pageStayTime
        // 1500 is written as 1500.
        if (commercialReportInfo.pageStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 84), commercialReportInfo.pageStartTime);
        }
        if (commercialReportInfo.downloadTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 154), commercialReportInfo.downloadTime);
        }
        if (commercialReportInfo.pageStayTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 96), commercialReportInfo.pageStayTime);
        }
        // pageCount and pageFrom follow the same non-zero rule; a pageCount of 0 leaves no key.
        if (commercialReportInfo.pageCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 18), commercialReportInfo.pageCount);
        }
        if (commercialReportInfo.pageFrom != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 11), commercialReportInfo.pageFrom);
        }
        return jsonObject;
    }

    /**
     * The cast fails with ClassCastException for any other JsonModel type.
     */
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((CommercialReportInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((CommercialReportInfo) jsonModel, jsonObject);
    }
}
