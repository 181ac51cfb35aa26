/*
 * Moves the title, desc, icon and url strings of a PageInfo2 between the object and a JSONObject.
 * The builder skips any of the four that is null or "". The parser always assigns all four,
 * falling back to "" when a key is missing or holds JSON null. For example, a PageInfo2 with only
 * url set serializes to one entry, and parsing it back yields title, desc and icon as "" instead
 * of null.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.cache.model.PageInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewInfoJsonParser2 implements JsonConverter {

  /**
   * Entries go into the passed object when one is given, and that same instance is returned.
   */
  private static JSONObject buildStrings(PageInfo2 webViewInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (webViewInfo.title != null && (!webViewInfo.title.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 224), webViewInfo.title);
    }
    if (webViewInfo.desc != null && (!webViewInfo.desc.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 1), webViewInfo.desc);
    }
    if (webViewInfo.icon != null && (!webViewInfo.icon.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 2), webViewInfo.icon);
    }
    if (webViewInfo.url != null && (!webViewInfo.url.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 151), webViewInfo.url);
    }
    return json;
  }

  /**
   * With a null json the method returns before any field changes, so the earlier values stay.
   */
  private static void parseStrings(PageInfo2 webViewInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    webViewInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 165));
    // optString returns "null" for a JSON null; store it as empty
    if (JSONObject.NULL.toString().equals(webViewInfo.title)) {
      webViewInfo.title = "";
    }
    webViewInfo.desc = json.optString(StringDecoder.decodeString(new byte[]{}, 206));
    if (JSONObject.NULL.toString().equals(webViewInfo.desc)) {
      webViewInfo.desc = "";
    }
    webViewInfo.icon = json.optString(StringDecoder.decodeString(new byte[]{}, 102));
    if (JSONObject.NULL.toString().equals(webViewInfo.icon)) {
      webViewInfo.icon = "";
    }
    webViewInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 223));
    if (JSONObject.NULL.toString().equals(webViewInfo.url)) {
      webViewInfo.url = "";
    }
  }

  /**
   * Casting to PageInfo2 means any other JsonModel type throws ClassCastException.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseStrings((PageInfo2) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildStrings((PageInfo2) jsonModel, json);
  }
}
