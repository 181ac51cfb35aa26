/*
 * Turns a SplashWebMonitorInfo record of event, status, url, sceneId, durationMs and timeType into
 * JSON and back. The reader a sets all six fields from a non-null JSONObject, mapping absent
 * values to "" or 0. The writer b copies only non-empty strings and non-zero numbers into a given
 * or new JSONObject and returns it. The d_2 overrides cast the b_2 model and forward to these two.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jz implements d_2 {

    private static void a(SplashWebMonitorInfo item, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each string field goes through optString and then a check that turns the text "null"
        // into "". optString yields that text for a JSON null.
        item.event = json.optString(StringDecoder.decodeString(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(item.event)) {
            item.event = "";
        }
        item.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 130));
        item.url = json.optString(StringDecoder.decodeString(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(item.url)) {
            item.url = "";
        }
        item.sceneId = json.optString(StringDecoder.decodeString(new byte[]{}, 19));
        if (JSONObject.NULL.toString().equals(item.sceneId)) {
            item.sceneId = "";
        }
        // durationMs is read as a long, so values beyond the int range keep their size. status and
        // timeType are ints and default to 0.
        item.durationMs = json.optLong(StringDecoder.decodeString(new byte[]{}, 132));
        item.timeType = json.optInt(StringDecoder.decodeString(new byte[]{}, 217));
    }

    private static JSONObject b(SplashWebMonitorInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Empty strings and zero numbers are skipped. For example, an item with event set, status
        // 0 and durationMs 120 gains two entries.
        if (item.event != null && !item.event.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 151), item.event);
        }
        if (item.status != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 180), item.status);
        }
        if (item.url != null && !item.url.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 231), item.url);
        }
        if (item.sceneId != null && !item.sceneId.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 239), item.sceneId);
        }
        if (item.durationMs != 0L) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 189), item.durationMs);
        }
        if (item.timeType != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 112), item.timeType);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((SplashWebMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((SplashWebMonitorInfo) jsonModel, jsonObject);
    }
}
