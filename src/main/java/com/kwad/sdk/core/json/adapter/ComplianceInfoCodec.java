/*
 * Converts an AdInfo.ComplianceInfo model to and from an org.json JSONObject through the
 * JsonConverter interface. parseJson and toJson cast the generic model and pass it to a private
 * static reader or writer. The reader pulls four int fields with optInt, and the writer puts back
 * only the fields that are nonzero. Every JSON key is built at call time by
 * StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class ComplianceInfoCodec implements JsonConverter {
    /**
     * A null json returns at once and leaves every field unchanged. Otherwise all four fields are
     * overwritten, and optInt gives 0 for a key that is absent or not numeric.
     */
    private static void readFromJson(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        complianceInfo.materialJumpType = json
                .optInt(StringDecoder.decodeString(new byte[]{}, 90));
        complianceInfo.actionBarType = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 30));
        complianceInfo.describeBarType = json
                .optInt(StringDecoder.decodeString(new byte[]{}, 75));
        complianceInfo.titleBarTextSwitch = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 185));
    }

    /**
     * Writes into the caller's object when one is passed, so keys already there are kept, and
     * otherwise starts an empty one. The same object is returned in both cases.
     */
    private static JSONObject writeToJson(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // Zero counts as unset and is left out: materialJumpType 0 adds no key, while 2 adds one.
        if (complianceInfo.materialJumpType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 178), complianceInfo.materialJumpType);
        }

        if (complianceInfo.actionBarType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 143), complianceInfo.actionBarType);
        }

        if (complianceInfo.describeBarType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 139), complianceInfo.describeBarType);
        }

        if (complianceInfo.titleBarTextSwitch != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 75), complianceInfo.titleBarTextSwitch);
        }

        return result;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
        // A model of any other class fails this cast with ClassCastException.
        readFromJson((AdInfo.ComplianceInfo) model, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
        return writeToJson((AdInfo.ComplianceInfo) model, json);
    }
}
