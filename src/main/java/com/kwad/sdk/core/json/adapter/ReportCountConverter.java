/*
 * Converts ReportCounter.ExtraInfo, which holds two int fields, to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to readFrom and writeTo. A zero value is
 * omitted on write and restored as 0 on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportCounter;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class ReportCountConverter implements JsonConverter {
    private static void readFrom(ReportCounter.ExtraInfo extraInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number, so
        // absent data resets the field.
        extraInfo.extraType = json.optInt(StringDecoder.decodeString(new byte[]{}, 26));
        extraInfo.extraSource = json.optInt(StringDecoder.decodeString(new byte[]{}, 143));
    }

    private static JSONObject writeTo(ReportCounter.ExtraInfo extraInfo, JSONObject json) {
        // A null json means a new object is built and returned, otherwise the given one is
        // extended.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero means unset, and an ExtraInfo with both fields 0 serializes to an object with no
        // added keys.
        if (extraInfo.extraType != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 169),
                    extraInfo.extraType);
        }
        if (extraInfo.extraSource != 0) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 127),
                    extraInfo.extraSource);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((ReportCounter.ExtraInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((ReportCounter.ExtraInfo) model, json);
    }
}
