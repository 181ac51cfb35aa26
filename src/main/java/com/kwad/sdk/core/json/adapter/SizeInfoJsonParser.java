/*
 * Converts the page index, page count and total item count of an AdStatInfo, all ints, between the
 * model and a JSONObject, using keys produced by StringDecoder. fromJson overwrites the three
 * fields and defaults missing ones to 0. toJson adds only the non-zero fields to the given object,
 * or to a new one when it is null.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.metrics.AdStatInfo;

import org.json.JSONObject;

public final class SizeInfoJsonParser implements JsonConverter {
  private static void readFields(AdStatInfo instance, JSONObject json) {
    if (json == null) return;
    instance.pageIndex = json.optInt(StringDecoder.decodeString(new byte[]{},153));
    instance.pageCount = json.optInt(StringDecoder.decodeString(new byte[]{},184));
    instance.totalItems = json.optInt(StringDecoder.decodeString(new byte[]{},90));
  }

  private static JSONObject writeFields(AdStatInfo instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // An index of 0 is treated as unset and is never written; reading an object without it yields
    // 0 anyway through the optInt default.
    if (instance.pageIndex != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},189), instance.pageIndex);
    }
    if (instance.pageCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},207), instance.pageCount);
    }
    if (instance.totalItems != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},77), instance.totalItems);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    SizeInfoJsonParser.readFields((AdStatInfo)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return SizeInfoJsonParser.writeFields((AdStatInfo)instance, json);
  }
}
