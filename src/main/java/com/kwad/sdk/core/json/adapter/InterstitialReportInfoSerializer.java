/*
 * Copies an InterstitialReportInfo between the model and a JSONObject. The report holds status and
 * type codes, timings, download figures, a creative id, a video url and duration, AB parameters,
 * click types and a visible percentage. parseJson and toJson cast the JsonModel to
 * InterstitialReportInfo and delegate to two static helpers that share no state. parseFields
 * assigns each field from its key, using the opt getter that matches the field's type. buildJson
 * writes only the fields that differ from their default. Every key string comes from
 * StringDecoder.decodeString at the call site.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class InterstitialReportInfoSerializer
  implements JsonConverter
{
  /**
   * Fills the report in place. Absent int and long keys give 0, absent strings give "", and the
   * absent double gives NaN.
   */
  private static void parseFields(InterstitialReportInfo paramInterstitialReportInfo, JSONObject paramJSONObject)
  {
    // A null source returns before any assignment, so the report keeps all its earlier values.
    if (paramJSONObject == null) {
      return;
    }
    // optInt and optLong also coerce numeric strings, and they return 0 when the value cannot be
    // converted. A malformed entry therefore reads the same as a missing one.
    paramInterstitialReportInfo.status = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 231));
    paramInterstitialReportInfo.type = paramJSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[0], 205));
    paramInterstitialReportInfo.loadDataTime = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 118));
    paramInterstitialReportInfo.renderDuration = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 85));
    paramInterstitialReportInfo.renderType = paramJSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[0], 4));
    paramInterstitialReportInfo.expectedRenderType = paramJSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[0], 69));
    paramInterstitialReportInfo.materialType = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 253));
    paramInterstitialReportInfo.downloadDuration = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 81));
    paramInterstitialReportInfo.downloadType = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 104));
    paramInterstitialReportInfo.downloadSize = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 240));
    paramInterstitialReportInfo.creativeId = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 6));
    paramInterstitialReportInfo.videoUrl = paramJSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[0], 66));
    // optString returns the string "null" for a JSON null, and this is replaced by an empty
    // string. That keeps the field non-null for the empty check in buildJson.
    if (JSONObject.NULL.toString().equals(paramInterstitialReportInfo.videoUrl)) {
      paramInterstitialReportInfo.videoUrl = "";
    }
    paramInterstitialReportInfo.videoDuration = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 136));
    paramInterstitialReportInfo.playStartedDuration = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 146));
    paramInterstitialReportInfo.abParams = paramJSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[0], 209));
    // abParams gets the same treatment, so a JSON null and a missing key both end up as "".
    if (JSONObject.NULL.toString().equals(paramInterstitialReportInfo.abParams)) {
      paramInterstitialReportInfo.abParams = "";
    }
    // These click and callback type fields are read as long, unlike status and type above, which
    // use int. Values beyond the int range are therefore kept.
    paramInterstitialReportInfo.actionType = paramJSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[0], 124));
    paramInterstitialReportInfo.callbackType = paramJSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[0], 73));
    paramInterstitialReportInfo.clickSceneType = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 27));
    paramInterstitialReportInfo.itemClickType = paramJSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[0], 103));
    // visiblePercent is the only double, so a missing key leaves NaN here rather than 0.
    paramInterstitialReportInfo.visiblePercent = paramJSONObject.optDouble(StringDecoder.decodeString(new byte[0], 180));
  }
  
  /**
   * Returns the given object with fields added, or a new object when null is passed. Existing keys
   * that are not rewritten keep their values.
   */
  private static JSONObject buildJson(InterstitialReportInfo paramInterstitialReportInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Each check skips the default value for its type, so a report parsed from an empty object
    // writes nothing back. For example, status 0 is left out while status 2 is written.
    if (paramInterstitialReportInfo.status != 0) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 143), paramInterstitialReportInfo.status);
    }
    if (paramInterstitialReportInfo.type != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 3), paramInterstitialReportInfo.type);
    }
    if (paramInterstitialReportInfo.loadDataTime != 0L) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 35), paramInterstitialReportInfo.loadDataTime);
    }
    if (paramInterstitialReportInfo.renderDuration != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 194), paramInterstitialReportInfo.renderDuration);
    }
    if (paramInterstitialReportInfo.renderType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 12), paramInterstitialReportInfo.renderType);
    }
    if (paramInterstitialReportInfo.expectedRenderType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 183), paramInterstitialReportInfo.expectedRenderType);
    }
    if (paramInterstitialReportInfo.materialType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 144), paramInterstitialReportInfo.materialType);
    }
    if (paramInterstitialReportInfo.downloadDuration != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 52), paramInterstitialReportInfo.downloadDuration);
    }
    if (paramInterstitialReportInfo.downloadType != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 70), paramInterstitialReportInfo.downloadType);
    }
    if (paramInterstitialReportInfo.downloadSize != 0L) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 163), paramInterstitialReportInfo.downloadSize);
    }
    if (paramInterstitialReportInfo.creativeId != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 20), paramInterstitialReportInfo.creativeId);
    }
    // Strings are written only when they are neither null nor empty, mirroring the empty string
    // that parseFields stores for a missing or null value.
    if ((paramInterstitialReportInfo.videoUrl != null) && (!paramInterstitialReportInfo.videoUrl.equals(""))) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 230), paramInterstitialReportInfo.videoUrl);
    }
    if (paramInterstitialReportInfo.videoDuration != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 184), paramInterstitialReportInfo.videoDuration);
    }
    if (paramInterstitialReportInfo.playStartedDuration != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 41), paramInterstitialReportInfo.playStartedDuration);
    }
    if ((paramInterstitialReportInfo.abParams != null) && (!paramInterstitialReportInfo.abParams.equals(""))) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 97), paramInterstitialReportInfo.abParams);
    }
    if (paramInterstitialReportInfo.actionType != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 184), paramInterstitialReportInfo.actionType);
    }
    if (paramInterstitialReportInfo.callbackType != 0L) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 104), paramInterstitialReportInfo.callbackType);
    }
    if (paramInterstitialReportInfo.clickSceneType != 0L) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 24), paramInterstitialReportInfo.clickSceneType);
    }
    if (paramInterstitialReportInfo.itemClickType != 0L) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 39), paramInterstitialReportInfo.itemClickType);
    }
    // NaN is unequal to 0.0, so a visiblePercent left NaN by parseFields passes this test and
    // reaches putValue.
    if (paramInterstitialReportInfo.visiblePercent != 0.0D) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 47), paramInterstitialReportInfo.visiblePercent);
    }
    return localJSONObject;
  }

  /**
   * The cast throws ClassCastException if a different JsonModel subtype is passed.
   */
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((InterstitialReportInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((InterstitialReportInfo)paramJsonModel, paramJSONObject);
  }
}
