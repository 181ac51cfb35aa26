/*
 * Reads and writes a matrix tag model (a style id, a type text and a hide flag) as JSON. The d_2
 * overrides cast the generic model to AdMatrixInfo.MatrixTag and delegate to the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.x;

import org.json.JSONObject;

public final class gs implements d_2 {
  /**
   * A null object leaves the tag unchanged. Otherwise, absent entries give styleId 0, an empty
   * type and isHide false.
   */
  private static void a(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
    if (json == null) {
      return;
    }
    matrixTag.styleId = json.optInt(StringDecoder.decodeString(new byte[]{}, 114));
    matrixTag.type = json.optString(StringDecoder.decodeString(new byte[]{}, 205));
    if (JSONObject.NULL.toString().equals(matrixTag.type)) {
      matrixTag.type = "";
    }
    // optBoolean also accepts the strings true and false in any letter case, and falls back to
    // false for anything else.
    matrixTag.isHide = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 16));
  }

  private static JSONObject b(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (matrixTag.styleId != 0) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 101), matrixTag.styleId);
    }
    if (matrixTag.type != null && !matrixTag.type.equals("")) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 79), matrixTag.type);
    }
    // The flag is written only when true, so a tag that is not hidden adds no entry for it.
    if (matrixTag.isHide) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 79), matrixTag.isHide);
    }
    return json;
  }

  @Override
  public final void a(b_2 jsonModel, JSONObject json) {
    a((AdMatrixInfo.MatrixTag) jsonModel, json);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json) {
    return b((AdMatrixInfo.MatrixTag) jsonModel, json);
  }
}
