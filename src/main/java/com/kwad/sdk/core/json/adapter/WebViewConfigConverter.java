/*
 * Maps an AdTemplateConfig to and from a JSONObject: booleans, ints, a long, a page URL string,
 * and a nested PageInfo2 that reads itself through parseJson and is written with putModel. Reading
 * fills every field. Most fields take the optX default (false, 0 or ""), but pageWidth, enabled,
 * creativeId and adStyle take an explicit fallback built from a decoded string. Writing skips
 * fields at their plain default, except those four and displayMode, which are always put. A
 * fallback value is therefore written back even when the input never had it.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.template.AdTemplateConfig;
import com.kwad.sdk.core.webview.handler.template.PageInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewConfigConverter implements JsonConverter {
    private static void fromJson(AdTemplateConfig adTemplateConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing, and also accepts the strings "true" and
        // "false" in any case.
        adTemplateConfig.legacyEnabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 140));
        adTemplateConfig.templateType = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 28));
        adTemplateConfig.adPosition = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 244));
        // The fallback is parsed with new Integer(String), which throws NumberFormatException if
        // the decoded text is not a whole number. It is parsed on every call but used only when
        // the key is missing or not numeric.
        adTemplateConfig.pageWidth = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 25), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{}, 87)).intValue());
        // displayMode is replaced on every parse, and a missing nested object passes null to
        // PageInfo2.parseJson.
        adTemplateConfig.displayMode = new PageInfo2();
        adTemplateConfig.displayMode.parseJson(jSONObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 213)));
        // new Boolean(String) is true only for "true", ignoring case, so any other text makes the
        // fallback false.
        adTemplateConfig.enabled = jSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 218), new Boolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 168)).booleanValue());
        adTemplateConfig.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 255), new Long(com.app.util.StringDecoder.decodeString(new byte[]{}, 173)).longValue());
        adTemplateConfig.pageUrl = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 15));
        // A JSON null becomes "" rather than the text "null".
        if (JSONObject.NULL.toString().equals(adTemplateConfig.pageUrl)) {
            adTemplateConfig.pageUrl = "";
        }
        adTemplateConfig.pageHeight = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 224));
        adTemplateConfig.adStyle = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 23), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{}, 139)).intValue());
        adTemplateConfig.autoPlay = jSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 109));
        adTemplateConfig.muted = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 238));
    }

    private static JSONObject toJsonObject(AdTemplateConfig adTemplateConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Booleans are written only when true, so false and missing read back the same.
        if (adTemplateConfig.legacyEnabled) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 95), adTemplateConfig.legacyEnabled);
        }
        if (adTemplateConfig.templateType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 115), adTemplateConfig.templateType);
        }
        if (adTemplateConfig.adPosition != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 116), adTemplateConfig.adPosition);
        }
        // This field is written with no guard, unlike its neighbours, so a zero width still
        // appears in the output.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 138), adTemplateConfig.pageWidth);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 95), adTemplateConfig.displayMode);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 173), adTemplateConfig.enabled);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 209), adTemplateConfig.creativeId);
        if (adTemplateConfig.pageUrl != null && !adTemplateConfig.pageUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 77), adTemplateConfig.pageUrl);
        }
        if (adTemplateConfig.pageHeight != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 235), adTemplateConfig.pageHeight);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 59), adTemplateConfig.adStyle);
        if (adTemplateConfig.autoPlay) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 251), adTemplateConfig.autoPlay);
        }
        if (adTemplateConfig.muted) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 116), adTemplateConfig.muted);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdTemplateConfig) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdTemplateConfig) jsonModel, jSONObject);
    }
}
