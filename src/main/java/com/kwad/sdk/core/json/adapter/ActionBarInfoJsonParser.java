/*
 * Converts an ActionBarInfoNew to and from a JSONObject through the JsonConverter interface.
 * readJson and toJson cast the generic model and hand it to a private static reader or writer. The
 * two numeric fields, maxTimeOut and cardType, make up the whole mapping.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ActionBarInfoJsonParser implements JsonConverter {
    
    private static void parseActionBarInfo(ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong and optInt give 0 for an absent or non-numeric key, so a missing field resets
        // the model to 0 rather than keeping its old value.
        actionBarInfoNew.maxTimeOut = json.optLong(StringDecoder.decodeString(new byte[]{}, 66));
        actionBarInfoNew.cardType = json.optInt(StringDecoder.decodeString(new byte[]{}, 19));
    }
    
    private static JSONObject buildActionBarJson(ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped, matching the reader's default, so a zero field and an absent key
        // round-trip the same way.
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 44), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 199), actionBarInfoNew.cardType);
        }
        return json;
    }
    
    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseActionBarInfo((ActionBarInfoNew) jsonModel, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildActionBarJson((ActionBarInfoNew) jsonModel, json);
    }
    
}
