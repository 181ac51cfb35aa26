/*
 * Converts the visibility int of a ViewVisibilityInfo to and from a JSONObject. A visibility of 0
 * is never written, and parseJson assigns 0 when the key is missing, so 0 round-trips as an absent
 * entry.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.VisibilityHandler.ViewVisibilityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VisibilityJsonParser implements JsonConverter {

  /**
   * The JSONObject parameter named visibility is the output container. When it is null a new one
   * is made; otherwise the entry is added to it and it is returned.
   */
  private static JSONObject buildVisibility(ViewVisibilityInfo viewVisibilityInfo, JSONObject visibility) {
    if (visibility == null) {
      visibility = new JSONObject();
    }
    if (viewVisibilityInfo.visibility != 0) {
      JsonUtils.putValue(visibility, StringDecoder.decodeString(new byte[]{}, 195), viewVisibilityInfo.visibility);
    }
    return visibility;
  }

  private static void parseVisibility(ViewVisibilityInfo viewVisibilityInfo, JSONObject json) {
    // The field keeps its old value when no object is given.
    if (json == null) {
      return;
    }
    viewVisibilityInfo.visibility = json.optInt(StringDecoder.decodeString(new byte[]{}, 196));
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseVisibility((ViewVisibilityInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject visibility) {
    return buildVisibility((ViewVisibilityInfo) jsonModel, visibility);
  }
}
