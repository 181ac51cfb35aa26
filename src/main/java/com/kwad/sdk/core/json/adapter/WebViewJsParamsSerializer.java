/*
 * Converts WebViewJsParams, whose one field is the string value, to and from a JSONObject. The
 * interface methods cast the model and hand off to two static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.WebViewJsParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class WebViewJsParamsSerializer
  implements JsonConverter
{
  private static void parseFields(WebViewJsParams paramWebViewJsParams, JSONObject paramJSONObject)
  {
    // With a null source, value keeps its previous contents instead of being cleared.
    if (paramJSONObject == null) {
      return;
    }
    paramWebViewJsParams.value = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 201));
    // optString yields "null" for a JSON null. Turning it into "" means buildJson then omits the
    // key.
    if (JSONObject.NULL.toString().equals(paramWebViewJsParams.value)) {
      paramWebViewJsParams.value = "";
    }
  }
  
  private static JSONObject buildJson(WebViewJsParams paramWebViewJsParams, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    // A caller-supplied object is filled and returned as the same instance, so entries already in
    // it are kept.
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if ((paramWebViewJsParams.value != null) && (!paramWebViewJsParams.value.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 72), paramWebViewJsParams.value);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((WebViewJsParams)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((WebViewJsParams)paramJsonModel, paramJSONObject);
  }
}
