/*
 * Converts PageExtraInfo, which holds a double x and y and an int width and height, to and from a
 * JSONObject. parseJson and toJson cast the model and delegate to readFrom and writeTo. writeTo
 * leaves out any field equal to zero, and readFrom gives 0 for missing keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.template.PageExtraInfo;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class ViewRectConverter implements JsonConverter {
    private static void readFrom(PageExtraInfo pageExtraInfo,
                                 JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing, so an absent coordinate reads as
        // NaN.
        pageExtraInfo.x =
                json.optDouble(StringDecoder.decodeString(new byte[]{}, 146));
        pageExtraInfo.y =
                json.optDouble(StringDecoder.decodeString(new byte[]{}, 184));
        // optInt truncates a fractional number, so a width of 12.7 becomes 12. A missing key gives
        // 0.
        pageExtraInfo.width =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 163));
        pageExtraInfo.height =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 233));
    }

    private static JSONObject writeTo(PageExtraInfo pageExtraInfo,
                                      JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An exact comparison with 0.0d. Both 0.0 and -0.0 are equal to it and are left out.
        if (pageExtraInfo.x != 0.0d) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 52),
                    pageExtraInfo.x);
        }
        if (pageExtraInfo.y != 0.0d) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 14),
                    pageExtraInfo.y);
        }
        // A width or height of 0 is omitted and restored as 0 by optInt when read.
        if (pageExtraInfo.width != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 205),
                    pageExtraInfo.width);
        }
        if (pageExtraInfo.height != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 144),
                    pageExtraInfo.height);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((PageExtraInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((PageExtraInfo) model, json);
    }
}
