/*
 * Converts the two string fields of a CommercialLogInfo to and from a JSONObject. Parsing reads
 * both keys and turns a JSON null into an empty string. Serialization skips null or empty strings
 * and returns the caller's object or a new one. The overrides cast the generic JsonModel, so a
 * model of another type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.commercial.material.CommercialLogInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CommercialLogInfoConverter
  implements JsonConverter
{
  private static void parseJson(CommercialLogInfo paramCommercialLogInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    paramCommercialLogInfo.category = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 70));
    // JSONObject.NULL.toString() is "null", which is what optString returns for a null entry.
    // Comparing against it turns that case into "", along with any literal "null" text.
    if (JSONObject.NULL.toString().equals(paramCommercialLogInfo.category)) {
      paramCommercialLogInfo.category = "";
    }
    paramCommercialLogInfo.message = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 112));
    if (JSONObject.NULL.toString().equals(paramCommercialLogInfo.message)) {
      paramCommercialLogInfo.message = "";
    }
  }

  private static JSONObject toJson(CommercialLogInfo paramCommercialLogInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if ((paramCommercialLogInfo.category != null) && (!paramCommercialLogInfo.category.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 140), paramCommercialLogInfo.category);
    }
    if ((paramCommercialLogInfo.message != null) && (!paramCommercialLogInfo.message.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 1), paramCommercialLogInfo.message);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((CommercialLogInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((CommercialLogInfo) paramJsonModel, paramJSONObject);
  }
}
