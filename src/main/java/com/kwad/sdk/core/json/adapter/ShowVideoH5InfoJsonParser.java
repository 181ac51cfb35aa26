/*
 * Maps the four display settings of AdInfo.AdShowVideoH5Info, a page-type int and three flags, to
 * and from a JSONObject through the JsonConverter interface.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ShowVideoH5InfoJsonParser implements JsonConverter {
    /**
     * A null object returns without touching the model; a missing key gives 0 or false, since
     * these optInt and optBoolean calls have no explicit default.
     */
    private static void readShowVideoH5Info(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject object) {
        if (object == null) {
            return;
        }
		adShowVideoH5Info.showPageType = object.optInt(StringDecoder.decodeString(new byte[]{}, 37));
		adShowVideoH5Info.videoAutoLoopAtH5 = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 161));
		adShowVideoH5Info.videoMutedAtH5 = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 179));
		adShowVideoH5Info.videoClickAtH5 = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 28));
    }

    private static JSONObject writeShowVideoH5Info(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Only non-default values are written; because reading a missing key restores 0 or false,
        // a round trip keeps every field, for example showPageType 0 produces no entry.
        if (adShowVideoH5Info.showPageType != 0) {
            JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 203), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 198), adShowVideoH5Info.videoAutoLoopAtH5);
		}
		if (adShowVideoH5Info.videoMutedAtH5) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 95), adShowVideoH5Info.videoMutedAtH5);
		}
		if (adShowVideoH5Info.videoClickAtH5) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 39), adShowVideoH5Info.videoClickAtH5);
		}
        return object;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException when this converter is handed any other model type.
        AdInfo.AdShowVideoH5Info adShowVideoH5Info = (AdInfo.AdShowVideoH5Info) jsonModel;
        readShowVideoH5Info(adShowVideoH5Info, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // The returned object is the caller's json when non-null, with these entries added to it.
        AdInfo.AdShowVideoH5Info adShowVideoH5Info = (AdInfo.AdShowVideoH5Info) jsonModel;
        return writeShowVideoH5Info(adShowVideoH5Info, json);
    }
}
