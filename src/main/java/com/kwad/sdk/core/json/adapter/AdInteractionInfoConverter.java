/*
 * Converts AdMatrixInfo.AdInteractionInfo to and from org.json objects for the JsonConverter
 * interface, with public overrides casting the generic JsonModel and delegating to private static
 * helpers. Scalar fields use opt getters with defaults. Four nested models are parsed by their own
 * parseJson and written back through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdInteractionInfoConverter implements JsonConverter {
    /**
     * A null object returns early, leaving the model and its nested models as they were.
     */
    private static void parseJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 131));
        // The fallback is the decoded string parsed by the Integer constructor, and the two long
        // fields below use the Long constructor the same way. Non-numeric text throws
        // NumberFormatException.
        adInteractionInfo.interactivityDefaultStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 33), new Integer(StringDecoder.decodeString(new byte[]{}, 144)).intValue());
        adInteractionInfo.isMediaDisable = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 212));
        adInteractionInfo.switchDefaultTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 113), new Long(StringDecoder.decodeString(new byte[]{}, 186)).longValue());
        // Each nested model is replaced with a fresh instance before parsing, so no nested state
        // from an earlier parse survives. optJSONObject gives null when the key is missing or not
        // an object, and that null goes straight to the nested parseJson.
        adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 217)));
        adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 222)));
        adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 97)));
        adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 249)));
        adInteractionInfo.tkDefaultTimeout = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 163), new Long(StringDecoder.decodeString(new byte[]{}, 86)).longValue());
    }

    /**
     * Writes into the given object, creating one when null, and returns it. interactiveStyle and
     * isMediaDisable are skipped at 0 or false, since a missing key parses back to those values.
     * Fields with an explicit parse fallback are always written, so a stored 0 survives a round
     * trip.
     */
    private static JSONObject toJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 110), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 54), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 150), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 157), adInteractionInfo.switchDefaultTime);
        // The four nested models are written under their own keys, mirroring the four nested
        // parseJson calls.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 11), adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 226), adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 49), adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 78), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), adInteractionInfo.tkDefaultTimeout);
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model other than AdInteractionInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }
}
