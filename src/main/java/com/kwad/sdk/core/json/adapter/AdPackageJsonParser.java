/*
 * Converts an ApkPackageInfo to and from a JSONObject for the generic JsonConverter interface.
 * parseJson and toJson cast the JsonModel and pass it to the private static fillFields and
 * buildJson helpers. Reading copies six string fields, two int fields and one boolean, and turns a
 * "null" string into "". Writing emits a field only when it differs from its default, so an
 * omitted key reads back as "", 0 or false. Every key is produced at call time by StringDecoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.apk.ApkPackageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPackageJsonParser implements JsonConverter {
    /**
     * Overwrites the model's fields in place, and a null object leaves the model untouched rather
     * than resetting it. A missing string key yields "" from optString, so every string field ends
     * up non-null.
     */
    private static void fillFields(final ApkPackageInfo apkPackageInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        apkPackageInfo.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 193));
        // optString renders a JSON null as the text "null". Comparing against
        // JSONObject.NULL.toString() maps that value, and a literal "null" string, to "".
        if (JSONObject.NULL.toString().equals(apkPackageInfo.packageName)) {
            apkPackageInfo.packageName = "";
        }
        apkPackageInfo.md5 = json.optString(StringDecoder.decodeString(new byte[]{}, 46));
        if (JSONObject.NULL.toString().equals(apkPackageInfo.md5)) {
            apkPackageInfo.md5 = "";
        }
        apkPackageInfo.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 119));
        if (JSONObject.NULL.toString().equals(apkPackageInfo.appName)) {
            apkPackageInfo.appName = "";
        }
        apkPackageInfo.packageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(apkPackageInfo.packageUrl)) {
            apkPackageInfo.packageUrl = "";
        }
        apkPackageInfo.version = json.optString(StringDecoder.decodeString(new byte[]{}, 184));
        if (JSONObject.NULL.toString().equals(apkPackageInfo.version)) {
            apkPackageInfo.version = "";
        }
        apkPackageInfo.appId = json.optString(StringDecoder.decodeString(new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(apkPackageInfo.appId)) {
            apkPackageInfo.appId = "";
        }
        // Missing or non-numeric values give 0, and a missing boolean gives false, which are the
        // same defaults that buildJson skips.
        apkPackageInfo.loadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 145));
        apkPackageInfo.packageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 42));
        apkPackageInfo.hasBackupUrl = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 228));
    }

    /**
     * Writes into the caller's object when one is given, so its existing keys stay and that same
     * object is returned; otherwise it starts a fresh one.
     */
    private static JSONObject buildJson(final ApkPackageInfo apkPackageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are left out, so md5 "" with packageName "a" produces an object
        // holding only the package name key.
        if (apkPackageInfo.packageName != null && !apkPackageInfo.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 181), apkPackageInfo.packageName);
        }
        if (apkPackageInfo.md5 != null && !apkPackageInfo.md5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), apkPackageInfo.md5);
        }
        if (apkPackageInfo.appName != null && !apkPackageInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 218), apkPackageInfo.appName);
        }
        if (apkPackageInfo.packageUrl != null && !apkPackageInfo.packageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 30), apkPackageInfo.packageUrl);
        }
        if (apkPackageInfo.version != null && !apkPackageInfo.version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 33), apkPackageInfo.version);
        }
        if (apkPackageInfo.appId != null && !apkPackageInfo.appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 237), apkPackageInfo.appId);
        }
        // Zero and false count as unset and are omitted, so loadType 0 with packageType 2 writes
        // just the package type.
        if (apkPackageInfo.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 161), apkPackageInfo.loadType);
        }
        if (apkPackageInfo.packageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 131), apkPackageInfo.packageType);
        }
        if (apkPackageInfo.hasBackupUrl) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 188), apkPackageInfo.hasBackupUrl);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if the model passed in is not an ApkPackageInfo.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((ApkPackageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((ApkPackageInfo) jsonModel, json);
    }
}
