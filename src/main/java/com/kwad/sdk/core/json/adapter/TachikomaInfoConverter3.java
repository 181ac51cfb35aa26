/*
 * Carries the single integer type field of a TachikomaInfo between the model and a JSONObject. It
 * leaves the field out of the output when it is 0 and reads 0 when the key is absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoConverter3
  implements JsonConverter
{
  private static void parseJson(TachikomaInfo paramTachikomaInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    paramTachikomaInfo.type = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 115));
  }

  private static JSONObject toJson(TachikomaInfo paramTachikomaInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // For example, type 3 writes one key with the value 3, while type 0 adds nothing and returns
    // the object as it was given.
    if (paramTachikomaInfo.type != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 195), paramTachikomaInfo.type);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((TachikomaInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((TachikomaInfo) paramJsonModel, paramJSONObject);
  }
}
