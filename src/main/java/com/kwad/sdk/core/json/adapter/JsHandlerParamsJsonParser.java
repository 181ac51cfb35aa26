/*
 * Copies three string fields of a JsHandler.Params between the model and a JSONObject, in both
 * directions. The public JsonConverter methods cast the generic model and hand off to private
 * typed helpers. Reading fills the given model in place. Writing adds entries to the supplied
 * object, or to a new one when none is given. Each key comes from a StringDecoder call at the
 * point of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerParamsJsonParser implements JsonConverter {
    /**
     * A null JSON leaves the model untouched, so any earlier field values survive.
     */
    private static void parseFromJson(JsHandler.Params params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key and the text "null" for a JSON null, so the check
        // below turns a null value into "". A real string "null" is cleared the same way.
        params.mainValue = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(params.mainValue)) {
            params.mainValue = "";
        }
        params.subValue = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(params.subValue)) {
            params.subValue = "";
        }
        params.extraValue = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(params.extraValue)) {
            params.extraValue = "";
        }
    }

    private static JSONObject toJson(JsHandler.Params params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings are skipped. Parsing the output back still yields "" for them,
        // through optString's default.
        if (params.mainValue != null && !params.mainValue.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 105), params.mainValue);
        }
        if (params.subValue != null && !params.subValue.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 136), params.subValue);
        }
        if (params.extraValue != null && !params.extraValue.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 36), params.extraValue);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type fails here with ClassCastException.
        parseFromJson((JsHandler.Params) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsHandler.Params) jsonModel, jSONObject);
    }
}
