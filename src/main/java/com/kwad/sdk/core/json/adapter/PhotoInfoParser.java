/*
 * Converts a PhotoInfo to and from a JSONObject: one string field directly, plus two nested
 * models, BaseInfo and VideoInfo. Their contents are filled by their own parseJson on read and
 * handed to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonConverter {

    private static void parseFromJson(PhotoInfo photoInfo, JSONObject json) {
        // A null source returns early, leaving the string and both nested references as they were.
        if (json == null) {
            return;
        }
        photoInfo.mOriginJString = json.optString(StringDecoder.decodeString(new byte[]{}, 27));
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        // Each read replaces baseInfo and videoInfo with new instances even when the nested key is
        // missing; optJSONObject then passes null to parseJson.
        PhotoInfo.BaseInfo baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo = baseInfo;
        baseInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 157)));
        PhotoInfo.VideoInfo videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo = videoInfo;
        videoInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 146)));
    }

    private static JSONObject buildJson(PhotoInfo photoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String originJString = photoInfo.mOriginJString;
        // Null or empty text is skipped, so a JSON null that the reader turned into "" is not
        // written back.
        if (originJString != null && !originJString.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 92), photoInfo.mOriginJString);
        }
        // Both nested models go to putModel with no null check in this method.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 35), photoInfo.baseInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 40), photoInfo.videoInfo);
        return json;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((PhotoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((PhotoInfo) jsonModel, json);
    }
}
