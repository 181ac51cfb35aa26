/*
 * Moves a long end time and two integer stock counts between an AdProductInfo.SpikeInfo and JSON.
 * readFields uses optLong and optInt, so absent or non-numeric values become 0. writeFields leaves
 * out every value equal to 0, which keeps a write followed by a read stable. Both overrides cast
 * the JsonModel and call the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class SpikeInfoConverter implements JsonConverter {
    private static void readFields(AdProductInfo.SpikeInfo spikeInfo, JSONObject jSONObject) {
        // A null source leaves all three fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // endTime is read as a long, and the two stock counts are read as int.
        spikeInfo.endTime = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 78));
        spikeInfo.soldStock = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 19));
        spikeInfo.originalStock = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 54));
    }

    private static JSONObject writeFields(AdProductInfo.SpikeInfo spikeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero value is omitted. For example, a soldStock of 0 adds no key and reads back as 0
        // through the optInt default.
        if (spikeInfo.endTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 248), spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 111), spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 224), spikeInfo.originalStock);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when given anything other than a SpikeInfo.
        readFields((AdProductInfo.SpikeInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdProductInfo.SpikeInfo) jsonModel, jSONObject);
    }
}
