/*
 * Reads and writes RewardPage.PageInfo2 as JSON: one int style plus nine string fields. parseJson
 * casts the model and fills it from the object, normalising absent or JSON-null strings to "".
 * toJson casts it and emits only non-zero or non-empty fields into a given or new JSONObject. Key
 * names come from StringDecoder.decodeString at each access.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.RewardPage;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import java.util.Objects;

import org.json.JSONObject;

public final class RewardPageInfoCodec implements JsonConverter {
    /**
     * A null json leaves the model as it was. Any non-null object resets all ten fields, even
     * those whose keys are missing.
     */
    private static void readFromJson(RewardPage.PageInfo2 pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or cannot be read as a number.
        pageInfo.style = json.optInt(StringDecoder.decodeString(new byte[]{}, 159));
        pageInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 239));
        // optString returns the text form of JSONObject.NULL for a JSON null, so that value is
        // mapped to "". The same check follows every string field below.
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.title)) {
            pageInfo.title = "";
        }

        pageInfo.subtitle = json.optString(StringDecoder.decodeString(new byte[]{}, 204));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.subtitle)) {
            pageInfo.subtitle = "";
        }

        pageInfo.description = json.optString(StringDecoder.decodeString(new byte[]{}, 254));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.description)) {
            pageInfo.description = "";
        }

        pageInfo.detail = json.optString(StringDecoder.decodeString(new byte[]{}, 201));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.detail)) {
            pageInfo.detail = "";
        }

        pageInfo.hint = json.optString(StringDecoder.decodeString(new byte[]{}, 167));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.hint)) {
            pageInfo.hint = "";
        }

        pageInfo.note = json.optString(StringDecoder.decodeString(new byte[]{}, 181));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.note)) {
            pageInfo.note = "";
        }

        pageInfo.label = json.optString(StringDecoder.decodeString(new byte[]{}, 225));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.label)) {
            pageInfo.label = "";
        }

        pageInfo.tip = json.optString(StringDecoder.decodeString(new byte[]{}, 153));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.tip)) {
            pageInfo.tip = "";
        }

        // extra is read the same way and, like the others, cannot be left null after a parse of a
        // non-null object.
        pageInfo.extra = json.optString(StringDecoder.decodeString(new byte[]{}, 95));
        if (Objects.equals(JSONObject.NULL.toString(), pageInfo.extra)) {
            pageInfo.extra = "";
        }
    }

    /**
     * Writes into the supplied object so callers can merge several models, or into a new
     * JSONObject when json is null. The result is returned.
     */
    private static JSONObject writeToJson(RewardPage.PageInfo2 pageInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // style 0 is the default and is not written; style 3 would be.
        if (pageInfo.style != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 3), pageInfo.style);
        }

        // Each string is written only when it is neither null nor "". A field parsed from a
        // missing key, which is "", therefore produces no output key.
        if (pageInfo.title != null && !pageInfo.title.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 32), pageInfo.title);
        }

        if (pageInfo.subtitle != null && !pageInfo.subtitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 56), pageInfo.subtitle);
        }

        if (pageInfo.description != null && !pageInfo.description.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 75), pageInfo.description);
        }

        if (pageInfo.detail != null && !pageInfo.detail.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 82), pageInfo.detail);
        }

        if (pageInfo.hint != null && !pageInfo.hint.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 68), pageInfo.hint);
        }

        if (pageInfo.note != null && !pageInfo.note.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 193), pageInfo.note);
        }

        if (pageInfo.label != null && !pageInfo.label.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 252), pageInfo.label);
        }

        if (pageInfo.tip != null && !pageInfo.tip.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 48), pageInfo.tip);
        }

        if (pageInfo.extra != null && !pageInfo.extra.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 36), pageInfo.extra);
        }

        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for models of any other class.
        readFromJson((RewardPage.PageInfo2) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((RewardPage.PageInfo2) model, json);
    }
}
