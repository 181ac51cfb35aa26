/*
 * Converts a TkParams, made of an integer mode and two boolean flags, to and from a JSONObject.
 * The interface methods cast the model and call the private read or write helper. Both helpers
 * take their keys from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TkParamsConverter implements JsonConverter {
    private static void readParams(TkParams tkParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // All three fields are overwritten whenever the source is non-null. An absent key yields 0
        // for mode and false for each flag.
        tkParams.mode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 107));
        tkParams.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 28));
        tkParams.visible = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 110));
    }

    /**
     * Only non-default values reach the output. For example, mode 0 with enabled true and visible
     * false writes a single entry for enabled.
     */
    private static JSONObject writeParams(TkParams tkParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (tkParams.mode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 237), tkParams.mode);
        }
        if (tkParams.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 27), tkParams.enabled);
        }
        // A false flag is skipped just like a zero mode, so the output never carries an explicit
        // false.
        if (tkParams.visible) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), tkParams.visible);
        }

        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readParams((TkParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeParams((TkParams) jsonModel, jSONObject);
    }
}
