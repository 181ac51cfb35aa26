/*
 * Moves the two button titles of a LiveReservationPlayEndInfo between the model and a JSONObject,
 * under keys produced by StringDecoder. Reading substitutes a decoded default text for each absent
 * title. Writing puts both titles without any empty check.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveReservationPlayEndInfoJsonParser implements JsonConverter {
  private static void readFields(LiveReservationPlayEndInfo instance, JSONObject json) {
    if (json == null) return;
    // The second argument is the fallback that optString returns when the key is missing. new
    // String wraps the decoded text in a fresh String instance.
    instance.detailBtnTitle = json.optString(StringDecoder.decodeString(new byte[]{},54),new String(StringDecoder.decodeString(new byte[]{},124)));
    instance.reservationBtnTitle = json.optString(StringDecoder.decodeString(new byte[]{},108),new String(StringDecoder.decodeString(new byte[]{},72)));
  }

  private static JSONObject writeFields(LiveReservationPlayEndInfo instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // An empty or null title is handed to putValue as it is.
    JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},170), instance.detailBtnTitle);
    JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},234), instance.reservationBtnTitle);
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    LiveReservationPlayEndInfoJsonParser.readFields((LiveReservationPlayEndInfo)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return LiveReservationPlayEndInfoJsonParser.writeFields((LiveReservationPlayEndInfo)instance, json);
  }
}
