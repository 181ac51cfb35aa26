/*
 * Handles AdInfo.UnDownloadConf, whose only mapped field is a nested AdInfo.UnDownloadRegionConf.
 * Both parsing and writing hand the nested object to that model's own JSON handling.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadConfParser implements JsonConverter {
    private static void parseUnDownloadConf(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh region conf is made on every parse, even when the nested key is absent;
        // optJSONObject then gives null, which is passed to its parseJson unchanged.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 86)));
    }

    /**
     * Writes into the passed object, or a new one when it is null, and returns that same object.
     */
    private static JSONObject buildUnDownloadConfJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 173), unDownloadConf.unDownloadRegionConf);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseUnDownloadConf((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildUnDownloadConfJson((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }
}
