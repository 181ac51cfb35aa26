/*
 * Carries status, errorCode and errorMsg of tachikoma.b.u.b to and from JSON. The reader a sets
 * all three from a non-null object. The writer b adds only non-default values to a supplied or new
 * JSONObject and returns it. The d_2 overrides cast the b_2 model before forwarding.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jv implements d_2 {

    private static void a(com.kwad.components.core.webview.tachikoma.b.u.b item, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, so a status or errorCode of 0 cannot
        // be told apart from absence.
        item.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 228));
        item.errorCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 35));
        item.errorMsg = json.optString(StringDecoder.decodeString(new byte[]{}, 174));
        // optString turns a JSON null into the text "null". This check maps that text, and also a
        // real message of "null", to an empty string.
        if (JSONObject.NULL.toString().equals(item.errorMsg)) {
            item.errorMsg = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.u.b item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (item.status != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 157), item.status);
        }
        if (item.errorCode != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 103), item.errorCode);
        }
        // A null or empty errorMsg is skipped, so the empty string that the reader sets is never
        // written back.
        if (item.errorMsg != null && !item.errorMsg.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 241), item.errorMsg);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.tachikoma.b.u.b) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.tachikoma.b.u.b) jsonModel, jsonObject);
    }
}
