/*
 * Copies the three show-time fields of an action-bar model to and from a JSONObject. parseJson and
 * toJson only cast the model and delegate to a private read or write helper, and each key comes
 * from StringDecoder at every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoConverter implements JsonConverter {
    /**
     * A null object leaves the model untouched; otherwise optLong sets each field, so a key that
     * is missing or not numeric gives 0.
     */
    private static void readActionBar(AdStyleInfo.PlayDetailInfo.ActionBarInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        model.translateBtnShowTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 57));
        model.lightBtnShowTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 24));
        model.cardShowTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 247));
    }

    private static JSONObject writeActionBar(AdStyleInfo.PlayDetailInfo.ActionBarInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero fields are left out, so a model with cardShowTime 0 writes no card key, and reading
        // that output gives 0 again.
        if (model.translateBtnShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 242), model.translateBtnShowTime);
        }
        if (model.lightBtnShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 158), model.lightBtnShowTime);
        }
        if (model.cardShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 5), model.cardShowTime);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        // Any JsonModel that is not an ActionBarInfo throws ClassCastException here.
        readActionBar((AdStyleInfo.PlayDetailInfo.ActionBarInfo) object, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeActionBar((AdStyleInfo.PlayDetailInfo.ActionBarInfo) object, jsonObject);
    }
}
