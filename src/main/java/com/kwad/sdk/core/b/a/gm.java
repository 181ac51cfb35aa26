/*
 * Maps a model holding one int, one string and a nested c model to and from a JSONObject. The
 * nested part goes to that model's own parseJson on input and to x.a on output.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class gm implements d_2 {
    private static void a(com.kwad.sdk.core.webview.d.b.d pageInfo2, JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfo2.aeW = json.optInt(StringDecoder.decodeString(new byte[]{}, 107));
        pageInfo2.NR = json.optString(StringDecoder.decodeString(new byte[]{}, 182));
        // Turns the "null" text that optString gives for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(pageInfo2.NR)) {
            pageInfo2.NR = "";
        }
        // A new nested object replaces the old one on every parse, even when the key is absent and
        // optJSONObject yields null.
        pageInfo2.aLg = new com.kwad.sdk.core.webview.d.b.c();
        pageInfo2.aLg.parseJson(json.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 101)));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.d.b.d pageInfo2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (pageInfo2.aeW != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 200), pageInfo2.aeW);
        }
        String str = pageInfo2.NR;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 14), pageInfo2.NR);
        }
        // Unlike the int and the string, the nested model goes to x.a with no check here.
        com.kwad.sdk.utils.x.a(json, com.app.util.StringDecoder.decodeString(new byte[]{}, 164), pageInfo2.aLg);
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.webview.d.b.d) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.core.webview.d.b.d) jsonModel, json);
    }
}
