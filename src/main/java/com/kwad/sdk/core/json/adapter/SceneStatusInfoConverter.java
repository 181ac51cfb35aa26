/*
 * Stores a DailyShowLimit's dailyCount and lastShowTime in a JSONObject and reads them back.
 * Parsing copies both numbers and uses 0 for missing or non-numeric keys. Serialization skips each
 * field that is 0, so parsing the result restores the same pair.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.limit.DailyShowLimit;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class SceneStatusInfoConverter
  implements JsonConverter
{
  private static void parseJson(DailyShowLimit paramDailyShowLimit, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    paramDailyShowLimit.dailyCount = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 105));
    // optLong reads the value as a 64-bit long, whereas optInt would cut off a value outside the
    // int range.
    paramDailyShowLimit.lastShowTime = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 223));
  }

  private static JSONObject toJson(DailyShowLimit paramDailyShowLimit, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if (paramDailyShowLimit.dailyCount != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 220), paramDailyShowLimit.dailyCount);
    }
    // A lastShowTime of 0L is left out, and parsing the missing key gives 0 again.
    if (paramDailyShowLimit.lastShowTime != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 144), paramDailyShowLimit.lastShowTime);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((DailyShowLimit) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((DailyShowLimit) paramJsonModel, paramJSONObject);
  }
}
