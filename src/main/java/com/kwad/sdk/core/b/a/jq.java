/*
 * Reads and writes the nested interaction info of AdMatrixInfo.SplashInfo. On input the inner
 * fields go to AdInteractionInfo.parseJson, and on output the object goes to x.a. The overridden a
 * and b cast the b_2 argument to SplashInfo and call the matching private static method.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class jq implements d_2 {

    private static void a(AdMatrixInfo.SplashInfo item, JSONObject json) {
        if (json == null) {
            return;
        }
        // Every non-null read replaces the old AdInteractionInfo with a new one, even when the key
        // is absent and optJSONObject passes parseJson a null.
        item.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        item.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 163)));
    }

    private static JSONObject b(AdMatrixInfo.SplashInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the primitive fields in the other writers, the nested object is passed on with no
        // null or empty check.
        com.kwad.sdk.utils.x.a(json, StringDecoder.decodeString(new byte[]{}, 231), item.interactionInfo);
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((AdMatrixInfo.SplashInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdMatrixInfo.SplashInfo) jsonModel, jsonObject);
    }
}
