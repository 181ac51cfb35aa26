/*
 * Converts AdMatrixInfo.AggregationCardInfo to and from JSON by casting the JsonModel and
 * forwarding to static helpers. The two int fields default to 0 when missing and are written only
 * when non-zero. intervalTime has its own default and is always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AggregationCardInfoJsonParser implements JsonConverter {
  @Override
  public final void fillFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson((AdMatrixInfo.AggregationCardInfo) jsonModel, jsonObject);
  }

  private static void fillFromJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    aggregationCardInfo.changeTime = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 42));
    aggregationCardInfo.maxTimesPerDay = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 35));
    // The fallback for a missing intervalTime is a decoded string parsed with the Long
    // constructor. It is decoded and parsed again on each call, and a non-numeric result would
    // throw NumberFormatException.
    aggregationCardInfo.intervalTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 142), (new Long(StringDecoder.decodeString(new byte[]{}, 223))).longValue());
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((AdMatrixInfo.AggregationCardInfo) jsonModel, jsonObject);
  }

  private static JSONObject toJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (aggregationCardInfo.changeTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 68), aggregationCardInfo.changeTime);
    }
    if (aggregationCardInfo.maxTimesPerDay != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 134), aggregationCardInfo.maxTimesPerDay);
    }
    // Unlike the other fields, intervalTime is written even when zero, so its key is present in
    // every output.
    JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 66), aggregationCardInfo.intervalTime);
    return jsonObject;
  }
}
