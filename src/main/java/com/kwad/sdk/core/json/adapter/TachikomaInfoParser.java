package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.tachikoma.model.MessageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

/**
 * Converts a MessageInfo to and from a JSONObject with a single flag: parseJson and toJson cast
 * the model and call readFields or writeFields. A missing key reads as false, and only a true flag
 * is written.
 */
public final class TachikomaInfoParser implements JsonConverter {
    private static void readFields(MessageInfo messageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        messageInfo.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{},180));
    }

    private static JSONObject writeFields(MessageInfo messageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // False is skipped, since a missing key reads back as false.
        if (messageInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},46), messageInfo.enabled);
        }
        return jSONObject;
    }

    /**
     * A model that is not a MessageInfo makes the cast throw ClassCastException before any field
     * is read.
     */
    @Override
    public final void parseJson(JsonModel messageInfo, JSONObject jSONObject) {
        readFields((MessageInfo) messageInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel messageInfo, JSONObject jSONObject) {
        return writeFields((MessageInfo) messageInfo, jSONObject);
    }
}
