/*
 * Serializes the three IpInfo lists of an HttpDnsInfo (recommend, backup and other) into a
 * JSONObject and rebuilds them from one. Unlike the string parsers beside it, toJson writes each
 * list without a null or empty check. parseJson replaces all three lists whenever the object is
 * non-null.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoJsonParser implements JsonConverter {

  private static JSONObject buildHttpDns(HttpDnsInfo httpDnsInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 237), httpDnsInfo.recommendList);
    JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 82), httpDnsInfo.backUpList);
    JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 6), httpDnsInfo.otherList);
    return json;
  }

  /**
   * With a null object the method returns before touching any list, so the earlier lists survive.
   */
  private static void parseHttpDns(HttpDnsInfo httpDnsInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // A fresh list is assigned even when the array is missing, so an absent key yields an empty
    // list instead of keeping the old contents.
    httpDnsInfo.recommendList = new ArrayList();
    JSONArray recommendArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 251));
    int i = 0;
    if (recommendArray != null) {
      for (int recommendIndex = 0; recommendIndex < recommendArray.length(); recommendIndex++) {
        HttpDnsInfo.IpInfo recommendInfo = new HttpDnsInfo.IpInfo();
        // Each element is passed to IpInfo.parseJson as optJSONObject returns it, which is null
        // for an element that is not an object.
        recommendInfo.parseJson(recommendArray.optJSONObject(recommendIndex));
        httpDnsInfo.recommendList.add(recommendInfo);
      }
    }
    httpDnsInfo.backUpList = new ArrayList();
    JSONArray backUpArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 99));
    if (backUpArray != null) {
      for (int backUpIndex = 0; backUpIndex < backUpArray.length(); backUpIndex++) {
        HttpDnsInfo.IpInfo backUpInfo = new HttpDnsInfo.IpInfo();
        backUpInfo.parseJson(backUpArray.optJSONObject(backUpIndex));
        httpDnsInfo.backUpList.add(backUpInfo);
      }
    }
    httpDnsInfo.otherList = new ArrayList();
    JSONArray otherArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 78));
    if (otherArray != null) {
      // This is the same walk as the loops above, using the counter i declared earlier. Only this
      // loop uses i and it starts at 0, so a 3-element array is read at indices 0, 1 and 2.
      while (i < otherArray.length()) {
        HttpDnsInfo.IpInfo otherInfo = new HttpDnsInfo.IpInfo();
        otherInfo.parseJson(otherArray.optJSONObject(i));
        httpDnsInfo.otherList.add(otherInfo);
        i++;
      }
    }
  }

  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject json) {
    parseHttpDns((HttpDnsInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
    return buildHttpDns((HttpDnsInfo) jsonModel, json);
  }
}
