/*
 * Maps the six string fields and three int fields of a HybridLoadMsg to and from a JSONObject.
 * toJson leaves out every string that is null or "" and every int that is 0, so a message holding
 * only defaults serializes to an empty object. parseJson sets all nine fields and uses "" and 0
 * for absent keys. Reading that empty object back restores the zeros but turns null strings into
 * "".
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HybridLoadMsgJsonParser implements JsonConverter {

  /**
   * When a JSONObject is passed in, the entries are added to it and that same instance is
   * returned; otherwise a new one is created.
   */
  private static JSONObject buildHybridLoad(HybridLoadMsg hybridLoadMsg, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (hybridLoadMsg.sceneId != null && (!hybridLoadMsg.sceneId.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), hybridLoadMsg.sceneId);
    }
    if (hybridLoadMsg.h5Version != null && (!hybridLoadMsg.h5Version.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 183), hybridLoadMsg.h5Version);
    }
    // Zero counts as unset here. A loadType of 0 is never written, and parsing a missing key also
    // gives 0, so the two cases cannot be told apart.
    if (hybridLoadMsg.loadType != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 76), hybridLoadMsg.loadType);
    }
    if (hybridLoadMsg.state != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 21), hybridLoadMsg.state);
    }
    if (hybridLoadMsg.interval != null && (!hybridLoadMsg.interval.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 7), hybridLoadMsg.interval);
    }
    if (hybridLoadMsg.failState != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 78), hybridLoadMsg.failState);
    }
    if (hybridLoadMsg.failReason != null && (!hybridLoadMsg.failReason.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 19), hybridLoadMsg.failReason);
    }
    if (hybridLoadMsg.url != null && (!hybridLoadMsg.url.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), hybridLoadMsg.url);
    }
    if (hybridLoadMsg.packageUrl != null && (!hybridLoadMsg.packageUrl.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 76), hybridLoadMsg.packageUrl);
    }
    return json;
  }

  private static void parseHybridLoad(HybridLoadMsg hybridLoadMsg, JSONObject json) {
    if (json == null) {
      return;
    }
    // optString yields "" for a missing key and "null" for a JSON null. The check below also turns
    // a literal string "null" into "".
    hybridLoadMsg.sceneId = json.optString(StringDecoder.decodeString(new byte[]{}, 214));
    // optString returns "null" for a JSON null; store it as empty
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
      hybridLoadMsg.sceneId = "";
    }
    hybridLoadMsg.h5Version = json.optString(StringDecoder.decodeString(new byte[]{}, 188));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
      hybridLoadMsg.h5Version = "";
    }
    // optInt returns 0 when the key is missing or its value cannot be read as a number, which
    // matches the zero that the builder skips.
    hybridLoadMsg.loadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 9));
    hybridLoadMsg.state = json.optInt(StringDecoder.decodeString(new byte[]{}, 146));
    hybridLoadMsg.interval = json.optString(StringDecoder.decodeString(new byte[]{}, 47));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
      hybridLoadMsg.interval = "";
    }
    hybridLoadMsg.failState = json.optInt(StringDecoder.decodeString(new byte[]{}, 5));
    hybridLoadMsg.failReason = json.optString(StringDecoder.decodeString(new byte[]{}, 247));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
      hybridLoadMsg.failReason = "";
    }
    hybridLoadMsg.url = json.optString(StringDecoder.decodeString(new byte[]{}, 30));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
      hybridLoadMsg.url = "";
    }
    hybridLoadMsg.packageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 159));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
      hybridLoadMsg.packageUrl = "";
    }
  }

  /**
   * The cast means that passing any other JsonModel throws ClassCastException before any field is
   * read.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseHybridLoad((HybridLoadMsg) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildHybridLoad((HybridLoadMsg) jsonModel, json);
  }
}
