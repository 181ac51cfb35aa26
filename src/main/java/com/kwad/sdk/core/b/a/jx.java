/*
 * Maps AdMatrixInfo.SplashSlideInfo to and from JSON: two strings, two ints and a nested
 * DownloadTexts. The reader a fills every field from a non-null JSONObject and rebuilds the nested
 * object through its own parseJson. The writer b adds only non-empty strings and non-zero ints,
 * then hands the nested object to x.a. The d_2 overrides cast the b_2 argument and forward to
 * these two.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class jx implements d_2 {

    private static void a(AdMatrixInfo.SplashSlideInfo item, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing title gives "" from optString. A JSON null, which optString renders as "null",
        // is reset to "" by the next check. subtitle follows the same steps.
        item.title = json.optString(StringDecoder.decodeString(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(item.title)) {
            item.title = "";
        }
        item.subtitle = json.optString(StringDecoder.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(item.subtitle)) {
            item.subtitle = "";
        }
        // style and convertDistance fall back to 0 when the key is absent or its value is not
        // numeric.
        item.style = json.optInt(StringDecoder.decodeString(new byte[]{}, 128));
        item.convertDistance = json.optInt(StringDecoder.decodeString(new byte[]{}, 127));
        // Each non-null read replaces downloadTexts with a new instance, whatever the JSON holds
        // for it.
        item.downloadTexts = new AdMatrixInfo.DownloadTexts();
        item.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 118)));
    }

    private static JSONObject b(AdMatrixInfo.SplashSlideInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (item.title != null && !item.title.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 187), item.title);
        }
        if (item.subtitle != null && !item.subtitle.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 180), item.subtitle);
        }
        if (item.style != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 83), item.style);
        }
        if (item.convertDistance != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 199), item.convertDistance);
        }
        // The nested object is always passed on, with no check for null.
        com.kwad.sdk.utils.x.a(json, StringDecoder.decodeString(new byte[]{}, 206), item.downloadTexts);
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((AdMatrixInfo.SplashSlideInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdMatrixInfo.SplashSlideInfo) jsonModel, jsonObject);
    }
}
