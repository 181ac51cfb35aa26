/*
 * Reads and writes the single int status of a JsStatus, with parseJson and toJson casting the
 * model and delegating. A missing or non-numeric value reads as 0, and 0 is not written, so an
 * unset status and a zero status look the same in JSON.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.status.JsStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class JsStatusJsonParser implements JsonConverter {

    /**
     * Null input leaves the current status as it was.
     */
    private static void readStatus(JsStatus jsStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStatus.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 161));
    }

    private static JSONObject writeStatus(JsStatus jsStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, a status of 1 adds one key, while a status of 0 returns the object with
        // nothing added.
        if (jsStatus.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 91), jsStatus.status);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStatus((JsStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStatus((JsStatus) jsonModel, jSONObject);
    }
}
