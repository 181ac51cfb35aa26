package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.appinfo.AppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;


public final class AppInfoJsonParser3 implements JsonConverter {
    private static void parseFields(AppInfo appInfo, final JSONObject jsonObject) {
        // A null source leaves every field of appInfo untouched; otherwise every field below is
        // assigned, even when its key is absent, so earlier values are replaced by defaults.
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 when the key is missing or its value cannot be read as a number, the same
        // value toJsonFields treats as unset.
        appInfo.type = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 130));
        appInfo.appName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 19));
        // optString yields the text of JSONObject.NULL for a JSON null, so that text becomes an
        // empty string; every string read below gets the same mapping.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 107));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // versionCode and appStatus follow the same rule as type: a missing or non-numeric value
        // becomes 0.
        appInfo.versionCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 193));
        appInfo.appStatus = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 227));
        appInfo.md5 = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 53));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.urlScheme = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 28));
        if (JSONObject.NULL.toString().equals(appInfo.urlScheme)) {
            appInfo.urlScheme = "";
        }
        appInfo.icon = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.appDesc = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(appInfo.appDesc)) {
            appInfo.appDesc = "";
        }
        appInfo.appId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 200));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.appExtra = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(appInfo.appExtra)) {
            appInfo.appExtra = "";
        }
        // A missing key yields false from optBoolean, matching toJsonFields, which writes these
        // flags only when true.
        appInfo.needConfirm = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 4));
        appInfo.hasPermission = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 214));
        appInfo.autoInstall = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 213));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type; a null model fails only
        // once a field is assigned, so a null jsonObject lets it pass unnoticed.
        parseFields((AppInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AppInfo) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(AppInfo appInfo, JSONObject jsonObject) {
        // Without a target a new JSONObject is created; otherwise entries go into the caller's
        // object.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Numbers are written only when non-zero, so a zero type, versionCode or appStatus is
        // absent from the output and comes back as 0 on reading.
        if (appInfo.type != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 31), appInfo.type);
        }
        // Strings are written only when neither null nor empty, so the empty string parseFields
        // substitutes for a JSON null is left out rather than written back.
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 235), appInfo.appName);
        }
        if (!(appInfo.pkgName == null || appInfo.pkgName.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 210), appInfo.pkgName);
        }
        if (!(appInfo.version == null || appInfo.version.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 191), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 87), appInfo.versionCode);
        }
        if (appInfo.appStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 231), appInfo.appStatus);
        }
        if (!(appInfo.md5 == null || appInfo.md5.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 2), appInfo.md5);
        }
        if (!(appInfo.url == null || appInfo.url.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 31), appInfo.url);
        }
        if (!(appInfo.urlScheme == null || appInfo.urlScheme.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 12), appInfo.urlScheme);
        }
        if (!(appInfo.icon == null || appInfo.icon.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 74), appInfo.icon);
        }
        if (!(appInfo.appDesc == null || appInfo.appDesc.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 221), appInfo.appDesc);
        }
        if (!(appInfo.appId == null || appInfo.appId.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 38), appInfo.appId);
        }
        if (!(appInfo.appExtra == null || appInfo.appExtra.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 205), appInfo.appExtra);
        }
        // Booleans are written only when true; false is omitted and reads back as false from
        // optBoolean.
        if (appInfo.needConfirm) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 179), appInfo.needConfirm);
        }
        if (appInfo.hasPermission) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 254), appInfo.hasPermission);
        }
        if (appInfo.autoInstall) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 152), appInfo.autoInstall);
        }
        // The result is the caller's own object when one was passed, or the new one otherwise.
        return result;
    }
}
