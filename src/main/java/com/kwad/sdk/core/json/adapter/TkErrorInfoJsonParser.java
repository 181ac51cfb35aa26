/*
 * Converts an ActionResult to and from a JSONObject through the JsonConverter interface. fromJson
 * casts the model and copies four fields out of the object, and toJson casts it and writes the
 * non-default fields into a supplied or new object. Every key comes from a StringDecoder call
 * rather than a literal, so its text is fixed only at run time.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.ActionResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TkErrorInfoJsonParser implements JsonConverter {
    /**
     * Returns with the model untouched when there is no JSON object. Otherwise each field is
     * overwritten: a missing key gives "" for strings and 0 for ints through the opt getters, so
     * earlier values are not kept.
     */
    private static void fillTkErrorInfo(ActionResult actionResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        actionResult.actionStatus = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 96));
        // optString turns a JSON null into the text "null" (JSONObject.NULL.toString()). This maps
        // it back to "", so a status sent as null and one left out both end up empty.
        if (JSONObject.NULL.toString().equals(actionResult.actionStatus)) {
            actionResult.actionStatus = "";
        }
        actionResult.errorCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 21));
        actionResult.errorReason = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(actionResult.errorReason)) {
            actionResult.errorReason = "";
        }
        actionResult.pageIndex = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 96));
    }

    /**
     * Writes only values that differ from what fill reads for a missing key. For example,
     * errorCode 0 is skipped, and reading the result back through optInt gives 0 again, so the
     * omission round-trips. A null argument creates a fresh object; otherwise keys are added to
     * the caller's object, which is returned.
     */
    private static JSONObject toTkErrorInfoJson(ActionResult actionResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = actionResult.actionStatus;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 156), actionResult.actionStatus);
        }
        if (actionResult.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 215), actionResult.errorCode);
        }
        String str2 = actionResult.errorReason;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 221), actionResult.errorReason);
        }
        if (actionResult.pageIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 201), actionResult.pageIndex);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if given a model other than ActionResult.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillTkErrorInfo((ActionResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toTkErrorInfoJson((ActionResult) jsonModel, jSONObject);
    }
}
