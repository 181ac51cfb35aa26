/*
 * Reads and writes a CommercialPairInfo's key and value strings to and from a JSONObject. A null
 * JSONObject makes parsing do nothing, while serialization creates the object it returns. For
 * example, a pair with key "a" and an empty value serializes to an object holding only the key
 * entry. Parsing that object gives back "a" and "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.commercial.material.CommercialPairInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CommercialPairInfoConverter
  implements JsonConverter
{
  private static void parseJson(CommercialPairInfo paramCommercialPairInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    paramCommercialPairInfo.key = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 53));
    if (JSONObject.NULL.toString().equals(paramCommercialPairInfo.key)) {
      paramCommercialPairInfo.key = "";
    }
    // A missing key gives "" and a JSON null gives "null", which the next check clears to "".
    paramCommercialPairInfo.value = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 127));
    if (JSONObject.NULL.toString().equals(paramCommercialPairInfo.value)) {
      paramCommercialPairInfo.value = "";
    }
  }

  private static JSONObject toJson(CommercialPairInfo paramCommercialPairInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // An empty or null string is omitted, which matches the "" that parsing gives an absent key.
    if ((paramCommercialPairInfo.key != null) && (!paramCommercialPairInfo.key.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 76), paramCommercialPairInfo.key);
    }
    if ((paramCommercialPairInfo.value != null) && (!paramCommercialPairInfo.value.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 207), paramCommercialPairInfo.value);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((CommercialPairInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((CommercialPairInfo) paramJsonModel, paramJSONObject);
  }
}
