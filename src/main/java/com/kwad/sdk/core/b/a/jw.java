/*
 * Reads and writes skipSecond of SplashSkipViewModel. The reader a takes it from a JSONObject via
 * optInt, and the writer b puts it into a given or new JSONObject only when it is non-zero. The
 * b_2 overrides just cast and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jw implements d_2 {

    private static void a(SplashSkipViewModel item, JSONObject json) {
        if (json == null) {
            return;
        }
        // A null json leaves skipSecond unchanged, and a missing key sets it to 0.
        item.skipSecond = json.optInt(StringDecoder.decodeString(new byte[]{}, 14));
    }

    private static JSONObject b(SplashSkipViewModel item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a skipSecond of 5 is written while 0 is omitted, and the same object that
        // was passed in is returned.
        if (item.skipSecond != 0) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 156), item.skipSecond);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((SplashSkipViewModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((SplashSkipViewModel) jsonModel, jsonObject);
    }
}
