/*
 * Reads and writes the two range integers of a FeedSlideConf through the JsonConverter interface,
 * with JSON keys supplied by StringDecoder.decodeString. A zero range is left out when writing and
 * reads back as 0, because optInt defaults to 0 for a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonConverter {
    /**
     * Null input leaves both ranges unchanged; otherwise each range is overwritten, and becomes 0
     * when its key is absent.
     */
    private static void parseFeedSlideConf(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedSlideConf.maxRange = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 36));
        feedSlideConf.minRange = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 31));
    }

    /**
     * Reuses the passed object when it is non-null and returns it. For example, a max of 10 and a
     * min of 0 produce a single key.
     */
    private static JSONObject buildFeedSlideConfJson(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 147), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 215), feedSlideConf.minRange);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFeedSlideConf((FeedSlideConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildFeedSlideConfJson((FeedSlideConf) jsonModel, jSONObject);
    }
}
