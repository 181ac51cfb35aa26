/*
 * Maps AppDownloadHandler.DownloadStatus to and from a JSONObject: three int fields (status,
 * progress, statusFlag) and two long byte counts (soFarBytes, totalBytes). Parsing reads each
 * value with optInt or optLong, which yield 0 for a missing or non-numeric key. Serialising omits
 * every field equal to 0, so a zero field and an absent key both parse as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class DownloadStatusJsonParser implements JsonConverter {
    private static void parseDownloadStatus(AppDownloadHandler.DownloadStatus downloadStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadStatus.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 220));
        downloadStatus.progress = json.optInt(StringDecoder.decodeString(new byte[]{}, 112));
        // The byte counts use optLong so they can hold totals above Integer.MAX_VALUE, such as
        // 3,000,000,000 bytes, which an int would overflow.
        downloadStatus.soFarBytes = json.optLong(StringDecoder.decodeString(new byte[]{}, 208));
        downloadStatus.totalBytes = json.optLong(StringDecoder.decodeString(new byte[]{}, 108));
        downloadStatus.statusFlag = json.optInt(StringDecoder.decodeString(new byte[]{}, 67));
    }

    private static JSONObject toDownloadStatusJson(AppDownloadHandler.DownloadStatus downloadStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = downloadStatus.status;
        // Zero means unset here. For example, status 0 with progress 45 writes only the progress
        // key, and an all-zero status adds nothing to the object.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 104), status);
        }
        int progress = downloadStatus.progress;
        if (progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 13), progress);
        }
        long soFarBytes = downloadStatus.soFarBytes;
        if (soFarBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 237), soFarBytes);
        }
        long totalBytes = downloadStatus.totalBytes;
        if (totalBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 118), totalBytes);
        }
        int statusFlag = downloadStatus.statusFlag;
        if (statusFlag != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 37), statusFlag);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseDownloadStatus((AppDownloadHandler.DownloadStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toDownloadStatusJson((AppDownloadHandler.DownloadStatus) jsonModel, json);
    }
}
