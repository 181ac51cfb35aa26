/*
 * Converts an AppInfo model to and from an org.json JSONObject, using keys produced by
 * StringDecoder.decodeString. The two private static methods hold the field-by-field logic, and
 * the public JsonConverter overrides only cast the generic JsonModel and delegate to them. Reading
 * overwrites fields on a model the caller supplies. Writing adds only the fields that hold a
 * non-empty or non-zero value, either into the caller's object or into a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.components.core.webview.jshandler.DownloadStateHandler.AppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonConverter implements JsonConverter {
    /**
     * Overwrites every listed field of appInfo from jsonObject. A missing key gives "" for text
     * and 0 for versionCode and apkSize, so absent data resets a field instead of keeping its
     * earlier value.
     */
    private static void readFromJson(AppInfo appInfo, JSONObject jsonObject) {
        // A null object returns before any assignment, so appInfo keeps all the values it had.
        if (jsonObject == null) {
            return;
        }
        appInfo.appName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 142));
        // For a JSON null, optString returns the text of JSONObject.NULL. Comparing against that
        // text turns it into "", so a null field reads the same as a missing one. Each text field
        // below follows the same step.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.pkgName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 166));
        if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
            appInfo.pkgName = "";
        }
        appInfo.version = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }
        // optInt and optLong return 0 when the key is absent or the value is not numeric; a
        // numeric string such as "12" still parses to 12.
        appInfo.versionCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 74));
        appInfo.apkSize = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 1));
        appInfo.md5 = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }
        appInfo.url = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }
        appInfo.icon = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }
        appInfo.description = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 36));
        if (JSONObject.NULL.toString().equals(appInfo.description)) {
            appInfo.description = "";
        }
    }

    /**
     * Adds appInfo's fields to jsonObject and returns it. A null argument makes a new JSONObject;
     * otherwise the caller's object is changed and returned.
     */
    private static JSONObject writeToJson(AppInfo appInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String appName = appInfo.appName;
        // Null and empty text are both skipped, so a field set to "" produces no key rather than
        // an empty value. The other text fields follow the same rule.
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 171), appInfo.appName);
        }
        String pkgName = appInfo.pkgName;
        if (pkgName != null && !pkgName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 203), appInfo.pkgName);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 211), appInfo.version);
        }
        // Numbers are written only when non-zero: versionCode 0 or apkSize 0 leaves its key out,
        // so the output shows no difference between zero and unset.
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 47), appInfo.versionCode);
        }
        if (appInfo.apkSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 40), appInfo.apkSize);
        }
        String md5 = appInfo.md5;
        if (md5 != null && !md5.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 217), appInfo.md5);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 138), appInfo.url);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 196), appInfo.icon);
        }
        String description = appInfo.description;
        if (description != null && !description.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 54), appInfo.description);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException if jsonModel is not an AppInfo.
     */
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AppInfo) jsonModel, jsonObject);
    }

    /**
     * Same cast rule as reading; returns the object built by the static writer.
     */
    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AppInfo) jsonModel, jsonObject);
    }
}
