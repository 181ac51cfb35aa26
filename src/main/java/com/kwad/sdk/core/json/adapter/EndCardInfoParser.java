/*
 * Converts the two int fields of AdMatrixInfo.EndCardInfo, the card show play count and the card
 * type, to and from a JSONObject, dropping zero values when writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndCardInfoParser implements JsonConverter {

    /**
     * Returns early on a null json. Otherwise optInt gives 0 for a missing key or a value it
     * cannot read as a number, so both fields are reset on every non-null read.
     */
    private static void readFields(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        endCardInfo.cardShowPlayCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 137));
        endCardInfo.cardType = json.optInt(StringDecoder.decodeString(new byte[]{}, 37));
    }

    /**
     * A zero count or type writes no key, which reads back as 0 anyway. For example,
     * cardShowPlayCount 3 with cardType 0 yields an object with one entry. The passed object is
     * reused when non-null.
     */
    private static JSONObject writeFields(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (endCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 240), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 200), endCardInfo.cardType);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.EndCardInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.EndCardInfo) model, json);
    }
}
