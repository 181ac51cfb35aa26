/*
 * Maps the four corner values of a KSAdJSCornerModel, held as doubles, to and from a JSONObject,
 * with each key produced by StringDecoder. fromJson fills the cast model from the object, and
 * toJson adds the non-zero corners to the given object or to a new one; neither keeps state
 * between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CornerModelJsonParser implements JsonConverter {
  private static void readFields(KSAdJSCornerModel instance, JSONObject json) {
    if (json == null) return;
    // Unlike optInt, optDouble returns NaN rather than 0 for a missing or non-numeric key, so an
    // absent corner leaves NaN in the model.
    instance.topLeft = json.optDouble(StringDecoder.decodeString(new byte[]{},140));
    instance.topRight = json.optDouble(StringDecoder.decodeString(new byte[]{},31));
    instance.bottomRight = json.optDouble(StringDecoder.decodeString(new byte[]{},207));
    instance.bottomLeft = json.optDouble(StringDecoder.decodeString(new byte[]{},224));
  }

  private static JSONObject writeFields(KSAdJSCornerModel instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // NaN compares unequal to 0, so a corner left as NaN by reading passes this check and reaches
    // putValue; only an exact 0 is omitted.
    if (instance.topLeft != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},96), instance.topLeft);
    }
    if (instance.topRight != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},225), instance.topRight);
    }
    if (instance.bottomRight != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},229), instance.bottomRight);
    }
    if (instance.bottomLeft != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},44), instance.bottomLeft);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    CornerModelJsonParser.readFields((KSAdJSCornerModel)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return CornerModelJsonParser.writeFields((KSAdJSCornerModel)instance, json);
  }
}
