/*
 * Copies a model of a status, watching and like counts, two durations and two display strings to
 * and from a JSONObject. The private static a fills the model from JSON, and the private static b
 * writes it out. The two public d_2 overrides cast the generic b_2 argument to the concrete model
 * and delegate to them. Every key comes from a StringDecoder.decodeString call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class gk implements d_2 {
    /**
     * A null object leaves every field as it was. Otherwise all seven fields are overwritten, and
     * a missing key gives 0 or an empty string.
     */
    private static void a(com.kwad.components.core.webview.jshandler.az.a_2 liveStatusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        liveStatusInfo.status = json.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 41));
        liveStatusInfo.totalWatchingDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 118));
        liveStatusInfo.watchingUserCount = json.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 133));
        liveStatusInfo.displayWatchingUserCount = json.optString(StringDecoder.decodeString(new byte[]{}, 95));
        // optString returns the text "null" for a JSON null, so that text is stored as an empty
        // string; a real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayWatchingUserCount)) {
            liveStatusInfo.displayWatchingUserCount = "";
        }
        liveStatusInfo.liveDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 57));
        liveStatusInfo.likeUserCount = json.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 110));
        liveStatusInfo.displayLikeUserCount = json.optString(StringDecoder.decodeString(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayLikeUserCount)) {
            liveStatusInfo.displayLikeUserCount = "";
        }
    }

    /**
     * Starts a fresh object when given null; otherwise it adds to the caller's object and returns
     * that same object.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.az.a_2 liveStatusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers are left out, which matches the parser reading a missing number back as 0.
        if (liveStatusInfo.status != 0) {
            com.kwad.sdk.utils.x.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{}, 249), liveStatusInfo.status);
        }
        if (liveStatusInfo.totalWatchingDuration != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), liveStatusInfo.totalWatchingDuration);
        }
        if (liveStatusInfo.watchingUserCount != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), liveStatusInfo.watchingUserCount);
        }
        String str = liveStatusInfo.displayWatchingUserCount;
        // Null and empty strings are skipped, which matches the parser turning a missing string
        // into "".
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 250), liveStatusInfo.displayWatchingUserCount);
        }
        if (liveStatusInfo.liveDuration != 0) {
            com.kwad.sdk.utils.x.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{}, 92), liveStatusInfo.liveDuration);
        }
        if (liveStatusInfo.likeUserCount != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 22), liveStatusInfo.likeUserCount);
        }
        String str2 = liveStatusInfo.displayLikeUserCount;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 133), liveStatusInfo.displayLikeUserCount);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if any other b_2 type is passed.
     */
    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.az.a_2) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.az.a_2) jsonModel, json);
    }
}
