/*
 * Moves a matrix template description between its model and JSON: the template location, a version
 * string, a numeric version code and a checksum text. Parsing fills the existing model with
 * org.json defaults and turns JSON null strings into empty text. Serializing adds only the fields
 * that are set. The two d_2 overrides cast the generic model and delegate, so any other model type
 * raises a ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.x;

import org.json.JSONObject;

public final class gt implements d_2 {
  /**
   * Returns at once on a null object, so the model keeps its previous values rather than being
   * cleared.
   */
  private static void a(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
    if (json == null) {
      return;
    }
    matrixTemplate.templateUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 45));
    if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
      matrixTemplate.templateUrl = "";
    }
    matrixTemplate.templateVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 131));
    if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
      matrixTemplate.templateVersion = "";
    }
    // The version code is read with optLong. An absent or non-numeric entry gives 0, which the
    // writer then treats as unset.
    matrixTemplate.templateVersionCode = json.optLong(StringDecoder.decodeString(new byte[]{}, 242));
    matrixTemplate.templateMd5 = json.optString(StringDecoder.decodeString(new byte[]{}, 141));
    if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
      matrixTemplate.templateMd5 = "";
    }
  }

  /**
   * Builds on the given object, or a new one when null is passed, and returns it. A template with
   * only templateVersionCode 3 set yields a single entry.
   */
  private static JSONObject b(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 59), matrixTemplate.templateUrl);
    }
    if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals("")) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 138), matrixTemplate.templateVersion);
    }
    if (matrixTemplate.templateVersionCode != 0) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 228), matrixTemplate.templateVersionCode);
    }
    // Each string is tested for null before equals so that an unset field does not throw.
    if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 101), matrixTemplate.templateMd5);
    }
    return json;
  }

  @Override
  public final void a(b_2 jsonModel, JSONObject json) {
    a((AdMatrixInfo.MatrixTemplate) jsonModel, json);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json) {
    return b((AdMatrixInfo.MatrixTemplate) jsonModel, json);
  }
}
