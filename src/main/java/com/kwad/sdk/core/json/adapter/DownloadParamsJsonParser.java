/*
 * Converts a DownloadParams download descriptor to and from a JSONObject, field by field, using
 * keys produced at run time by StringDecoder. parseFromJson and toJson cast the generic JsonModel
 * and hand off to readParams and writeParams, which share no state and may be called in any order.
 * Reading fills absent or null values with "", 0 or false. Writing leaves out any field that holds
 * exactly one of those values, so an omitted key reads back as the default it stood for.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class DownloadParamsJsonParser implements JsonConverter {
    /**
     * Overwrites every listed field of params from json. With a null json it returns at once, and
     * params keeps whatever values it already had.
     */
    private static void readParams(DownloadParams params, JSONObject json) {
        if (json == null)
            return;
        // optString yields "" for a missing key but the text "null" for a JSON null value, so each
        // string read is followed by a check that turns "null" into "". A stored string that is
        // literally "null" is cleared the same way.
        params.mDownloadid = json.optString(StringDecoder.decodeString(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(params.mDownloadid))
            params.mDownloadid = "";
        params.mAppName = json.optString(StringDecoder.decodeString(new byte[]{}, 98));
        if (JSONObject.NULL.toString().equals(params.mAppName))
            params.mAppName = "";
        params.mPkgname = json.optString(StringDecoder.decodeString(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(params.mPkgname))
            params.mPkgname = "";
        params.mVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(params.mVersion))
            params.mVersion = "";
        params.mVersionCode = json.optString(StringDecoder.decodeString(new byte[]{}, 166));
        if (JSONObject.NULL.toString().equals(params.mVersionCode))
            params.mVersionCode = "";
        // optLong gives 0 when the key is missing or its value can't be read as a number, for
        // example when the value is the string "abc".
        params.mAppSize = json.optLong(StringDecoder.decodeString(new byte[]{}, 128));
        params.mFileMd5 = json.optString(StringDecoder.decodeString(new byte[]{}, 60));
        if (JSONObject.NULL.toString().equals(params.mFileMd5))
            params.mFileMd5 = "";
        params.mFileUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 50));
        if (JSONObject.NULL.toString().equals(params.mFileUrl))
            params.mFileUrl = "";
        params.mAppIcon = json.optString(StringDecoder.decodeString(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(params.mAppIcon))
            params.mAppIcon = "";
        params.mShortDesc = json.optString(StringDecoder.decodeString(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(params.mShortDesc))
            params.mShortDesc = "";
        // optInt here and optBoolean below fall back in the same way, to 0 and false.
        params.mTaskId = json.optInt(StringDecoder.decodeString(new byte[]{}, 63));
        params.filePath = json.optString(StringDecoder.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(params.filePath))
            params.filePath = "";
        params.requestInstallPermission = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 42));
        params.downloadEnablePause = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 140));
        params.downloadPlace = json.optInt(StringDecoder.decodeString(new byte[]{}, 193));
    }

    /**
     * Writes params into json, creating a new object when null is passed, and returns the object
     * written to, so the caller always gets a usable JSONObject back.
     */
    private static JSONObject writeParams(DownloadParams params, JSONObject json) {
        if (json == null)
            json = new JSONObject();
        // Strings that are null or "" are skipped. For example, mDownloadid = "" adds no key, and
        // readParams would then restore "" for it.
        if (params.mDownloadid != null && !params.mDownloadid.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 255), params.mDownloadid);
        if (params.mAppName != null && !params.mAppName.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 206), params.mAppName);
        if (params.mPkgname != null && !params.mPkgname.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 154), params.mPkgname);
        if (params.mVersion != null && !params.mVersion.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 194), params.mVersion);
        if (params.mVersionCode != null && !params.mVersionCode.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 213), params.mVersionCode);
        // Numbers equal to 0 and flags equal to false are skipped too, matching the defaults that
        // optLong, optInt and optBoolean return on read.
        if (params.mAppSize != 0L)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 79), params.mAppSize);
        if (params.mFileMd5 != null && !params.mFileMd5.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 14), params.mFileMd5);
        if (params.mFileUrl != null && !params.mFileUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 33), params.mFileUrl);
        if (params.mAppIcon != null && !params.mAppIcon.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 109), params.mAppIcon);
        if (params.mShortDesc != null && !params.mShortDesc.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 69), params.mShortDesc);
        if (params.mTaskId != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 229), params.mTaskId);
        if (params.filePath != null && !params.filePath.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 216), params.filePath);
        if (params.requestInstallPermission)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 209), params.requestInstallPermission);
        if (params.downloadEnablePause)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 239), params.downloadEnablePause);
        if (params.downloadPlace != 0)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 184), params.downloadPlace);
        return json;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if model is not a DownloadParams.
        readParams((DownloadParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // The same cast rule applies here. The returned object is the passed json when it was
        // non-null.
        return writeParams((DownloadParams) model, json);
    }
}
