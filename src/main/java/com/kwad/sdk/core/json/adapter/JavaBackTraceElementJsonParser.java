/*
 * Serializes a crash stack-trace element to and from a JSONObject through keys produced by
 * StringDecoder. The element holds a declaring class name plus title, caused-by and native flags.
 * Reading always assigns every field, and writing emits only the non-default ones, so empty names
 * and false flags are omitted.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JavaBackTraceElementJsonParser implements JsonConverter {
  private static void readFields(JavaBackTraceElement instance, JSONObject json) {
    if (json == null) return;
    instance.mDeclaringClass = json.optString(StringDecoder.decodeString(new byte[]{},106));
    // optString renders a JSON null as the text "null". This maps that text to the empty string,
    // and it does the same to a literal "null" string.
    if (JSONObject.NULL.toString().equals(instance.mDeclaringClass)) {
      instance.mDeclaringClass = "";
    }
    // optBoolean yields false when the key is missing or is not a boolean.
    instance.mIsTitle = json.optBoolean(StringDecoder.decodeString(new byte[]{},147));
    instance.mIsCausedBy = json.optBoolean(StringDecoder.decodeString(new byte[]{},222));
    instance.mIsNative = json.optBoolean(StringDecoder.decodeString(new byte[]{},108));
  }

  private static JSONObject writeFields(JavaBackTraceElement instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (instance.mDeclaringClass != null && !instance.mDeclaringClass.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},195), instance.mDeclaringClass);
    }
    // Flags are written only when true, so a false flag is shown by its absence.
    if (instance.mIsTitle) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},151), instance.mIsTitle);
    }
    if (instance.mIsCausedBy) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},110), instance.mIsCausedBy);
    }
    if (instance.mIsNative) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},90), instance.mIsNative);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    JavaBackTraceElementJsonParser.readFields((JavaBackTraceElement)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return JavaBackTraceElementJsonParser.writeFields((JavaBackTraceElement)instance, json);
  }
}
