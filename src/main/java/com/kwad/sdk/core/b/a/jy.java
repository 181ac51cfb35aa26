/*
 * Copies the three disable flags of StatusInfo.SplashStyleControl between the object and a
 * JSONObject, using keys from StringDecoder. The d_2 overrides cast b_2 to SplashStyleControl and
 * forward to the private reader a and writer b. Any other model type raises ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

public final class jy implements d_2 {

    /**
     * When json is null the flags keep their values. Otherwise each flag is set, and a missing key
     * gives false.
     */
    private static void a(StatusInfo.SplashStyleControl item, JSONObject json) {
        if (json == null) {
            return;
        }
        item.disableShake = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 225));
        item.disableRotate = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 196));
        item.disableSlide = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 34));
    }

    private static JSONObject b(StatusInfo.SplashStyleControl item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // False flags are left out. For example, if only disableSlide is true, one entry is added
        // and the other two keys stay absent.
        if (item.disableShake) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), item.disableShake);
        }
        if (item.disableRotate) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 75), item.disableRotate);
        }
        if (item.disableSlide) {
            com.kwad.sdk.utils.x.putValue(json, StringDecoder.decodeString(new byte[]{}, 11), item.disableSlide);
        }
        return json;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((StatusInfo.SplashStyleControl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((StatusInfo.SplashStyleControl) jsonModel, jsonObject);
    }
}
