/*
 * Converts a PackageInfo to and from a JSONObject for the JsonConverter interface. It carries one
 * field, packageName. fromJson fills it through readAppInfo and toJson writes it through
 * writeAppInfo, with each key built by StringDecoder.decodeString. A JSON null read in becomes an
 * empty string, and an empty or null name is not written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class AppInfoParser implements JsonConverter {
    private static void readAppInfo(PackageInfo packageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        packageInfo.packageName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 89));
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    /**
     * Returns the given object, or a new one if it is null. For example, packageName "" adds no
     * key and returns the object unchanged.
     */
    private static JSONObject writeAppInfo(PackageInfo packageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (packageInfo.packageName != null && !packageInfo.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 124), packageInfo.packageName);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readAppInfo((PackageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeAppInfo((PackageInfo) jsonModel, jSONObject);
    }

}
