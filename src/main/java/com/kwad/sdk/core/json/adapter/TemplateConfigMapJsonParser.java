/*
 * Converts SdkConfigData.TemplateConfigMap, which holds two TemplateConfig entries, to and from
 * JSON. Each entry is delegated to TemplateConfig's own parseJson and stored under its own key on
 * output. parseJson and toJson cast the model and call the private static helpers, so another
 * JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TemplateConfigMapJsonParser implements JsonConverter {

    private static void parseTemplateConfigMap(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both entries are always replaced by new TemplateConfig objects, even when their keys are
        // missing; in that case optJSONObject passes null to parseJson.
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 155)));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 216)));
    }

    private static JSONObject buildTemplateConfigMap(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both entries are put with no null check here, so any null handling rests with
        // JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 209), templateConfigMap.couponOpenConfig);
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 250), templateConfigMap.couponInfoConfig);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTemplateConfigMap((SdkConfigData.TemplateConfigMap) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildTemplateConfigMap((SdkConfigData.TemplateConfigMap) jsonModel, jSONObject);
    }
}
