/*
 * Converts an AdInfo.AdAggregateInfo to and from a JSONObject: parseJson casts the model and
 * passes it to readFields, and toJson does the same with writeFields. Reading fills one integer
 * and two strings, and each key name comes from a StringDecoder call. Writing adds a field only
 * when it differs from its default, so zero or an empty string is left out and reads back as the
 * default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class AdAggregateInfoParser implements JsonConverter {
    /**
     * A null object returns at once and leaves every field as it was, rather than resetting it to
     * a default.
     */
    private static void readFields(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},193));
        adAggregateInfo.upperTab = jSONObject.optString(StringDecoder.decodeString(new byte[]{},0));
        // For a JSON null, optString gives the text "null"; mapping that to an empty string means
        // a null never comes through as the word itself.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{},139));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    /**
     * When no target is given, a new object is created, so the result is never null; otherwise
     * fields are added to the caller's object and that same object is returned.
     */
    private static JSONObject writeFields(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is also what optInt gives for a missing key, so skipping it keeps the output short
        // without changing what a later read produces.
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},158), adAggregateInfo.aggregateAdType);
        }
        if (adAggregateInfo.upperTab != null && !adAggregateInfo.upperTab.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},18), adAggregateInfo.upperTab);
        }
        if (adAggregateInfo.hotTagUrl != null && !adAggregateInfo.hotTagUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},180), adAggregateInfo.hotTagUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel adAggregateInfo, JSONObject jSONObject) {
        readFields((AdInfo.AdAggregateInfo) adAggregateInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adAggregateInfo, JSONObject jSONObject) {
        return writeFields((AdInfo.AdAggregateInfo) adAggregateInfo, jSONObject);
    }
}
