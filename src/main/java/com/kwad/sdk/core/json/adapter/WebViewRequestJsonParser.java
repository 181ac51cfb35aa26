/*
 * Converts DataHandler.GetDataParams, which holds three string fields named url, method and
 * params, to and from JSON. Reading takes each field with optString and turns the literal text
 * that optString yields for a JSON null into an empty string. Writing skips any field that is null
 * or empty. The public JsonConverter methods cast the generic model to GetDataParams and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.DataHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class WebViewRequestJsonParser implements JsonConverter {

    /**
     * A null object returns early and leaves all three fields unchanged.
     */
    private static void fillFromJson(DataHandler.GetDataParams getDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns an empty string for a missing key, so after these steps each field
        // holds a non-null string.
        getDataParams.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 181));
        if (JSONObject.NULL.toString()
                .equals(getDataParams.url)) {
            getDataParams.url = "";
        }
        getDataParams.method = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 184));
        if (JSONObject.NULL.toString()
                .equals(getDataParams.method)) {
            getDataParams.method = "";
        }
        getDataParams.params = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 99));
        if (JSONObject.NULL.toString()
                .equals(getDataParams.params)) {
            getDataParams.params = "";
        }
    }

    private static JSONObject toJson(DataHandler.GetDataParams getDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String url = getDataParams.url;
        // Both null and the empty string count as unset, so an empty field read from JSON is never
        // written back.
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 138), getDataParams.url);
        }
        String method = getDataParams.method;
        if (!(method == null || method.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 53), getDataParams.method);
        }
        String params = getDataParams.params;
        if (!(params == null || params.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 168), getDataParams.params);
        }
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((DataHandler.GetDataParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((DataHandler.GetDataParams) jsonModel, jSONObject);
    }
}
