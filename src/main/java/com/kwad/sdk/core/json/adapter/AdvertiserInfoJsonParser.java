/*
 * Maps AdInfo.AdvertiserInfo between JSON and its fields in both directions, with the interface
 * methods casting the JsonModel and forwarding to static helpers. Parsing reads each field with
 * the opt* getters, so absent keys leave 0, false or an empty string, and it turns the literal
 * text of JSONObject.NULL into an empty string. Serializing skips every field still at such a
 * default, so the output carries only values that were set. Passing any other model type makes the
 * cast throw ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdvertiserInfoJsonParser implements JsonConverter {
  @Override
  public final void fillFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson((AdInfo.AdvertiserInfo) jsonModel, jsonObject);
  }

  private static void fillFromJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jsonObject) {
    // A null source leaves the model untouched, keeping whatever values it already held.
    if (jsonObject == null) {
      return;
    }
    advertiserInfo.userId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 137));
    advertiserInfo.userName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 159));
    // optString renders a JSON null as the text "null"; comparing against
    // JSONObject.NULL.toString() replaces it with "" so callers never see that placeholder. The
    // same check follows every string field below.
    if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
      advertiserInfo.userName = "";
    }
    advertiserInfo.rawUserName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 179));
    if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
      advertiserInfo.rawUserName = "";
    }
    advertiserInfo.userGender = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 120));
    if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
      advertiserInfo.userGender = "";
    }
    advertiserInfo.portraitUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 216));
    if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
      advertiserInfo.portraitUrl = "";
    }
    advertiserInfo.adAuthorText = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 90));
    if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
      advertiserInfo.adAuthorText = "";
    }
    advertiserInfo.authorIconGuide = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 59));
    if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
      advertiserInfo.authorIconGuide = "";
    }
    // optBoolean yields false and optInt yields 0 when the key is missing or not convertible, so
    // an unfollowed advertiser with no fans cannot be told apart from absent data.
    advertiserInfo.followed = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 52));
    advertiserInfo.fansCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 196));
    advertiserInfo.brief = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 234));
    if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
      advertiserInfo.brief = "";
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((AdInfo.AdvertiserInfo) jsonModel, jsonObject);
  }

  private static JSONObject toJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jsonObject) {
    // Without a target object a new one is built; otherwise the caller's object is filled and
    // returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (advertiserInfo.userId != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 113), advertiserInfo.userId);
    }
    String userName = advertiserInfo.userName;
    // Null and empty strings are both treated as unset and omitted, mirroring the "" that parsing
    // produces for missing values.
    if (userName != null && !userName.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 30), advertiserInfo.userName);
    }
    String rawUserName = advertiserInfo.rawUserName;
    if (rawUserName != null && !rawUserName.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 76), advertiserInfo.rawUserName);
    }
    String userGender = advertiserInfo.userGender;
    if (userGender != null && !userGender.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 154), advertiserInfo.userGender);
    }
    String portraitUrl = advertiserInfo.portraitUrl;
    if (portraitUrl != null && !portraitUrl.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 69), advertiserInfo.portraitUrl);
    }
    String adAuthorText = advertiserInfo.adAuthorText;
    if (adAuthorText != null && !adAuthorText.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 222), advertiserInfo.adAuthorText);
    }
    String authorIconGuide = advertiserInfo.authorIconGuide;
    if (authorIconGuide != null && !authorIconGuide.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 189), advertiserInfo.authorIconGuide);
    }
    // Only true is written, so false and absence look the same to a reader of the output.
    if (advertiserInfo.followed) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 90), advertiserInfo.followed);
    }
    if (advertiserInfo.fansCount != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 142), advertiserInfo.fansCount);
    }
    String brief = advertiserInfo.brief;
    if (brief != null && !brief.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 76), advertiserInfo.brief);
    }
    return jsonObject;
  }
}
