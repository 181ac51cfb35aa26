/*
 * Converts an AdInfo.AdBaseInfo to and from a JSONObject, field by field, with every key produced
 * by StringDecoder.decodeString. The two public overrides cast their b_2 argument to
 * AdInfo.AdBaseInfo and hand it to private static overloads with the same names. The a overload
 * reads JSON into the object's fields and the b overload writes them out. Reading turns JSON nulls
 * in string fields into empty strings, rebuilds the image list and nested objects, and uses
 * defaults for missing keys. Writing leaves out fields holding 0, false, null or "", because
 * reading those back from a missing key gives the same defaults. Both work in place on the objects
 * they are given.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.x;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so each call works only on its arguments and nothing carries over between
 * calls.
 */
public final class j implements d_2 {
  /**
   * Fills adBaseInfo from jsonObject with one key per field, overwriting each field it reaches.
   * Absent keys give the opt defaults of 0, "" or false, except where an explicit fallback is
   * passed. On a null object it returns before touching anything, so every field, including the
   * image list and nested objects, keeps what it held.
   */
  private static void a(final AdInfo.AdBaseInfo adBaseInfo, JSONObject jsonObject) {

    if (jsonObject == null) {
      return;
    }
    // optLong gives 0 when the key is missing or its value cannot be read as a number, which is
    // the same value b treats as unset and leaves out.
    adBaseInfo.creativeId = jsonObject.optLong(StringDecoder.decodeString(new byte[] { }, 131));

    adBaseInfo.adSourceType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 13));
    adBaseInfo.liveStreamId = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 103));
    // optString returns the text form of the value, so a JSON null arrives as the word null rather
    // than as a missing value. Mapping it to "" here and for each string field below lets b skip
    // the field on write instead of writing that word back out.
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.liveStreamId)) {
      adBaseInfo.liveStreamId = "";
    }

    adBaseInfo.roiType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 89));

    adBaseInfo.liveDisplayWatchingCount = jsonObject.optLong(StringDecoder.decodeString(new byte[] { }, 81));

    adBaseInfo.universeLiveType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 10));

    adBaseInfo.viewCount = jsonObject.optLong(StringDecoder.decodeString(new byte[] { }, 137));

    adBaseInfo.sdkExtraData = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 235));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.sdkExtraData)) {
      adBaseInfo.sdkExtraData = "";
    }

    adBaseInfo.adDescription = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 226));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.adDescription)) {
      adBaseInfo.adDescription = "";
    }

    adBaseInfo.installAppLabel = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 177));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.installAppLabel)) {
      adBaseInfo.installAppLabel = "";
    }

    adBaseInfo.openAppLabel = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 153));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.openAppLabel)) {
      adBaseInfo.openAppLabel = "";
    }

    adBaseInfo.adMarkIcon = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 254));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.adMarkIcon)) {
      adBaseInfo.adMarkIcon = "";
    }

    adBaseInfo.adGrayMarkIcon = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 171));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.adGrayMarkIcon)) {
      adBaseInfo.adGrayMarkIcon = "";
    }

    adBaseInfo.adSourceDescription = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 36));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.adSourceDescription)) {
      adBaseInfo.adSourceDescription = "";
    }

    adBaseInfo.adOperationType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 26));

    adBaseInfo.adActionDescription = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 226));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.adActionDescription)) {
      adBaseInfo.adActionDescription = "";
    }

    adBaseInfo.adActionBarColor = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 62));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.adActionBarColor)) {
      adBaseInfo.adActionBarColor = "";
    }

    adBaseInfo.adShowDuration = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 192));

    adBaseInfo.appName = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 104));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appName)) {
      adBaseInfo.appName = "";
    }

    adBaseInfo.realAppName = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 148));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.realAppName)) {
      adBaseInfo.realAppName = "";
    }

    adBaseInfo.appIconUrl = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 126));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appIconUrl)) {
      adBaseInfo.appIconUrl = "";
    }

    adBaseInfo.appPackageName = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 120));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appPackageName)) {
      adBaseInfo.appPackageName = "";
    }

    // optInt keeps only the whole part of a fractional number, so a score sent as 4.5 is stored as
    // 4 and is later written back as 4.
    adBaseInfo.appScore = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 8));

    adBaseInfo.appDownloadCountDesc = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 18));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appDownloadCountDesc)) {
      adBaseInfo.appDownloadCountDesc = "";
    }

    adBaseInfo.appCategory = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 184));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appCategory)) {
      adBaseInfo.appCategory = "";
    }

    adBaseInfo.appVersion = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 209));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appVersion)) {
      adBaseInfo.appVersion = "";
    }

    adBaseInfo.corporationName = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 235));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.corporationName)) {
      adBaseInfo.corporationName = "";
    }

    adBaseInfo.packageSize = jsonObject.optLong(StringDecoder.decodeString(new byte[] { }, 23));

    // A fresh list replaces the old one on every read, so URLs from an earlier parse never linger.
    // When the key is missing or does not hold an array, the list stays empty rather than null.
    adBaseInfo.appImageUrl = new ArrayList<>();
    JSONArray appImageUrlJson = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[] { }, 74));
    if (appImageUrlJson != null) {
      for (int i = 0; i < appImageUrlJson.length(); i++) {
        // Each element is cast to String, so a number, nested object or JSON null inside the array
        // throws ClassCastException out of this method. The fields assigned after this point then
        // keep the values they had before the call.
        adBaseInfo.appImageUrl.add(((String) appImageUrlJson.opt(i)));
      }
    }

    adBaseInfo.appImageSize = new AdInfo.MaterialSize();
    // The previous MaterialSize is discarded first. optJSONObject gives null when the key is
    // missing or holds something other than an object, and MaterialSize.parseJson decides what
    // happens then.
    adBaseInfo.appImageSize.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] { }, 220)));

    adBaseInfo.appDescription = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 96));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.appDescription)) {
      adBaseInfo.appDescription = "";
    }

    adBaseInfo.enableSkipAd = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 79));

    // The fallbacks here and for the next three cache fields are parsed from decoded strings with
    // the Integer and Long constructors. A decoded result that is not a plain number would
    // therefore throw NumberFormatException out of this method.
    adBaseInfo.adCacheSwitch = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 112), new Integer(StringDecoder.decodeString(new byte[] { }, 91)));

    adBaseInfo.adCacheSecond = jsonObject.optLong(StringDecoder.decodeString(new byte[] { }, 129), new Long(StringDecoder.decodeString(new byte[] { }, 241)));

    adBaseInfo.adCacheStrategy = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 111), new Integer(StringDecoder.decodeString(new byte[] { }, 57)));

    adBaseInfo.adCacheSize = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 162), new Integer(StringDecoder.decodeString(new byte[] { }, 69)));

    adBaseInfo.adRolloutSize = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 167));

    adBaseInfo.skipSecond = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 231));

    adBaseInfo.ecpm = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 117));

    adBaseInfo.videoPlayedNS = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 89));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.videoPlayedNS)) {
      adBaseInfo.videoPlayedNS = "";
    }

    adBaseInfo.videoPlayedNSConfig = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 164));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.videoPlayedNSConfig)) {
      adBaseInfo.videoPlayedNSConfig = "";
    }

    adBaseInfo.productName = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 107));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.productName)) {
      adBaseInfo.productName = "";
    }

    // A new ABParams is assigned before the parse is tried, so the field is non-null from this
    // point on even when the parse throws.
    adBaseInfo.mABParams = new ABParams();
    try {
      // The AB parameters travel as a string that holds JSON text, not as a nested object. When
      // the key is absent, optString gives "", which the JSONObject constructor rejects, so a
      // missing key also ends in the catch with the fresh ABParams kept.
      adBaseInfo.mABParams.parseJson(new JSONObject((jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 247)))));
    } catch (Exception e) {
      // unparsable AB params leave the defaults in place
    }

    adBaseInfo.showUrl = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 93));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.showUrl)) {
      adBaseInfo.showUrl = "";
    }

    adBaseInfo.clickUrl = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 226));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.clickUrl)) {
      adBaseInfo.clickUrl = "";
    }

    adBaseInfo.convUrl = jsonObject.optString(StringDecoder.decodeString(new byte[] { }, 237));
    if (JSONObject.NULL.toString()
        .equals(adBaseInfo.convUrl)) {
      adBaseInfo.convUrl = "";
    }

    adBaseInfo.adAttributeType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 202));

    adBaseInfo.apiExpParam = new AdInfo.H5Config();
    // As with appImageSize, a new H5Config replaces the old one before parsing, and a missing key
    // hands null to H5Config.parseJson.
    adBaseInfo.apiExpParam.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[] { }, 115)));

    adBaseInfo.taskType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 117));

    adBaseInfo.campaignType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 160));

    adBaseInfo.itemType = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 222));

    adBaseInfo.industryFirstLevelId = jsonObject.optInt(StringDecoder.decodeString(new byte[] { }, 103));

    // optBoolean gives false for a missing key. Because b writes these two flags only when they
    // are true, a false value survives a round trip by being absent.
    adBaseInfo.extraClickReward = jsonObject.optBoolean(StringDecoder.decodeString(new byte[] { }, 77));

    adBaseInfo.enableClientProofreadTime = jsonObject.optBoolean(StringDecoder.decodeString(new byte[] { }, 60));
  }

  /**
   * Writes adBaseInfo's fields into jsonObject and returns it. A number equal to 0, a string that
   * is null or "", and a boolean that is false are left out, because a reads each back from a
   * missing key as that same value. Fields without such a check are passed on every call.
   */
  private static JSONObject b(final AdInfo.AdBaseInfo adBaseInfo,
                              JSONObject jsonObject) {
    // Replacing a null target with an empty JSONObject means this method never returns null.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // For example, a creativeId of 0 adds nothing here, and a later read of the result through a
    // sets creativeId to 0 again from the absent key.
    if (adBaseInfo.creativeId != 0L) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 239), adBaseInfo.creativeId);
    }
    if (adBaseInfo.adSourceType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 175), adBaseInfo.adSourceType);
    }
    // Both null and "" are skipped. This covers strings that a turned from a JSON null into "", so
    // such a value is left out rather than written back as the word null.
    if (adBaseInfo.liveStreamId != null && !adBaseInfo.liveStreamId.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 138), adBaseInfo.liveStreamId);
    }
    if (adBaseInfo.roiType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 196), adBaseInfo.roiType);
    }
    if (adBaseInfo.liveDisplayWatchingCount != 0L) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 180), adBaseInfo.liveDisplayWatchingCount);
    }
    if (adBaseInfo.universeLiveType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 66), adBaseInfo.universeLiveType);
    }
    if (adBaseInfo.viewCount != 0L) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 24), adBaseInfo.viewCount);
    }
    if (adBaseInfo.sdkExtraData != null && !adBaseInfo.sdkExtraData.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 113), adBaseInfo.sdkExtraData);
    }
    if (adBaseInfo.adDescription != null && !adBaseInfo.adDescription.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 255), adBaseInfo.adDescription);
    }
    if (adBaseInfo.installAppLabel != null && !adBaseInfo.installAppLabel.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 54), adBaseInfo.installAppLabel);
    }
    if (adBaseInfo.openAppLabel != null && !adBaseInfo.openAppLabel.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 237), adBaseInfo.openAppLabel);
    }
    if (adBaseInfo.adMarkIcon != null && !adBaseInfo.adMarkIcon.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 84), adBaseInfo.adMarkIcon);
    }
    if (adBaseInfo.adGrayMarkIcon != null && !adBaseInfo.adGrayMarkIcon.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 93), adBaseInfo.adGrayMarkIcon);
    }
    if (adBaseInfo.adSourceDescription != null && !adBaseInfo.adSourceDescription.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 237), adBaseInfo.adSourceDescription);
    }
    if (adBaseInfo.adOperationType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 40), adBaseInfo.adOperationType);
    }
    if (adBaseInfo.adActionDescription != null && !adBaseInfo.adActionDescription.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 173), adBaseInfo.adActionDescription);
    }
    if (adBaseInfo.adActionBarColor != null && !adBaseInfo.adActionBarColor.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 42), adBaseInfo.adActionBarColor);
    }
    if (adBaseInfo.adShowDuration != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 245), adBaseInfo.adShowDuration);
    }
    if (adBaseInfo.appName != null && !adBaseInfo.appName.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 235), adBaseInfo.appName);
    }
    if (adBaseInfo.realAppName != null && !adBaseInfo.realAppName.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 20), adBaseInfo.realAppName);
    }
    if (adBaseInfo.appIconUrl != null && !adBaseInfo.appIconUrl.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 70), adBaseInfo.appIconUrl);
    }
    if (adBaseInfo.appPackageName != null && !adBaseInfo.appPackageName.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 185), adBaseInfo.appPackageName);
    }
    if (adBaseInfo.appScore != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 239), adBaseInfo.appScore);
    }
    if (adBaseInfo.appDownloadCountDesc != null && !adBaseInfo.appDownloadCountDesc.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 223), adBaseInfo.appDownloadCountDesc);
    }
    if (adBaseInfo.appCategory != null && !adBaseInfo.appCategory.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 5), adBaseInfo.appCategory);
    }
    if (adBaseInfo.appVersion != null && !adBaseInfo.appVersion.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 54), adBaseInfo.appVersion);
    }
    if (adBaseInfo.corporationName != null && !adBaseInfo.corporationName.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 187), adBaseInfo.corporationName);
    }
    if (adBaseInfo.packageSize != 0L) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 74), adBaseInfo.packageSize);
    }

    // Unlike the string fields, the image list is passed with no null or empty check, so an empty
    // list is handed to x.putValue as well.
    x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 53), adBaseInfo.appImageUrl);

    // appImageSize goes to x.a with no check here, so any handling of a null value rests with that
    // call.
    x.a(jsonObject, StringDecoder.decodeString(new byte[] { }, 237), adBaseInfo.appImageSize);
    if (adBaseInfo.appDescription != null && !adBaseInfo.appDescription.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 154), adBaseInfo.appDescription);
    }
    if (adBaseInfo.enableSkipAd != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 241), adBaseInfo.enableSkipAd);
    }
    // The four cache fields are passed even when 0 because a reads them with explicit fallbacks.
    // Leaving out a 0 would make the next read return the fallback instead of 0, unless the
    // fallback is itself 0.
    x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 27), adBaseInfo.adCacheSwitch);
    x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 215), adBaseInfo.adCacheSecond);
    x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 230), adBaseInfo.adCacheStrategy);
    x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 181), adBaseInfo.adCacheSize);
    // adRolloutSize is read in a without a fallback, so a 0 here can be left out and still reads
    // back as 0.
    if (adBaseInfo.adRolloutSize != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 181), adBaseInfo.adRolloutSize);
    }
    if (adBaseInfo.skipSecond != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 56), adBaseInfo.skipSecond);
    }
    if (adBaseInfo.ecpm != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 3), adBaseInfo.ecpm);
    }
    if (adBaseInfo.videoPlayedNS != null && !adBaseInfo.videoPlayedNS.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 202), adBaseInfo.videoPlayedNS);
    }
    if (adBaseInfo.videoPlayedNSConfig != null && !adBaseInfo.videoPlayedNSConfig.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 158), adBaseInfo.videoPlayedNSConfig);
    }
    if (adBaseInfo.productName != null && !adBaseInfo.productName.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 190), adBaseInfo.productName);
    }
    // mABParams must be non-null here or toJson throws NullPointerException. a sets it only when
    // it reaches that step, so a null object, or an exception earlier in a, leaves it as it was.
    // The result goes in as a string so that a can parse it back with new JSONObject.
    x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 150), adBaseInfo.mABParams.toJson()
        .toString());
    if (adBaseInfo.showUrl != null && !adBaseInfo.showUrl.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 254), adBaseInfo.showUrl);
    }
    if (adBaseInfo.clickUrl != null && !adBaseInfo.clickUrl.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 252), adBaseInfo.clickUrl);
    }
    if (adBaseInfo.convUrl != null && !adBaseInfo.convUrl.equals("")) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 248), adBaseInfo.convUrl);
    }
    if (adBaseInfo.adAttributeType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 238), adBaseInfo.adAttributeType);
    }
    // apiExpParam goes to x.a unconditionally, like appImageSize, so null handling for it rests
    // with that call.
    x.a(jsonObject, StringDecoder.decodeString(new byte[] { }, 246), adBaseInfo.apiExpParam);
    if (adBaseInfo.taskType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 89), adBaseInfo.taskType);
    }
    if (adBaseInfo.campaignType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 14), adBaseInfo.campaignType);
    }
    if (adBaseInfo.itemType != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 212), adBaseInfo.itemType);
    }
    if (adBaseInfo.industryFirstLevelId != 0) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 192), adBaseInfo.industryFirstLevelId);
    }
    if (adBaseInfo.extraClickReward != false) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 191), adBaseInfo.extraClickReward);
    }
    if (adBaseInfo.enableClientProofreadTime != false) {
      x.putValue(jsonObject, StringDecoder.decodeString(new byte[] { }, 120), adBaseInfo.enableClientProofreadTime);
    }
    // When the caller passed an object, that same object is returned with the new entries, so the
    // caller's reference already sees them. A null argument yields the object created at the top.
    return jsonObject;
  }

  /**
   * Casts without a check, so any b_2 that is not an AdInfo.AdBaseInfo throws ClassCastException
   * before any field is read.
   */
  @Override
  public final void a(final b_2 jsonBase, final JSONObject jsonObject) {
    a(((AdInfo.AdBaseInfo) jsonBase), jsonObject);
  }

  /**
   * Uses the same unchecked cast as the read side, and returns whatever the private b produces, so
   * a null jsonObject gives a newly created one.
   */
  @Override
  public final JSONObject b(final b_2 jsonBase, final JSONObject jsonObject) {
    return b(((AdInfo.AdBaseInfo) jsonBase), jsonObject);
  }
}
