package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.ByteStringDecoder;

import app.strings.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder;

import org.json.JSONObject;

public final class AdInteractionInfoConverter implements JsonConverter {
    private static void parseJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 131));
        adInteractionInfo.interactivityDefaultStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 33), new Integer(ByteStringDecoder.decode(new byte[]{}, 144)).intValue());
        adInteractionInfo.isMediaDisable = jSONObject.optBoolean(ByteStringDecoder.decode(new byte[]{}, 212));
        adInteractionInfo.switchDefaultTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 113), new Long(StringDecoder.decode(new byte[]{}, 186)).longValue());
        adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 217)));
        adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 222)));
        adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 97)));
        adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 249)));
        adInteractionInfo.tkDefaultTimeout = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 163), new Long(StringDecoder.decode(new byte[]{}, 86)).longValue());
    }

    private static JSONObject toJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 110), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 54), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 150), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 157), adInteractionInfo.switchDefaultTime);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 11), adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(jSONObject, ByteStringDecoder.decode(new byte[]{}, 226), adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(jSONObject, ByteStringDecoder.decode(new byte[]{}, 49), adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(jSONObject, ByteStringDecoder.decode(new byte[]{}, 78), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 17), adInteractionInfo.tkDefaultTimeout);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }
}
