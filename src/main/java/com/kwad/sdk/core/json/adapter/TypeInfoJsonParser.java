/*
 * Converts the two int fields of a TypeInfo, type and value, to and from a JSONObject. Zero is
 * treated as unset on both sides: toJson skips a field that is 0, and parseJson yields 0 for a key
 * that is missing or not numeric.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.TypeHandler.TypeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TypeInfoJsonParser implements JsonConverter {

  /**
   * The parameter named type is the target JSONObject, not the int field. A null target gets a new
   * object.
   */
  private static JSONObject buildType(TypeInfo typeInfo, JSONObject type) {
    if (type == null) {
      type = new JSONObject();
    }
    if (typeInfo.type != 0) {
      JsonUtils.putValue(type, StringDecoder.decodeString(new byte[]{}, 203), typeInfo.type);
    }
    if (typeInfo.value != 0) {
      JsonUtils.putValue(type, StringDecoder.decodeString(new byte[]{}, 34), typeInfo.value);
    }
    return type;
  }

  /**
   * A null json leaves both fields unchanged.
   */
  private static void parseType(TypeInfo typeInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    typeInfo.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 240));
    typeInfo.value = json.optInt(StringDecoder.decodeString(new byte[]{}, 244));
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseType((TypeInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject type) {
    return buildType((TypeInfo) jsonModel, type);
  }
}
