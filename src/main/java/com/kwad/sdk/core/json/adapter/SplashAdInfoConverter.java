/*
 * Maps a StatusInfo.SplashAdInfo, which holds a daily show count and a nested
 * StatusInfo.SplashStyleControl model, to and from JSON. The count is read with optInt and written
 * only when non-zero. The nested model is rebuilt on every read and passed to putModel on write.
 * The overrides cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class SplashAdInfoConverter implements JsonConverter {
    private static void readFields(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        splashAdInfo.dailyShowCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 232));
        // The control object is replaced on every non-null read. parseJson receives null when the
        // nested key is absent or is not an object.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 94)));
    }

    private static JSONObject writeFields(StatusInfo.SplashAdInfo splashAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A count of 0 is left out and reads back as 0.
        if (splashAdInfo.dailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 174), splashAdInfo.dailyShowCount);
        }
        JsonUtils.putModel(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 121), splashAdInfo.splashStyleControl);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException unless the model is a SplashAdInfo.
        readFields((StatusInfo.SplashAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusInfo.SplashAdInfo) jsonModel, jSONObject);
    }
}
