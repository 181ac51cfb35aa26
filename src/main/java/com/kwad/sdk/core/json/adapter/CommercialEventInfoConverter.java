/*
 * Copies a CommercialEventInfo's three strings, two booleans and one integer between the model and
 * a JSONObject. Parsing fills every field and turns the text "null" into an empty string.
 * Serialization writes only the fields that differ from the parse defaults: non-empty strings,
 * true flags and non-zero numbers. Parsing that output therefore restores the same values. The
 * JsonConverter overrides cast the model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.commercial.element.CommercialEventInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CommercialEventInfoConverter
  implements JsonConverter
{
  private static void parseJson(CommercialEventInfo paramCommercialEventInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    // optString returns "" for a missing key but the text "null" for a JSON null value, so the
    // check below maps that case to "" as well. A real string "null" is also cleared.
    paramCommercialEventInfo.methodName = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 133));
    if (JSONObject.NULL.toString().equals(paramCommercialEventInfo.methodName)) {
      paramCommercialEventInfo.methodName = "";
    }
    // optBoolean gives false for a missing or non-boolean entry and optInt gives 0, the same
    // values that toJson leaves out.
    paramCommercialEventInfo.primaryFlag = paramJSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 50));
    paramCommercialEventInfo.adNum = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 243));
    paramCommercialEventInfo.secondaryFlag = paramJSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 150));
    paramCommercialEventInfo.extraInfo = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 68));
    if (JSONObject.NULL.toString().equals(paramCommercialEventInfo.extraInfo)) {
      paramCommercialEventInfo.extraInfo = "";
    }
    paramCommercialEventInfo.adSource = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 93));
    if (JSONObject.NULL.toString().equals(paramCommercialEventInfo.adSource)) {
      paramCommercialEventInfo.adSource = "";
    }
  }

  /**
   * When the caller supplies an object, keys are added to it and that same instance is returned.
   */
  private static JSONObject toJson(CommercialEventInfo paramCommercialEventInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Null and empty strings are both left out, so either one comes back as "" after parsing.
    if ((paramCommercialEventInfo.methodName != null) && (!paramCommercialEventInfo.methodName.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 110), paramCommercialEventInfo.methodName);
    }
    // Only true is written; a false flag produces no key.
    if (paramCommercialEventInfo.primaryFlag != false) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 146), paramCommercialEventInfo.primaryFlag);
    }
    if (paramCommercialEventInfo.adNum != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 7), paramCommercialEventInfo.adNum);
    }
    if (paramCommercialEventInfo.secondaryFlag != false) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 94), paramCommercialEventInfo.secondaryFlag);
    }
    if ((paramCommercialEventInfo.extraInfo != null) && (!paramCommercialEventInfo.extraInfo.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 161), paramCommercialEventInfo.extraInfo);
    }
    if ((paramCommercialEventInfo.adSource != null) && (!paramCommercialEventInfo.adSource.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 115), paramCommercialEventInfo.adSource);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((CommercialEventInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((CommercialEventInfo) paramJsonModel, paramJSONObject);
  }
}
