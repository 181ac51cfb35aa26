/*
 * Converts an AdLogModels.AdLogResult to and from a JSONObject. parseFrom casts the model and
 * copies an int code and a string message out of the object. toJsonObject writes them back,
 * leaving out values equal to their defaults. Each JSON key comes from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogResultParser implements JsonConverter {

    /**
     * When json is null the result is left untouched. Otherwise a missing code reads as 0 and a
     * missing message reads as an empty string.
     */
    private static void readFields(AdLogModels.AdLogResult adLogResult, JSONObject json) {
        if (json == null) {
            return;
        }
        adLogResult.code = json.optInt(StringDecoder.decodeString(new byte[]{}, 174));
        adLogResult.msg = json.optString(StringDecoder.decodeString(new byte[]{}, 228));
        // optString turns a JSON null into the text "null", so that text is reset to an empty
        // string.
        if (JSONObject.NULL.toString().equals(adLogResult.msg)) {
            adLogResult.msg = "";
        }
    }

    /**
     * Code 0 and a null or empty msg add no key, so an all-default result yields an empty object;
     * a non-null json is filled and returned.
     */
    private static JSONObject writeFields(AdLogModels.AdLogResult adLogResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adLogResult.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 103), adLogResult.code);
        }
        if (adLogResult.msg != null && !adLogResult.msg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 175), adLogResult.msg);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdLogModels.AdLogResult) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdLogModels.AdLogResult) model, json);
    }
}
