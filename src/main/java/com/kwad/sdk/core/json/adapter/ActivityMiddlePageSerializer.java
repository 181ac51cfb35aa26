/*
 * Converts an AdMatrixInfo.ActivityMiddlePageInfo to and from a JSONObject through the
 * JsonConverter interface. Both public methods cast the generic JsonModel and hand off to a
 * private static helper. The only field carried is the boolean showHeaderBar.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActivityMiddlePageSerializer
  implements JsonConverter
{
  private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo paramActivityMiddlePageInfo, JSONObject paramJSONObject)
  {
    // A null source leaves the model untouched, so showHeaderBar keeps whatever value it already
    // had.
    if (paramJSONObject == null) {
      return;
    }
    paramActivityMiddlePageInfo.showHeaderBar = paramJSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[0], 91));
  }
  
  private static JSONObject buildJson(AdMatrixInfo.ActivityMiddlePageInfo paramActivityMiddlePageInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Only true is written. False is left out, and optBoolean returns false for a missing key, so
    // both states survive a round trip.
    if (paramActivityMiddlePageInfo.showHeaderBar) {
      JsonUtils.putValue(localJSONObject, com.app.util.StringDecoder.decodeString(new byte[0], 58), paramActivityMiddlePageInfo.showHeaderBar);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((AdMatrixInfo.ActivityMiddlePageInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((AdMatrixInfo.ActivityMiddlePageInfo)paramJsonModel, paramJSONObject);
  }
}
