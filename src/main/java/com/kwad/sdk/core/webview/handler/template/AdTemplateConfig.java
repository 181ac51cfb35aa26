/*
 * Holds display settings for an ad template page. super.parseJson fills the fields first, then a
 * hand-written fallback runs only if adPosition and pageHeight are both still 0. The fallback
 * reads those two values and autoPlay from a nested object and builds adTemplate from a string
 * field. Any exception inside the fallback is swallowed, so parseJson never throws and keeps the
 * values already set.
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
public final class AdTemplateConfig extends BaseModel {
    /**
     * enabled defaults to true, and creativeId and adStyle default to -1, so a new instance is not
     * all zeros; only adPosition and pageHeight being 0 triggers the fallback.
     */
    public boolean enabled = true;
    public int adPosition;
    public long creativeId = -1;
    public boolean autoPlay;
    public boolean muted;
    @Deprecated
    public boolean legacyEnabled;
    @Deprecated
    public boolean legacyFlag;
    public int pageWidth;
    public int pageHeight;
    public PageInfo2 displayMode;
    public AdTemplate adTemplate;
    public int adStyle = -1;
    public int templateType;
    public String pageUrl;

    /**
     * True only when templateType is exactly 1; the default of 0 gives false.
     */
    public final boolean isTypeOne() {
        return 1 == templateType;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);

        try {
            // Fallback parsing only when the generated parser left these values unset
            if (adPosition == 0 && pageHeight == 0) {
                if (json != null && json.has(StringDecoder.decodeString(new byte[]{}, 179))) {
                    JSONObject pageInfoObj = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 131));
                    adPosition = pageInfoObj.getInt(StringDecoder.decodeString(new byte[]{}, 163));
                    pageHeight = pageInfoObj.getInt(StringDecoder.decodeString(new byte[]{}, 72));
                    autoPlay = pageInfoObj.optBoolean(StringDecoder.decodeString(new byte[]{}, 181));
                }

                // The template arrives as a JSON-encoded string, so it is parsed a second time. A
                // malformed string is reported and leaves adTemplate unassigned.
                String adTemplateJson = json.optString(StringDecoder.decodeString(new byte[]{}, 64));
                if (!StringUtils.isNullString(adTemplateJson)) {
                    try {
                        JSONObject adTemplateObj = new JSONObject(adTemplateJson);
                        adTemplate = new AdTemplate();
                        adTemplate.parseJson(adTemplateObj);
                    } catch (JSONException e) {
                        ServiceProvider.reportSdkCaughtException(e);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }
}
