/*
 * Maps the single int value of ResultHandler.ResultData to and from a JSONObject. parseJson and
 * toJson cast the model and call the matching static helper, so another JsonModel type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ResultHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class BeResultJsonParser implements JsonConverter {

    private static void parseBeResult(ResultHandler.ResultData resultData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not a number, so value is reset to 0 in that
        // case.
        resultData.value = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 34));
    }

    private static JSONObject buildBeResult(ResultHandler.ResultData resultData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A value of 0 writes no key, so a zero result serializes to an empty object when a new
        // one is created.
        if (resultData.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 230), resultData.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseBeResult((ResultHandler.ResultData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildBeResult((ResultHandler.ResultData) jsonModel, jSONObject);
    }
}
