/*
 * Converts AdStyleInfo.PlayEndInfo.EndTopToolBarInfo, which holds a call-button description and a
 * reward icon URL, to and from a JSONObject. parseFrom and toJsonObject cast the generic JsonModel
 * to this type and route it through readFields and writeFields. Their keys come from
 * StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndTopToolBarInfoParser implements JsonConverter {

    /**
     * Does nothing on a null json; each absent string key becomes an empty string.
     */
    private static void readFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = json.optString(StringDecoder.decodeString(new byte[]{}, 187));
        // Maps the "null" text that optString produces for a JSON null to an empty string, so
        // callers see one empty value in both cases.
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 246));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    /**
     * Skips any null or empty string, so a toolbar with only rewardIconUrl set produces a
     * single-key object. json is created when null and otherwise filled and returned.
     */
    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (endTopToolBarInfo.callButtonDescription != null && !endTopToolBarInfo.callButtonDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 23), endTopToolBarInfo.callButtonDescription);
        }
        if (endTopToolBarInfo.rewardIconUrl != null && !endTopToolBarInfo.rewardIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 175), endTopToolBarInfo.rewardIconUrl);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }
}
