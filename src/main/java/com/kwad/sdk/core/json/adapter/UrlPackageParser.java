/*
 * Maps the page number and identity string of URLPackage to and from JSON; parseJson and toJson
 * cast the JsonModel and forward it to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class UrlPackageParser implements JsonConverter {
    /**
     * Null input changes nothing; a missing page becomes 0 and a missing identity becomes the
     * empty string that optString returns.
     */
    private static void parseUrlPackage(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        uRLPackage.page = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 34));
        uRLPackage.identity = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 56));
        // A JSON null for the identity arrives as the text "null" and is cleared to empty.
        if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
            uRLPackage.identity = "";
        }
    }

    private static JSONObject buildUrlPackageJson(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (uRLPackage.page != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 174), uRLPackage.page);
        }
        String str = uRLPackage.identity;
        // A null or empty identity and a page of 0 are both omitted, so parsing the output back
        // yields "" and 0 for them.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 198), uRLPackage.identity);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseUrlPackage((URLPackage) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildUrlPackageJson((URLPackage) jsonModel, jSONObject);
    }
}
