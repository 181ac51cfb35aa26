/*
 * Reads and writes the single pageType int of a PageInfo for the JsonConverter interface.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageInfoJsonParser2 implements JsonConverter {
    private static void fillFields(final PageInfo pageInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric, and 0 is the one value buildJson
        // never writes, so an absent key and a zero type read back the same.
        pageInfo.pageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 204));
    }

    private static JSONObject buildJson(final PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, pageType 3 adds one key, while pageType 0 returns the given or new object
        // without it.
        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 174), pageInfo.pageType);
        }
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((PageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((PageInfo) jsonModel, json);
    }
}
