/*
 * Maps the three int fields of AdInfo.UnDownloadRegionConf, material jump type, action bar type
 * and describe bar type, to and from JSON. parseJson and toJson cast the JsonModel and call the
 * static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadRegionConfParser implements JsonConverter {
    /**
     * Null input leaves all three fields as they are; otherwise each one is overwritten and
     * becomes 0 when its key is missing or holds no number.
     */
    private static void parseUnDownloadRegionConf(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        unDownloadRegionConf.materialJumpType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 86));
        unDownloadRegionConf.actionBarType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 217));
        unDownloadRegionConf.describeBarType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 85));
    }

    /**
     * Fields at 0 are not written, so 0 also stands for "not set". For example, materialJumpType 2
     * with the other two at 0 produces a one-key object, and parsing it gives back 2, 0 and 0.
     */
    private static JSONObject buildUnDownloadRegionConfJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 107), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 54), unDownloadRegionConf.actionBarType);
        }
        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 181), unDownloadRegionConf.describeBarType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseUnDownloadRegionConf((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildUnDownloadRegionConfJson((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
    }
}
