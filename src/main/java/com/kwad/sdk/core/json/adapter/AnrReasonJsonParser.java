/*
 * Serializes the tag, short message and long message of an AnrReason to JSON and restores them,
 * through casting wrappers that forward to static helpers. Reading returns early on a null object
 * and maps both a missing key and the literal JSON null text to "". Writing creates the target
 * object when none is given and adds only non-empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AnrReasonJsonParser implements JsonConverter {
  @Override
  public final void fillFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson((AnrReason) jsonModel, jsonObject);
  }

  private static void fillFromJson(AnrReason anrReason, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    anrReason.mTag = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 35));
    // Without this, a JSON null would surface as the four-character text "null" in the tag.
    if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
      anrReason.mTag = "";
    }
    anrReason.mShortMsg = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 65));
    if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
      anrReason.mShortMsg = "";
    }
    anrReason.mLongMsg = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 199));
    if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
      anrReason.mLongMsg = "";
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((AnrReason) jsonModel, jsonObject);
  }

  private static JSONObject toJson(AnrReason anrReason, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String tag = anrReason.mTag;
    // An empty or null tag is left out entirely, so an AnrReason with all three fields empty
    // serializes to an empty object.
    if (tag != null && !tag.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 51), anrReason.mTag);
    }
    String shortMsg = anrReason.mShortMsg;
    if (shortMsg != null && !shortMsg.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 119), anrReason.mShortMsg);
    }
    String longMsg = anrReason.mLongMsg;
    if (longMsg != null && !longMsg.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 80), anrReason.mLongMsg);
    }
    return jsonObject;
  }
}
