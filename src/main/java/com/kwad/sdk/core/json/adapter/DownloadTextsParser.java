/*
 * Reads and writes the three text fields of AdMatrixInfo.DownloadTexts as string entries of a
 * JSONObject: the action description, the install label and the open label. parseFrom and
 * toJsonObject cast the model and delegate to readFields and writeFields. Those helpers fetch each
 * key from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadTextsParser implements JsonConverter {

    /**
     * A null json leaves every field as it was; otherwise each absent key reads as an empty
     * string.
     */
    private static void readFields(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            return;
        }
        downloadTexts.adActionDescription = json.optString(StringDecoder.decodeString(new byte[]{}, 227));
        // Replaces the text optString returns for a JSON null value with an empty string, matching
        // how a missing key reads.
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 155));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = "";
        }
    }

    /**
     * Empty and null labels are left out of the output, so a DownloadTexts with only openAppLabel
     * set writes one key. A non-null json argument is filled in place and returned.
     */
    private static JSONObject writeFields(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (downloadTexts.adActionDescription != null && !downloadTexts.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), downloadTexts.adActionDescription);
        }
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 254), downloadTexts.installAppLabel);
        }
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 14), downloadTexts.openAppLabel);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.DownloadTexts) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.DownloadTexts) model, json);
    }
}
