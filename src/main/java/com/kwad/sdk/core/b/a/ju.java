/*
 * Converts the int pj and the boolean UI of tachikoma.c.v between object fields and JSON entries.
 * The reader a fills the model from a JSONObject, and the writer b adds non-default fields to one
 * and returns it. The overrides cast b_2 before delegating.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class ju implements d_2 {

    private static void a(com.kwad.components.core.webview.tachikoma.c.v item, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent keys give 0 and false, and a null json leaves the model untouched.
        item.pj = json.optInt(StringDecoder.decodeString(new byte[]{}, 2));
        item.UI = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 238));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.c.v item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Writing skips 0 and false, so an object with both fields at their defaults comes back
        // with nothing added.
        if (item.pj != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 47), item.pj);
        }
        if (item.UI) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 152), item.UI);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.tachikoma.c.v) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.tachikoma.c.v) jsonModel, jsonObject);
    }
}
