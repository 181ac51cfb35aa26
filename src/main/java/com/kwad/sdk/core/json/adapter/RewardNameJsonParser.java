/*
 * Reads and writes the name string of a RewardName, with parseJson and toJson casting the model
 * and delegating. A missing key reads as an empty string, and a JSON null is mapped to empty as
 * well. On write, null and empty names are left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.widget.name.RewardName;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class RewardNameJsonParser implements JsonConverter {

    private static void readName(RewardName rewardName, JSONObject jSONObject) {
        // Null input leaves the name unchanged rather than clearing it.
        if (jSONObject == null) {
            return;
        }
        rewardName.name = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 18));
        // optString returns the text of JSONObject.NULL for a JSON null, so this comparison stores
        // "" instead of that text.
        if (JSONObject.NULL.toString().equals(rewardName.name)) {
            rewardName.name = "";
        }
    }

    private static JSONObject writeName(RewardName rewardName, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardName.name;
        // A name of "" adds nothing, so the returned object can be empty.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 147), rewardName.name);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readName((RewardName) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeName((RewardName) jsonModel, jSONObject);
    }
}
