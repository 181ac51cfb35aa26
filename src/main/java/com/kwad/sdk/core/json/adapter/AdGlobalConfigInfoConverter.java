/*
 * Maps an AdGlobalConfigInfo to and from JSON. One integer field is copied directly, while two
 * nested sections are handed to their own model objects' parse and serialize logic. Parsing builds
 * fresh nested objects each time. Serialization adds to the supplied JSONObject, or to a new one,
 * and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdGlobalConfigInfoConverter
  implements JsonConverter
{
  private static void parseJson(AdGlobalConfigInfo paramAdGlobalConfigInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    paramAdGlobalConfigInfo.neoPageType = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 188));
    // The nested object is replaced on every parse with a non-null object, so state from an
    // earlier parse is dropped. optJSONObject gives null when the section is missing or is not an
    // object, and the fresh instance receives that null.
    paramAdGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
    paramAdGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 251)));
    paramAdGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    paramAdGlobalConfigInfo.adVideoPreCacheConfig.parseJson(paramJSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 119)));
  }

  private static JSONObject toJson(AdGlobalConfigInfo paramAdGlobalConfigInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if (paramAdGlobalConfigInfo.neoPageType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 152), paramAdGlobalConfigInfo.neoPageType);
    }
    // Unlike the integer above, the nested models go to putModel without any check here.
    JsonUtils.putModel(localJSONObject, StringDecoder.decodeString(new byte[0], 212), paramAdGlobalConfigInfo.neoScanAggregationSceneInfo);
    JsonUtils.putModel(localJSONObject, StringDecoder.decodeString(new byte[0], 118), paramAdGlobalConfigInfo.adVideoPreCacheConfig);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((AdGlobalConfigInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((AdGlobalConfigInfo) paramJsonModel, paramJSONObject);
  }
}
