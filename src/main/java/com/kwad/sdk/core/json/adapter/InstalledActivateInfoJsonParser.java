/*
 * Maps an installed-activate card record to and from a JSONObject, covering its switch flag and
 * show time. The private static parseJson and toJson do the field work, and the public overrides
 * only cast the generic JsonModel to the record type and delegate, so passing another model type
 * fails with ClassCastException. Both directions treat false and 0 as absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonConverter {
    private static void parseJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean and optLong fall back to false and 0 when a key is missing or not
        // convertible, which are the same values toJson leaves out.
        installedActivateInfo.cardSwitch = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 98));
        installedActivateInfo.showTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 200));
    }

    private static JSONObject toJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (installedActivateInfo.cardSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 104), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 178), installedActivateInfo.showTime);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.InstalledActivateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.InstalledActivateInfo) jsonModel, jSONObject);
    }
}
