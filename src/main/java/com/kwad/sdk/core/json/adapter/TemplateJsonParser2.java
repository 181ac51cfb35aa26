/*
 * Reads and writes the templateId string of PageLoadInfo as JSON for the JsonConverter interface,
 * taking its keys from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.PageLoadInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class TemplateJsonParser2 implements JsonConverter {
    /**
     * A null object is ignored, so templateId keeps its prior value; otherwise an absent key gives
     * "" through optString.
     */
    private static void parseTemplate(PageLoadInfo pageLoadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        pageLoadInfo.templateId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 197));
        // A JSON null comes back from optString as the text "null", which is normalized to "" so
        // callers see a single empty value.
        if (JSONObject.NULL.toString().equals(pageLoadInfo.templateId)) {
            pageLoadInfo.templateId = "";
        }
    }

    private static JSONObject toJsonTemplate(PageLoadInfo pageLoadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty templateId is omitted, and the given or newly built object is returned
        // so callers can keep adding to it.
        if (pageLoadInfo.templateId != null && !pageLoadInfo.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 22), pageLoadInfo.templateId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTemplate((PageLoadInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonTemplate((PageLoadInfo) jsonModel, jSONObject);
    }
}
