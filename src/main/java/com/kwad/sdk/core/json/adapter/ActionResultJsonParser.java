/*
 * Converts an ActionResult to and from a JSONObject through the JsonConverter interface: the
 * public methods cast the generic JsonModel and delegate to typed static helpers. Reading copies
 * two integers, with missing keys yielding 0. Writing emits only the non-zero ones, so a result
 * whose fields are both zero serializes to an empty object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.jshandler.StatusHandler.ActionResult;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ActionResultJsonParser implements JsonConverter {
  @Override
  public final void fillFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson((ActionResult) jsonModel, jsonObject);
  }

  private static void fillFromJson(ActionResult actionResult, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    actionResult.id = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 13));
    actionResult.status = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 177));
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((ActionResult) jsonModel, jsonObject);
  }

  private static JSONObject toJson(ActionResult actionResult, JSONObject jsonObject) {
    // A null target gets a fresh object; otherwise values are added into the caller's object,
    // which is also what is returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (actionResult.id != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 125), actionResult.id);
    }
    if (actionResult.status != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 24), actionResult.status);
    }
    return jsonObject;
  }
}
