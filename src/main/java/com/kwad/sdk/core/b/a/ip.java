/*
 * Maps the reward timer model to and from JSON for d_2: a copies the ih and tc values from a
 * JSONObject into the model, and b writes them into a new or given object. The overrides cast the
 * b_2 argument and delegate to the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class ip implements d_2 {
    private static void a(com.kwad.components.ad.reward.d.b rewardTimerInfo, JSONObject jSONObject) {
        // A null source is ignored, so the model keeps its current ih and tc values.
        if (jSONObject == null) {
            return;
        }
        rewardTimerInfo.ih = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 83));
        rewardTimerInfo.tc = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 194));
    }

    private static JSONObject b(com.kwad.components.ad.reward.d.b rewardTimerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Fields equal to zero are skipped, and a missing key reads back as zero.
        if (rewardTimerInfo.ih != 0L) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 231), rewardTimerInfo.ih);
        }
        if (rewardTimerInfo.tc != 0) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 201), rewardTimerInfo.tc);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.ad.reward.d.b) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.d.b) jsonModel, jSONObject);
    }
}
