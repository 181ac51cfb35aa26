/*
 * Maps the long ih and the int ij of splashscreen.local.a_2 to and from JSON. The reader a fills
 * the model, and the writer b writes into a given or new JSONObject and returns it. The two b_2
 * overrides only cast and forward.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jr implements d_2 {

    private static void a(com.kwad.components.ad.splashscreen.local.a_2 item, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong and optInt give 0 for a missing key, and a null json keeps both fields as they
        // were.
        item.ih = json.optLong(StringDecoder.decodeString(new byte[]{}, 72));
        item.ij = json.optInt(StringDecoder.decodeString(new byte[]{}, 97));
    }

    private static JSONObject b(com.kwad.components.ad.splashscreen.local.a_2 item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are left out, which matches the 0 that optLong and optInt return for an
        // absent key.
        if (item.ih != 0L) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 33), item.ih);
        }
        if (item.ij != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 165), item.ij);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.ad.splashscreen.local.a_2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.ad.splashscreen.local.a_2) jsonModel, jsonObject);
    }
}
