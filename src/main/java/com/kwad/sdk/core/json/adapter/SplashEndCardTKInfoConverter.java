/*
 * Converts the four end-card settings of an AdMatrixInfo.SplashEndCardTKInfo, two integers and two
 * booleans, to and from JSON. Reading falls back to defaults decoded from strings when a key is
 * missing. Writing always emits all four values, including zeros and false. The overrides cast and
 * delegate to the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class SplashEndCardTKInfoConverter implements JsonConverter {
    private static void readFields(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each fallback is built by parsing a decoded string with the Integer or Boolean
        // constructor. The Integer constructor throws NumberFormatException if that text is not a
        // decimal int. The Boolean constructor yields true only for the text true in any letter
        // case, and false for anything else, including null.
        splashEndCardTKInfo.endCardCountDaily = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 81), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{}, 67)).intValue());
        splashEndCardTKInfo.endCardShowSecond = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 85), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{}, 238)).intValue());
        splashEndCardTKInfo.endCardFullScreenClick = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 62), new Boolean(StringDecoder.decodeString(new byte[]{}, 197)).booleanValue());
        splashEndCardTKInfo.endCardShowCountDown = jSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 85), new Boolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 49)).booleanValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Every field is written, so a zero or false value stays in the output and is read back as
        // that value instead of the fallback default.
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 201), splashEndCardTKInfo.endCardCountDaily);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 159), splashEndCardTKInfo.endCardShowSecond);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 82), splashEndCardTKInfo.endCardFullScreenClick);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 15), splashEndCardTKInfo.endCardShowCountDown);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for other model types.
        readFields((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jSONObject);
    }
}
