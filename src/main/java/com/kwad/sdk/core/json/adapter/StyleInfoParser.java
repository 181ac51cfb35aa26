/*
 * Converts an AdMatrixInfo.StyleInfo, which carries a single title string, to and from a
 * JSONObject. fromJson fills title through readStyleInfo and toJson writes it through
 * writeStyleInfo, with keys built by StringDecoder.decodeString. A JSON null read in becomes an
 * empty string, and an empty or null title adds no key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class StyleInfoParser implements JsonConverter {
    private static void readStyleInfo(AdMatrixInfo.StyleInfo styleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        styleInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject writeStyleInfo(AdMatrixInfo.StyleInfo styleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Returns the given object, or a new one when it is null. For example, title "" returns
        // the object with nothing added.
        if (styleInfo.title != null && !styleInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 127), styleInfo.title);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStyleInfo((AdMatrixInfo.StyleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStyleInfo((AdMatrixInfo.StyleInfo) jsonModel, jSONObject);
    }

}
