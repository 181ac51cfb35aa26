/*
 * Converts the two integer settings of an AdInfo.AdFeedInfo between the model fields and a
 * JSONObject. Parsing overwrites both fields from the object. Serialization writes into the
 * caller's object, or into a new one when given null, and skips any field equal to 0. The
 * JsonConverter overrides cast the model and delegate to these static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdFeedInfoConverter
  implements JsonConverter
{
  private static void parseJson(AdInfo.AdFeedInfo paramAdFeedInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    // Each missing or non-numeric key becomes 0. A null object returns before this point, so
    // earlier values stay in place.
    paramAdFeedInfo.videoSoundType = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 156));
    paramAdFeedInfo.videoAutoPlayType = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 41));
  }

  private static JSONObject toJson(AdInfo.AdFeedInfo paramAdFeedInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if (paramAdFeedInfo.videoSoundType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 30), paramAdFeedInfo.videoSoundType);
    }
    if (paramAdFeedInfo.videoAutoPlayType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 181), paramAdFeedInfo.videoAutoPlayType);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((AdInfo.AdFeedInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((AdInfo.AdFeedInfo) paramJsonModel, paramJSONObject);
  }
}
