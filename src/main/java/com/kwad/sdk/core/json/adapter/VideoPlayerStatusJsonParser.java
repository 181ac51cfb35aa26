/*
 * Converts the two int fields of VideoPlayerStatus, player type and player behavior, to and from
 * JSON through the JsonConverter interface. The public methods cast the model and delegate to the
 * private fill and write helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayerStatusJsonParser implements JsonConverter {
    private static void fillVideoPlayerStatus(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 46));
        // When the key is missing, behavior falls back to an Integer parsed from a decoded string,
        // not to 0. If that text is not numeric, new Integer throws NumberFormatException.
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 235), new Integer(StringDecoder.decodeString(new byte[]{}, 65)).intValue());
    }

    /**
     * Type is written only when non-zero, since optInt reads an absent key as 0. Behavior is
     * always written, because a missing behavior key reads back as the parsed default rather than
     * as 0.
     */
    private static JSONObject toVideoPlayerStatusJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 155), videoPlayerStatus.mVideoPlayerType);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 162), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for a model that is not a VideoPlayerStatus.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillVideoPlayerStatus((VideoPlayerStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toVideoPlayerStatusJson((VideoPlayerStatus) jsonModel, jSONObject);
    }
}
