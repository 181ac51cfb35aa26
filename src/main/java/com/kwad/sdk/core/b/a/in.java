/*
 * Maps AdInfo.RewardFraudVerifyInfo to and from JSON for the d_2 interface: a reads fields from a
 * JSONObject into the model, and b writes them out. The public overrides cast the b_2 argument and
 * delegate to the static helpers, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class in implements d_2 {
    private static void a(AdInfo.RewardFraudVerifyInfo fraudVerifyInfo, JSONObject jSONObject) {
        // A null source leaves the model unchanged instead of resetting its fields.
        if (jSONObject == null) {
            return;
        }
        fraudVerifyInfo.fraudVerifyAdvanceMs = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 252), new Integer(StringDecoder.decodeString(new byte[]{}, 39)).intValue());
        fraudVerifyInfo.fraudVerifySwitch = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 124));
    }

    private static JSONObject b(AdInfo.RewardFraudVerifyInfo fraudVerifyInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 209), fraudVerifyInfo.fraudVerifyAdvanceMs);
        // The switch is written only when true, so a false value appears as a missing key, which
        // optBoolean reads as false.
        if (fraudVerifyInfo.fraudVerifySwitch) {
            com.kwad.sdk.utils.x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 53), fraudVerifyInfo.fraudVerifySwitch);
        }
        return jSONObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdInfo.RewardFraudVerifyInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdInfo.RewardFraudVerifyInfo) jsonModel, jSONObject);
    }
}
