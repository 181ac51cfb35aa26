/*
 * Converts an AdSceneInfo to and from JSON: a scene id string plus a list of ApkPackageInfo
 * entries, each parsed by the entry's own parseJson. parseJson and toJson cast the model and
 * delegate to fillFields and buildJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.apk.AdSceneInfo;
import com.kwad.sdk.apk.ApkPackageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdSceneJsonParser implements JsonConverter {
    private static void fillFields(final AdSceneInfo adSceneInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        adSceneInfo.sceneId = json.optString(StringDecoder.decodeString(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(adSceneInfo.sceneId)) {
            adSceneInfo.sceneId = "";
        }
        // The list is replaced with a new one before reading, so earlier entries are dropped and a
        // missing array leaves it empty rather than null.
        adSceneInfo.packageInfos = new ArrayList<>();
        final JSONArray jsonArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 23));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                final ApkPackageInfo apkPackageInfo = new ApkPackageInfo();
                // optJSONObject gives null for an element that is not an object, but the entry is
                // still created and added, so the list length always matches the array length.
                apkPackageInfo.parseJson(jsonArray.optJSONObject(i));
                adSceneInfo.packageInfos.add(apkPackageInfo);
            }
        }
    }

    private static JSONObject buildJson(final AdSceneInfo adSceneInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adSceneInfo.sceneId != null && !adSceneInfo.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 236), adSceneInfo.sceneId);
        }
        // Unlike the scene id, the list is passed on with no empty or null check.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 192), adSceneInfo.packageInfos);
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((AdSceneInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((AdSceneInfo) jsonModel, json);
    }
}
