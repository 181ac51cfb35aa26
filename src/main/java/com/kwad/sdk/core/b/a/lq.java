/*
 * Maps a widget ad info model to and from JSON. The public a casts the generic model and fills its
 * icon, five labels and type from an object. The public b casts it and writes those fields back
 * into a given or new object. Parsing with a null object leaves the model untouched, and a missing
 * type leaves the value 0, which b in turn omits.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;


import org.json.JSONObject;

public final class lq
  implements d_2
{
  private static void a(AdStyleInfo.PlayDetailInfo.WidgetAdInfo paramWidgetAdInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramWidgetAdInfo.widgetAdIcon = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 80));
    // optString yields the text "null" for a JSON null value
    if (JSONObject.NULL.toString().equals(paramWidgetAdInfo.widgetAdIcon)) {
      paramWidgetAdInfo.widgetAdIcon = "";
    }
    // Each label falls back to its own default text when its key is absent, so after a call with a
    // non-null object every label holds text.
    paramWidgetAdInfo.downloadStartLabel = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 228), new String(StringDecoder.decodeString(new byte[0], 97)));
    paramWidgetAdInfo.downloadOngoingLabel = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 205), new String(StringDecoder.decodeString(new byte[0], 87)));
    paramWidgetAdInfo.downloadResumeLabel = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 145), new String(StringDecoder.decodeString(new byte[0], 60)));
    paramWidgetAdInfo.installAppLabel = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 225), new String(StringDecoder.decodeString(new byte[0], 67)));
    paramWidgetAdInfo.openAppLabel = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 209), new String(StringDecoder.decodeString(new byte[0], 205)));
    // optInt returns 0 for a missing or non-numeric key, the same value b treats as unset.
    paramWidgetAdInfo.type = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 12));
  }
  
  /**
   * Returns the same instance the caller passed, or a new object when it was null.
   */
  private static JSONObject b(AdStyleInfo.PlayDetailInfo.WidgetAdInfo paramWidgetAdInfo, JSONObject paramJSONObject)
  {
    Object localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    // A null or empty icon adds no key, which matches the parse step that turns a JSON null icon
    // into an empty string.
    if ((paramWidgetAdInfo.widgetAdIcon != null) && (!paramWidgetAdInfo.widgetAdIcon.equals(""))) {
      com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 24), paramWidgetAdInfo.widgetAdIcon);
    }
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 137), paramWidgetAdInfo.downloadStartLabel);
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 22), paramWidgetAdInfo.downloadOngoingLabel);
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 142), paramWidgetAdInfo.downloadResumeLabel);
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 62), paramWidgetAdInfo.installAppLabel);
    com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 66), paramWidgetAdInfo.openAppLabel);
    // A zero type is left out; for example, a model parsed from JSON with no type key holds 0 and
    // gets no type key here.
    if (paramWidgetAdInfo.type != 0) {
      com.kwad.sdk.utils.x.putValue((JSONObject)localObject, StringDecoder.decodeString(new byte[0], 226), paramWidgetAdInfo.type);
    }
    return (JSONObject)localObject;
  }
  
  /**
   * Entry point for parsing; the model must be a WidgetAdInfo or the cast throws
   * ClassCastException.
   */
  @Override
  public final void a(b_2 paramModel, JSONObject paramJSONObject)
  {
    a((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)paramModel, paramJSONObject);
  }
  
  /**
   * Entry point for serialization, with the same cast requirement as a.
   */
  @Override
  public final JSONObject b(b_2 paramModel, JSONObject paramJSONObject)
  {
    return b((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)paramModel, paramJSONObject);
  }
}
