/*
 * Maps AppDownloadHandler.AppInfoParams to and from a JSONObject for two string fields, identifier
 * and packageName. Parsing copies both fields and turns the text "null" into an empty string.
 * Serialising writes only fields that are non-null and non-empty. Each public method casts the
 * JsonModel to AppInfoParams, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class AppInfoJsonParser implements JsonConverter {
    private static void parseAppInfo(AppDownloadHandler.AppInfoParams appInfoParams, JSONObject json) {
        // A null object leaves the model's current values untouched instead of resetting them.
        if (json == null) {
            return;
        }
        appInfoParams.identifier = json.optString(StringDecoder.decodeString(new byte[]{}, 155));
        // optString yields the text "null" for a JSON null; keep an empty string instead
        String identifierNull = JSONObject.NULL.toString();
        String identifier = appInfoParams.identifier;
        if (identifierNull.equals(identifier)) {
            identifier = "";
        }
        appInfoParams.identifier = identifier;
        // optString gives an empty string for a missing key, and a stored text value "null" is
        // also cleared below, not only a JSON null.
        appInfoParams.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 174));
        String packageNameNull = JSONObject.NULL.toString();
        String packageName = appInfoParams.packageName;
        if (packageNameNull.equals(packageName)) {
            packageName = "";
        }
        appInfoParams.packageName = packageName;
    }

    private static JSONObject toAppInfoJson(AppDownloadHandler.AppInfoParams appInfoParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String identifier = appInfoParams.identifier;
        // Skipping null and empty values means a field parsed from a JSON null writes no key at
        // all.
        if (identifier != null && !identifier.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), appInfoParams.identifier);
        }
        String packageName = appInfoParams.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 113), appInfoParams.packageName);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAppInfo((AppDownloadHandler.AppInfoParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toAppInfoJson((AppDownloadHandler.AppInfoParams) jsonModel, json);
    }
}
