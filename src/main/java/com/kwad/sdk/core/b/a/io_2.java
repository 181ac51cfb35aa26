/*
 * Maps the reward play status model to and from JSON for d_2: a fills its ih and tA fields from a
 * JSONObject, and b writes them into one. Both overrides cast the b_2 argument to that model and
 * delegate to the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class io_2 implements d_2 {
    private static void a(com.kwad.components.ad.reward.h.b rewardPlayStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardPlayStatus.ih = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 82));
        rewardPlayStatus.tA = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 109));
    }

    private static JSONObject b(com.kwad.components.ad.reward.h.b rewardPlayStatus, JSONObject jSONObject) {
        // When no target is passed, a new object is created, so the result is never null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are left out, and a missing key reads back as zero through optLong and
        // optInt.
        if (rewardPlayStatus.ih != 0L) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 228), rewardPlayStatus.ih);
        }
        if (rewardPlayStatus.tA != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 72), rewardPlayStatus.tA);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.ad.reward.h.b) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.h.b) jsonModel, jSONObject);
    }
}
