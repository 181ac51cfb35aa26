/*
 * Maps the three int fields of a CutRuleInfo to and from a JSONObject, with readJson and toJson
 * casting the model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CutRuleInfoJsonParser implements JsonConverter {
    private static void parseCutRuleInfo(CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for an absent key or for one whose value is not a number, so each field
        // is overwritten on every non-null read, with 0 as the fallback.
        cutRuleInfo.picHeight = json.optInt(StringDecoder.decodeString(new byte[]{}, 33));
        cutRuleInfo.viewTopMargin = json.optInt(StringDecoder.decodeString(new byte[]{}, 184));
        cutRuleInfo.safeAreaHeight = json.optInt(StringDecoder.decodeString(new byte[]{}, 113));
    }

    private static JSONObject buildCutRuleJson(CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are left out to match the reader's default: a picHeight of 0 is written as
        // no key and read back as 0.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 69), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 142), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 16), cutRuleInfo.safeAreaHeight);
        }
        return json;
    }

    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseCutRuleInfo((CutRuleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildCutRuleJson((CutRuleInfo) jsonModel, json);
    }

}
