/*
 * Copies the three disable flags of a SplashExtraDataImpl between the object and a JSONObject,
 * using keys that StringDecoder produces. The d_2 overrides cast the generic b_2 model and hand
 * off to the private static a (read) and b (write). Passing any other model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;

import org.json.JSONObject;

public final class jp implements d_2 {

    /**
     * A null json leaves every flag at its current value, and a missing key reads as false through
     * optBoolean.
     */
    private static void a(SplashExtraDataImpl item, JSONObject json) {
        if (json == null) {
            return;
        }
        item.disableShake = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 121));
        item.disableRotate = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 23));
        item.disableSlide = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 83));
    }

    private static JSONObject b(SplashExtraDataImpl item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true flags are written, so a model with all three false returns the given or newly
        // created object with no entries added.
        if (item.disableShake) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 107), item.disableShake);
        }
        if (item.disableRotate) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 147), item.disableRotate);
        }
        if (item.disableSlide) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 35), item.disableSlide);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((SplashExtraDataImpl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((SplashExtraDataImpl) jsonModel, jsonObject);
    }
}
