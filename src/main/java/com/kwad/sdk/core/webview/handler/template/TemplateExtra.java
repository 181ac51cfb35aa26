/*
 * Fills extra and templateId through super.parseJson, then builds adTemplate from a field that
 * carries the template as a JSON string. Exceptions from this second step are reported or
 * swallowed, so parseJson never throws.
 */
package com.kwad.sdk.core.webview.handler.template;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;
import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@KsJson
public final class TemplateExtra extends BaseModel {
    public String extra;
    public String templateId;
    public AdTemplate adTemplate;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);

        try {
            String adTemplateJson = json.optString(StringDecoder.decodeString(new byte[]{}, 98));
            // A string rejected by StringUtils.isNullString skips parsing and keeps any adTemplate
            // set by super.parseJson.
            if (!StringUtils.isNullString(adTemplateJson)) {
                try {
                    JSONObject adTemplateObj = new JSONObject(adTemplateJson);
                    adTemplate = new AdTemplate();
                    adTemplate.parseJson(adTemplateObj);
                } catch (JSONException e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        } catch (Throwable e) {
        }
    }
}
