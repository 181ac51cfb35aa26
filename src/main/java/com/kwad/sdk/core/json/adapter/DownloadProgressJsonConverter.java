/*
 * Converts a DownloadProgressInfo model to and from a JSONObject, with keys produced by
 * StringDecoder.decodeString. It reads two double fields, one int and two longs into the caller's
 * model, and writes back only the non-zero ones. The public overrides cast the generic JsonModel
 * and call the private static versions.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.components.core.webview.jshandler.DownloadStateHandler.DownloadProgressInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadProgressJsonConverter implements JsonConverter {
    private static void readFromJson(DownloadProgressInfo downloadProgressInfo, JSONObject jsonObject) {
        // A null object leaves every field unchanged.
        if (jsonObject == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing or not numeric, so progress and
        // speed can hold NaN after a read. The int and long fields below fall back to 0 instead.
        downloadProgressInfo.progress = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 248));
        downloadProgressInfo.status = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 150));
        downloadProgressInfo.totalBytes = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 239));
        downloadProgressInfo.soFarBytes = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 174));
        downloadProgressInfo.speed = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 222));
    }

    /**
     * Writes into the supplied object, or into a new one when null is passed, and returns it.
     */
    private static JSONObject writeToJson(DownloadProgressInfo downloadProgressInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Doubles are compared exactly with 0.0d: progress 0.0 is omitted and 0.5 is written.
        // Because -0.0 == 0.0 in Java, negative zero is omitted too.
        if (downloadProgressInfo.progress != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 223), downloadProgressInfo.progress);
        }
        if (downloadProgressInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 247), downloadProgressInfo.status);
        }
        // totalBytes and soFarBytes are written only when non-zero, so a download that has not
        // started yet adds neither key.
        if (downloadProgressInfo.totalBytes != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 52), downloadProgressInfo.totalBytes);
        }
        if (downloadProgressInfo.soFarBytes != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 43), downloadProgressInfo.soFarBytes);
        }
        if (downloadProgressInfo.speed != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 90), downloadProgressInfo.speed);
        }
        return jsonObject;
    }

    /**
     * Throws ClassCastException unless jsonModel is a DownloadProgressInfo.
     */
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((DownloadProgressInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((DownloadProgressInfo) jsonModel, jsonObject);
    }
}
