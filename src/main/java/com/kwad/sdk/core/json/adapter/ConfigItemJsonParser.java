/*
 * Converts the key and value strings of a HolderConfigItem.ConfigItemInfo to and from a JSONObject
 * through the JsonConverter interface. toJson writes only the non-empty fields. parseJson always
 * fills both fields, so a field that was null before a round trip comes back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.HolderConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigItemJsonParser implements JsonConverter {

  /**
   * When the caller passes an object, the fields are added next to its existing entries and that
   * same instance is returned. A null or "" key or value is left out rather than written.
   */
  private static JSONObject buildConfigItem(HolderConfigItem.ConfigItemInfo configItemInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (configItemInfo.key != null && (!configItemInfo.key.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 36), configItemInfo.key);
    }
    if (configItemInfo.value != null && (!configItemInfo.value.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 106), configItemInfo.value);
    }
    return json;
  }

  /**
   * A null object leaves the item unchanged. A missing key gives "" from optString.
   */
  private static void parseConfigItem(HolderConfigItem.ConfigItemInfo configItemInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    configItemInfo.key = json.optString(StringDecoder.decodeString(new byte[]{}, 203));
    // optString returns "null" for a JSON null; store it as empty
    if (JSONObject.NULL.toString().equals(configItemInfo.key)) {
      configItemInfo.key = "";
    }
    configItemInfo.value = json.optString(StringDecoder.decodeString(new byte[]{}, 187));
    if (JSONObject.NULL.toString().equals(configItemInfo.value)) {
      configItemInfo.value = "";
    }
  }

  /**
   * The cast means any model other than ConfigItemInfo fails with ClassCastException before any
   * field is read.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseConfigItem((HolderConfigItem.ConfigItemInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildConfigItem((HolderConfigItem.ConfigItemInfo) jsonModel, json);
  }
}
