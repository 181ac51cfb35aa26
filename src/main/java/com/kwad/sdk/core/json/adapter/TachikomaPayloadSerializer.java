/*
 * Moves the single string field data of TachikomaPayload between the model and a JSONObject.
 * parseJson and toJson cast the JsonModel and delegate to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPayload;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TachikomaPayloadSerializer
  implements JsonConverter
{
  private static void parseFields(TachikomaPayload paramTachikomaPayload, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramTachikomaPayload.data = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 66));
    // A JSON null comes back from optString as the text "null". It is cleared to "" so that a null
    // value and a missing key look the same.
    if (JSONObject.NULL.toString().equals(paramTachikomaPayload.data)) {
      paramTachikomaPayload.data = "";
    }
  }
  
  private static JSONObject buildJson(TachikomaPayload paramTachikomaPayload, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Empty or null data is omitted, so an empty payload serializes to no key and parses back to
    // "".
    if ((paramTachikomaPayload.data != null) && (!paramTachikomaPayload.data.equals(""))) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 54), paramTachikomaPayload.data);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((TachikomaPayload)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((TachikomaPayload)paramJsonModel, paramJSONObject);
  }
}
