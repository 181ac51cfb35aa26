/*
 * Moves a model between its fields and a JSONObject. The model holds an int status,
 * contentEncoding and two other strings, and a nested a_2 model that is parsed and written through
 * its own routines. The d_2 overrides cast the b_2 argument and delegate to the private static
 * pair.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class go implements d_2 {
    /**
     * Null input is ignored; otherwise every field is overwritten, with 0 or "" for a missing key.
     */
    private static void a(com.kwad.sdk.core.webview.b.a.b cacheEntry, JSONObject json) {
        if (json == null) {
            return;
        }
        cacheEntry.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 172));
        cacheEntry.contentEncoding = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 23));
        // Clears the "null" text that optString produces for a JSON null; aKK and aKI below get
        // the same treatment.
        if (JSONObject.NULL.toString().equals(cacheEntry.contentEncoding)) {
            cacheEntry.contentEncoding = "";
        }
        cacheEntry.aKK = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(cacheEntry.aKK)) {
            cacheEntry.aKK = "";
        }
        cacheEntry.aKI = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(cacheEntry.aKI)) {
            cacheEntry.aKI = "";
        }
        // When the object is not null, aKL is replaced by a new a_2. Its parseJson receives
        // whatever optJSONObject returns, which is null when the key is missing or not an object.
        cacheEntry.aKL = new com.kwad.sdk.core.webview.b.a.a_2();
        cacheEntry.aKL.parseJson(json.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 87)));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.b.a.b cacheEntry, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is omitted, matching the parser's default for a missing key.
        if (cacheEntry.status != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 127), cacheEntry.status);
        }
        String str = cacheEntry.contentEncoding;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 203), cacheEntry.contentEncoding);
        }
        String str2 = cacheEntry.aKK;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{}, 205), cacheEntry.aKK);
        }
        String str3 = cacheEntry.aKI;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{}, 75), cacheEntry.aKI);
        }
        // The nested model is passed to x.a without a null or empty check at this level.
        com.kwad.sdk.utils.x.a(json, StringDecoder.decodeString(new byte[]{}, 241), cacheEntry.aKL);
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.webview.b.a.b) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.core.webview.b.a.b) jsonModel, json);
    }
}
