/*
 * Converts an ActivityInfo's two int fields to and from a JSONObject. parse and toJson cast the
 * JsonModel to ActivityInfo and hand it to a private static helper. Each JSON key comes from a
 * StringDecoder.decodeString call at the point of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class ActivityInfoParser implements JsonConverter {
    private static void parseActivityInfo(ActivityInfo activityInfo, JSONObject jSONObject) {
        // A null source returns before any assignment, leaving activityInfo unchanged; a key the
        // JSON lacks makes optInt give 0.
        if (jSONObject == null)
            return;
        activityInfo.actTypeId = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 36));
        activityInfo.sceneTypeId = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 151));
    }

    private static JSONObject toActivityInfoJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null)
            jSONObject = new JSONObject();
        // Zero counts as unset and is not written, so an ActivityInfo with both fields 0 adds no
        // keys.
        if (activityInfo.actTypeId != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 22), activityInfo.actTypeId);
        if (activityInfo.sceneTypeId != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 102), activityInfo.sceneTypeId);
        return jSONObject;
    }

    @Override
    public final void parse(JsonModel paramJsonModel, JSONObject paramJSONObject) {
        parseActivityInfo((ActivityInfo)paramJsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
        return toActivityInfoJson((ActivityInfo)paramJsonModel, paramJSONObject);
    }
}
