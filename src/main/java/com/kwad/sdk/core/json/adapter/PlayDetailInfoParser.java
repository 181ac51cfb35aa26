/*
 * Converts an AdStyleInfo.PlayDetailInfo to and from JSON; fromJson and toJson cast the model and
 * delegate to private helpers. Reading takes an int type and six nested sub-models, each freshly
 * constructed, attached to the parent and then filled by its own parseJson. Writing emits type
 * only when it is non-zero and passes each of the six sub-models to JsonUtils.putModel, in the
 * same order they are read.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayDetailInfoParser implements JsonConverter {

    private static void parseFromJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        // A null source returns early, so type and all six sub-model references keep their earlier
        // values.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing key, and 0 is also skipped on write, so a zero type and an
        // absent one are indistinguishable.
        playDetailInfo.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 45));
        // Each sub-model is attached before its parseJson runs. The parent therefore ends up
        // holding a new instance even when the nested key is absent and optJSONObject hands
        // parseJson a null.
        AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo = detailWebCardInfo;
        detailWebCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 75)));
        AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo = detailTopToolBarInfo;
        detailTopToolBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 227)));
        AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo = actionBarInfo;
        actionBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 132)));
        AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo = patchAdInfo;
        patchAdInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 6)));
        AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo = detailCommonInfo;
        detailCommonInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 2)));
        AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo = drawAdInfo;
        // After a non-null read, none of the six sub-model fields is left null by this method,
        // whatever keys the source held.
        drawAdInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 104)));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = playDetailInfo.type;
        // A type of 0 is treated as unset and produces no key.
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), type);
        }
        // Sub-models are written with no null check here; a parent built without going through
        // parseFromJson may pass null references.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 119), playDetailInfo.detailWebCardInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 51), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 181), playDetailInfo.actionBarInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 106), playDetailInfo.patchAdInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 247), playDetailInfo.detailCommonInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 153), playDetailInfo.drawAdInfo);
        return json;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdStyleInfo.PlayDetailInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a PlayDetailInfo.
        return buildJson((AdStyleInfo.PlayDetailInfo) jsonModel, json);
    }
}
