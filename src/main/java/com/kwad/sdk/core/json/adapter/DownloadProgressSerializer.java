/*
 * Reads and writes the five numeric fields of DownloadProgressInfo: progress, status, total and
 * received byte counts, and speed. parseJson and toJson cast the JsonModel to that type and
 * delegate to a static helper that works on the given JSONObject. Each key name is produced by
 * StringDecoder.decodeString where it is used.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgressInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class DownloadProgressSerializer
  implements JsonConverter
{
  private static void parseFields(DownloadProgressInfo paramDownloadProgressInfo, JSONObject paramJSONObject)
  {
    // With no source object, every field keeps its earlier value rather than being reset to zero.
    if (paramJSONObject == null) {
      return;
    }
    // optDouble yields NaN when the key is absent or not numeric, while the optInt and optLong
    // calls below yield 0.
    paramDownloadProgressInfo.progress = paramJSONObject.optDouble(com.app.util.StringDecoder.decodeString(new byte[0], 110));
    paramDownloadProgressInfo.status = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 91));
    paramDownloadProgressInfo.totalBytes = paramJSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[0], 35));
    paramDownloadProgressInfo.soFarBytes = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 73));
    paramDownloadProgressInfo.speed = paramJSONObject.optDouble(StringDecoder.decodeString(new byte[0], 2));
  }
  
  private static JSONObject buildJson(DownloadProgressInfo paramDownloadProgressInfo, JSONObject paramJSONObject)
  {
    // When the caller passes an object, the fields are added into it and that same instance is
    // returned; otherwise a new object is created.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Fields equal to zero are skipped, so a zeroed model produces an empty object. NaN compares
    // unequal to 0.0, so a progress left NaN by parseFields still reaches putValue.
    if (paramDownloadProgressInfo.progress != 0.0D) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 230), paramDownloadProgressInfo.progress);
    }
    if (paramDownloadProgressInfo.status != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 222), paramDownloadProgressInfo.status);
    }
    if (paramDownloadProgressInfo.totalBytes != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 248), paramDownloadProgressInfo.totalBytes);
    }
    if (paramDownloadProgressInfo.soFarBytes != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 40), paramDownloadProgressInfo.soFarBytes);
    }
    if (paramDownloadProgressInfo.speed != 0.0D) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 187), paramDownloadProgressInfo.speed);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((DownloadProgressInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((DownloadProgressInfo)paramJsonModel, paramJSONObject);
  }
}
