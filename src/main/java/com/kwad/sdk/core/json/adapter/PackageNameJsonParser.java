/*
 * Reads and writes the single packageName string of a PackageInfo2 as a JSONObject entry. toJson
 * leaves the entry out when the name is null or "". parseJson sets the name to "" when the key is
 * missing or holds JSON null.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.PackageHandler.PackageInfo2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageNameJsonParser implements JsonConverter {

  /**
   * Passing an existing object adds the entry to it and returns the same instance.
   */
  private static JSONObject buildPackageName(PackageInfo2 packageInfo2, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (packageInfo2.packageName != null && (!packageInfo2.packageName.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 131), packageInfo2.packageName);
    }
    return json;
  }

  /**
   * A null json returns with the name untouched.
   */
  private static void parsePackageName(PackageInfo2 packageInfo2, JSONObject json) {
    if (json == null) {
      return;
    }
    packageInfo2.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 158));
    // optString returns "null" for a JSON null; store it as empty
    if (JSONObject.NULL.toString().equals(packageInfo2.packageName)) {
      packageInfo2.packageName = "";
    }
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parsePackageName((PackageInfo2) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildPackageName((PackageInfo2) jsonModel, json);
  }
}
