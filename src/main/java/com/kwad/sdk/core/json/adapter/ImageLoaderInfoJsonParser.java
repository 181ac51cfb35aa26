/*
 * Copies the total, failed and success counts and the duration of an ImageLoaderInfo between the
 * object and a JSONObject. Counts of 0 and a duration of exactly 0.0 are not written. parseJson
 * sets all four fields whether or not their keys are present.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImageLoaderInfoJsonParser implements JsonConverter {

  private static JSONObject buildImageLoader(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Each counter is checked on its own. For example, totalCount 5, failedCount 0 and
    // successCount 5 write only two entries.
    if (imageLoaderInfo.totalCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 2), imageLoaderInfo.totalCount);
    }
    if (imageLoaderInfo.failedCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 80), imageLoaderInfo.failedCount);
    }
    if (imageLoaderInfo.successCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 219), imageLoaderInfo.successCount);
    }
    if (imageLoaderInfo.duration != 0.0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 186), imageLoaderInfo.duration);
    }
    return json;
  }

  private static void parseImageLoader(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    imageLoaderInfo.totalCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 141));
    imageLoaderInfo.failedCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 67));
    imageLoaderInfo.successCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 115));
    // optDouble returns NaN, not 0.0, when the key is absent, so a missing duration does not come
    // back as zero the way the counts do.
    imageLoaderInfo.duration = json.optDouble(StringDecoder.decodeString(new byte[]{}, 184));
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseImageLoader((ImageLoaderInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildImageLoader((ImageLoaderInfo) jsonModel, json);
  }
}
