/*
 * Converts a web page model of type a_3, which holds a url and a package name, to and from JSON
 * through the d_2 interface. Reads turn a JSON null into "", and writes skip null or empty
 * strings.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.a.a_2.a_3;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class di implements d_2 {
    /**
     * Leaves the model unchanged when the JSON object is null. A missing key yields "" through
     * optString.
     */
    private static void a(a_3 webPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns the text "null" for a JSON null; such values are stored as empty strings
        webPageInfo.url = jSONObject.optString(StringDecoder.decodeString(new byte[0], 6));
        if (JSONObject.NULL.toString().equals(webPageInfo.url)) {
            webPageInfo.url = "";
        }
        webPageInfo.packageName = jSONObject.optString(StringDecoder.decodeString(new byte[0], 200));
        if (JSONObject.NULL.toString().equals(webPageInfo.packageName)) {
            webPageInfo.packageName = "";
        }
    }

    /**
     * Returns the passed object, or a new one when it is null. With url set and packageName empty,
     * only the url key is written.
     */
    private static JSONObject b(a_3 webPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webPageInfo.url;
        if (str != null && !str.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 102), webPageInfo.url);
        }
        String str2 = webPageInfo.packageName;
        if (str2 != null && !str2.equals("")) {
            x.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 2), webPageInfo.packageName);
        }
        return jSONObject;
    }

    /**
     * Casts to a_3, so any other model type throws a ClassCastException.
     */
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((a_3) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((a_3) jsonModel, jSONObject);
    }
}
