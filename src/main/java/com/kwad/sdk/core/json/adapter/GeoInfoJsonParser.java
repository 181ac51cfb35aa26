/*
 * Converts the latitude and longitude (doubles) and the range and rate (ints) of a KGeoInfo
 * between the model and a JSONObject. Reading overwrites all four fields from the object. Writing
 * adds only the non-zero fields, either into the supplied object or into a fresh one when it is
 * null.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class GeoInfoJsonParser implements JsonConverter {
  private static void readFields(KGeoInfo instance, JSONObject json) {
    if (json == null) return;
    // A missing coordinate becomes NaN, whereas the int fields below fall back to 0.
    instance.latitude = json.optDouble(StringDecoder.decodeString(new byte[]{},113));
    instance.longitude = json.optDouble(StringDecoder.decodeString(new byte[]{},249));
    instance.range = json.optInt(StringDecoder.decodeString(new byte[]{},137));
    instance.rate = json.optInt(StringDecoder.decodeString(new byte[]{},48));
  }

  private static JSONObject writeFields(KGeoInfo instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // A real 0.0 coordinate, such as a point on the equator, is treated as unset and is not
    // written, while a NaN value is written.
    if (instance.latitude != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},212), instance.latitude);
    }
    if (instance.longitude != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},191), instance.longitude);
    }
    if (instance.range != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},3), instance.range);
    }
    if (instance.rate != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},183), instance.rate);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    GeoInfoJsonParser.readFields((KGeoInfo)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return GeoInfoJsonParser.writeFields((KGeoInfo)instance, json);
  }
}
