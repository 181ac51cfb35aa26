/*
 * Maps HttpDnsInfo.IpInfo, an ip string and an integer weight, to and from a JSONObject. The
 * JsonConverter methods cast the model and delegate to two static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class HttpDnsIpInfoSerializer
  implements JsonConverter
{
  private static void parseFields(HttpDnsInfo.IpInfo paramIpInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramIpInfo.ip = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 223));
    // optString returns the text "null" for a JSON null value, so that text is turned into an
    // empty string. An ip literally spelled "null" is cleared the same way.
    if (JSONObject.NULL.toString().equals(paramIpInfo.ip)) {
      paramIpInfo.ip = "";
    }
    paramIpInfo.weight = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 5));
  }
  
  private static JSONObject buildJson(HttpDnsInfo.IpInfo paramIpInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // A null ip and an empty ip are both left out, matching the empty string that parsing gives
    // for a missing key.
    if ((paramIpInfo.ip != null) && (!paramIpInfo.ip.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 89), paramIpInfo.ip);
    }
    // A weight of zero is omitted, and optInt returns zero for a missing key, so zero round-trips
    // as absent.
    if (paramIpInfo.weight != 0) {
      JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 8), paramIpInfo.weight);
    }
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((HttpDnsInfo.IpInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return buildJson((HttpDnsInfo.IpInfo)paramJsonModel, paramJSONObject);
  }
}
