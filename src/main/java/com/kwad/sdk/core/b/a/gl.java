/*
 * Reads and writes the two numeric fields of a b model, ih as a long and ij as an int, against a
 * JSONObject through a cast-and-delegate pair of d_2 overrides.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class gl implements d_2 {
    /**
     * A null object leaves both fields untouched; a missing key sets its field to 0.
     */
    private static void a(com.kwad.components.ad.fullscreen.b.b fullscreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        fullscreenInfo.ih = json.optLong(StringDecoder.decodeString(new byte[]{}, 159));
        fullscreenInfo.ij = json.optInt(StringDecoder.decodeString(new byte[]{}, 237));
    }

    private static JSONObject b(com.kwad.components.ad.fullscreen.b.b fullscreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it is nonzero, so a model with ih 0 and ij 5 yields a
        // single entry.
        if (fullscreenInfo.ih != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 87), fullscreenInfo.ih);
        }
        if (fullscreenInfo.ij != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 239), fullscreenInfo.ij);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.fullscreen.b.b) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.fullscreen.b.b) jsonModel, json);
    }
}
