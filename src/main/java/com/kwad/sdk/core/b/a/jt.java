/*
 * Serialises the single tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo. The d_2 overrides
 * cast the b_2 model and forward to the private static reader a and writer b.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class jt implements d_2 {

    private static void a(AdMatrixInfo.SplashPlayCardTKInfo item, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback for a missing key is built on every call by parsing a decoded string into
        // an Integer before optInt runs. A string that is not a whole number therefore throws
        // NumberFormatException even when the key is present.
        item.tkTimeout = json.optInt(StringDecoder.decodeString(new byte[]{}, 130), new Integer(StringDecoder.decodeString(new byte[]{}, 211)));
    }

    private static JSONObject b(AdMatrixInfo.SplashPlayCardTKInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // tkTimeout is written without a zero check, so a value of 0 still produces an entry.
        com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 142), item.tkTimeout);
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }
}
