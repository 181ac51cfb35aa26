/*
 * Serialises the single int scene field of TachikomaSceneInfo to and from JSON via the
 * JsonConverter interface.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaSceneInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaSceneJsonParser implements JsonConverter {
    private static void fillFields(final TachikomaSceneInfo tachikomaSceneInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric value.
        tachikomaSceneInfo.scene = json.optInt(StringDecoder.decodeString(new byte[]{}, 119));
    }

    private static JSONObject buildJson(final TachikomaSceneInfo tachikomaSceneInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset: scene 0 writes nothing while scene 5 writes one key, so a 0
        // survives a round trip as an absent key.
        if (tachikomaSceneInfo.scene != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 28), tachikomaSceneInfo.scene);
        }
        return json;
    }

    /**
     * Throws ClassCastException when handed a model of another type.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((TachikomaSceneInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((TachikomaSceneInfo) jsonModel, json);
    }
}
