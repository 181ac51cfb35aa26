/*
 * Converts a WebCloseStatus, a boolean interactSuccess and an integer closeType, to and from a
 * JSONObject. The interface methods cast the model and delegate to private helpers, which take
 * their keys from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class WebCloseStatusConverter implements JsonConverter {
    private static void readCloseStatus(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // A missing boolean reads as false and a missing int as 0. Both fields are replaced
        // whenever the source is non-null.
        webCloseStatus.interactSuccess = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 96));
        webCloseStatus.closeType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 64));
    }

    /**
     * A null argument makes a new object, otherwise the given one is filled. Either way that
     * object is the return value.
     */
    private static JSONObject writeCloseStatus(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // false and 0 are omitted. For example, interactSuccess true with closeType 0 yields one
        // entry.
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 182), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 44), webCloseStatus.closeType);
        }

        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCloseStatus((WebCloseStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCloseStatus((WebCloseStatus) jsonModel, jSONObject);
    }
}
