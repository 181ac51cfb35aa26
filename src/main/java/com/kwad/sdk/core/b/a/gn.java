/*
 * Converts a model of four string fields, atT, atU, atL and atV, to and from a JSONObject. Parsing
 * fills each field, and writing emits only the fields that hold text. Both paths are reached
 * through the d_2 overrides that cast b_2 to this model type.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class gn implements d_2 {
    /**
     * Returns at once on null input, leaving all four fields as they were.
     */
    private static void a(com.kwad.sdk.commercial.i.a_2 commercialInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        commercialInfo.atT = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 159));
        // Each field follows the same rule: a missing key gives "", and the text "null", which
        // optString returns for a JSON null, is also stored as "".
        if (JSONObject.NULL.toString().equals(commercialInfo.atT)) {
            commercialInfo.atT = "";
        }
        commercialInfo.atU = json.optString(StringDecoder.decodeString(new byte[]{}, 16));
        if (JSONObject.NULL.toString().equals(commercialInfo.atU)) {
            commercialInfo.atU = "";
        }
        commercialInfo.atL = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(commercialInfo.atL)) {
            commercialInfo.atL = "";
        }
        commercialInfo.atV = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 218));
        if (JSONObject.NULL.toString().equals(commercialInfo.atV)) {
            commercialInfo.atV = "";
        }
    }

    /**
     * Null input makes a new object; otherwise the caller's object is filled and returned.
     */
    private static JSONObject b(com.kwad.sdk.commercial.i.a_2 commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = commercialInfo.atT;
        // A field is written only when it holds text, so a model with atT set to "x" and the other
        // three empty produces one entry.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{}, 72), commercialInfo.atT);
        }
        String str2 = commercialInfo.atU;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 239), commercialInfo.atU);
        }
        String str3 = commercialInfo.atL;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 223), commercialInfo.atL);
        }
        String str4 = commercialInfo.atV;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 136), commercialInfo.atV);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.commercial.i.a_2) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.i.a_2) jsonModel, json);
    }
}
