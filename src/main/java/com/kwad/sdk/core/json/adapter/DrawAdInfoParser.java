/*
 * Converts the single forcedWatch flag of AdStyleInfo.PlayDetailInfo.DrawAdInfo to and from a
 * JSONObject. parseFrom and toJsonObject cast the model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DrawAdInfoParser implements JsonConverter {

    private static void readFields(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is missing or cannot be read as a boolean, so a
        // json of {} clears the flag.
        drawAdInfo.forcedWatch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 203));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a true flag is written; false adds no key, which reads back as false.
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 170), drawAdInfo.forcedWatch);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }
}
