/*
 * Converts a NetworkResponse's url, host, HTTP code, error message and error code to and from a
 * JSONObject. Strings are read with optString, with a JSON null mapped to an empty string, and
 * numbers with optInt. On write, null or empty strings and zero codes are skipped. A response with
 * every field at its default therefore serializes to an empty object, and reading that back gives
 * empty strings and zeros. The two JsonModel overrides cast to NetworkResponse and forward to the
 * private methods.
 */
package com.kwad.sdk.core.json.adapter;


import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkResponse;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class NetworkResponseParser implements JsonConverter {

    private static void fromJson(NetworkResponse networkResponse, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each string read follows the same pattern: optString returns an empty string when the
        // key is absent, and the next check blanks out the literal text a JSON null produces.
        networkResponse.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(networkResponse.url)) {
            networkResponse.url = "";
        }
        networkResponse.host = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(networkResponse.host)) {
            networkResponse.host = "";
        }
        // A missing or non-numeric code becomes 0, which toJson treats as absent.
        networkResponse.httpCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 248));
        networkResponse.errorMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 117));
        if (JSONObject.NULL.toString().equals(networkResponse.errorMsg)) {
            networkResponse.errorMsg = "";
        }
        networkResponse.errorCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 31));
    }

    /**
     * Adds the fields in this order to the given or newly created object and returns that same
     * object.
     */
    private static JSONObject toJson(NetworkResponse networkResponse, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (networkResponse.url != null && !networkResponse.url.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 213), networkResponse.url);
        }
        if (networkResponse.host != null && !networkResponse.host.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 23), networkResponse.host);
        }
        // An httpCode of 0 is omitted; any other value, including a negative one, is written.
        if (networkResponse.httpCode != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 207), networkResponse.httpCode);
        }
        if (networkResponse.errorMsg != null && !networkResponse.errorMsg.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 200), networkResponse.errorMsg);
        }
        // errorCode follows the same rule: only non-zero values are written.
        if (networkResponse.errorCode != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 148), networkResponse.errorCode);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((NetworkResponse) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((NetworkResponse) jsonModel, jSONObject);
    }
}
