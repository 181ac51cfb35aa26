/*
 * Converts a VideoPosition's layout values, four double ratios and five ints, to and from a
 * JSONObject. fillFromJson and toJson cast the model and delegate to readPosition and
 * writePosition. Reading overwrites all nine fields from a non-null source. Writing adds only the
 * fields that are not zero. Every key comes from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class VideoPositionConverter implements JsonConverter {
    /**
     * A null source leaves every field of the model unchanged.
     */
    private static void readPosition(VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optDouble returns NaN, not 0, when a key is missing or not numeric, so an absent ratio
        // is stored as NaN.
        videoPosition.leftMarginRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 125));
        videoPosition.topMarginRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 138));
        videoPosition.widthRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 135));
        videoPosition.heightWidthRation = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 153));
        // The integer fields use optInt, so an absent or non-numeric value becomes 0 here rather
        // than NaN.
        videoPosition.leftMargin = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 51));
        videoPosition.topMargin = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 212));
        videoPosition.width = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 129));
        videoPosition.height = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 185));
        videoPosition.borderRadius = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 155));
    }

    /**
     * Each field is tested on its own against zero. For example, width 300, height 0 and
     * borderRadius 8 produce width and borderRadius entries and no height entry.
     */
    private static JSONObject writePosition(VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // The test is exact equality, so a tiny ratio such as 1e-9 is still written. A -0.0
        // compares equal to 0.0 and is skipped.
        if (videoPosition.leftMarginRation != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 216), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 155), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 247), videoPosition.heightWidthRation);
        }
        // Negative margins pass the non-zero test and are written.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 92), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 48), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 132), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 188), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 165), videoPosition.borderRadius);
        }

        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readPosition((VideoPosition) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePosition((VideoPosition) jsonModel, jSONObject);
    }
}
