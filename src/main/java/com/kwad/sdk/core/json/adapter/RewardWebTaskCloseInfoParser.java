/*
 * Reads and writes the two fields of AdMatrixInfo.RewardWebTaskCloseInfo, a template id string and
 * a web confirm card type int, through the JsonConverter pair parseJson and toJson, which delegate
 * to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardWebTaskCloseInfoParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.RewardWebTaskCloseInfo info, JSONObject json) {
        if (json == null) return;
        info.templateId = json.optString(StringDecoder.decodeString(new byte[]{}, 105));
        // A JSON null arrives from optString as "null" and is stored as "".
        if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = "";
        }
        // optInt without a default yields 0 for a missing or non-numeric value.
        info.webConfirmCardType = json.optInt(StringDecoder.decodeString(new byte[]{}, 206));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.RewardWebTaskCloseInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.templateId != null && !info.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 209), info.templateId);
        }
        // Zero is treated as unset and left out, matching the 0 that parsing produces for an
        // absent key.
        if (info.webConfirmCardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 163), info.webConfirmCardType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, json);
    }
}
