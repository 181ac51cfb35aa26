/*
 * Maps a RequestModel's request id, page id, page type and scene type to and from a JSONObject.
 * The two public overrides meet the JsonConverter contract by casting the generic JsonModel to
 * RequestModel and passing it to private static overloads, so a model of any other type raises
 * ClassCastException. fromJson reads each field with an opt getter, which yields a default when
 * the key is absent. toJson writes only fields that differ from those defaults, so a default field
 * is left out on write and comes back as the same default on read.
 */
package com.kwad.sdk.core.json.adapter;


import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdRequestParser implements JsonConverter {

    /**
     * A null object returns at once and leaves every field of the model as it was, rather than
     * resetting it.
     */
    private static void fromJson(RequestModel requestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        requestModel.requestId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 186));
        // optString turns a JSON null into the text "null", so this check maps it back to an empty
        // string; a real string value "null" is blanked too.
        if (JSONObject.NULL.toString().equals(requestModel.requestId)) {
            requestModel.requestId = "";
        }
        requestModel.pageId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(requestModel.pageId)) {
            requestModel.pageId = "";
        }
        // optInt gives 0 for a missing or non-numeric value, which is the same value toJson treats
        // as absent.
        requestModel.pageType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 102));
        requestModel.sceneType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 109));
    }

    /**
     * Passing an existing object merges these fields into it and returns that same instance;
     * passing null gets a fresh one.
     */
    private static JSONObject toJson(RequestModel requestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty ids are both skipped, so after a round trip both come back as an empty
        // string.
        if (requestModel.requestId != null && !requestModel.requestId.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 81), requestModel.requestId);
        }
        if (requestModel.pageId != null && !requestModel.pageId.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 49), requestModel.pageId);
        }
        if (requestModel.pageType != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 52), requestModel.pageType);
        }
        if (requestModel.sceneType != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 212), requestModel.sceneType);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((RequestModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((RequestModel) jsonModel, jSONObject);
    }
}
