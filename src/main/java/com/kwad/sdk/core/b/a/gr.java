/*
 * Converts a material size model with a width and a height to and from JSON, casting the generic
 * model and delegating as the other d_2 converters here do.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.x;

import org.json.JSONObject;

public final class gr implements d_2 {
  /**
   * Missing or non-numeric entries set a dimension to 0. A null object leaves both dimensions
   * untouched.
   */
  private static void a(AdInfo.MaterialSize materialSize, JSONObject json) {
    if (json == null) {
      return;
    }
    materialSize.width = json.optInt(StringDecoder.decodeString(new byte[]{}, 87));
    materialSize.height = json.optInt(StringDecoder.decodeString(new byte[]{}, 220));
  }

  /**
   * Zero means unset, so a 1080 by 0 size writes only the width entry into the given or newly
   * created object.
   */
  private static JSONObject b(AdInfo.MaterialSize materialSize, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (materialSize.width != 0) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 38), materialSize.width);
    }
    if (materialSize.height != 0) {
      x.putValue(json, StringDecoder.decodeString(new byte[]{}, 210), materialSize.height);
    }
    return json;
  }

  @Override
  public final void a(b_2 jsonModel, JSONObject json) {
    a((AdInfo.MaterialSize) jsonModel, json);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json) {
    return b((AdInfo.MaterialSize) jsonModel, json);
  }
}
