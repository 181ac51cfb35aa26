/*
 * Reads and writes the one integer field videoSoundType of an AdInfo.AdDrawInfo, to and from a
 * JSONObject, using key names built at run time by StringDecoder. The generic JsonConverter
 * methods cast the model and hand off to the typed static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdDrawInfoConverter
  implements JsonConverter
{
  private static void parseJson(AdInfo.AdDrawInfo paramAdDrawInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    // optInt gives 0 when the key is missing or not numeric, so an absent entry resets the field
    // to 0.
    paramAdDrawInfo.videoSoundType = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 75));
  }

  private static JSONObject toJson(AdInfo.AdDrawInfo paramAdDrawInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Zero is what parsing gives a missing key, so leaving it out keeps a write-then-read round
    // trip unchanged.
    if (paramAdDrawInfo.videoSoundType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 37), paramAdDrawInfo.videoSoundType);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((AdInfo.AdDrawInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((AdInfo.AdDrawInfo) paramJsonModel, paramJSONObject);
  }
}
