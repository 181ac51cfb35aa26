/*
 * Converts an AdTemplate to and from a JSONObject: the interface method a casts the model and
 * hands it to l, which reads each field with the org.json opt getters, and b casts and hands it to
 * m, which writes the fields out. Both directions look up every key through
 * StringDecoder.decodeString. Nested models (AdInfo entries, SceneImpl, VideoPlayerStatus,
 * PageInfo, AdStatusInfo, AdVideoPreCacheConfig) are created fresh on read and parse their own
 * sub-objects. The class keeps no fields, so its methods depend only on their arguments.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.x;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class au implements d_2 {
    // Fills the template's fields from the given JSON object.
    private static void l(AdTemplate adTemplate, JSONObject json) {
        // A null object leaves the template untouched, with no field reset. A non-null object
        // overwrites every field set below, and a missing key falls back to the opt default of 0,
        // false or an empty string, unless an explicit fallback is given.
        if (json != null) {
            adTemplate.mOriginJString = json.optString(StringDecoder.decodeString(new byte[]{}, 140));
            // optString turns a JSON null into the text "null", and this check maps that text to
            // an empty string, so a stored null and an absent key end up alike. A real string
            // "null" is blanked too. The same pattern recurs for impAdExtra, extra, mUniqueId and
            // both trace elements.
            if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
                adTemplate.mOriginJString = "";
            }
            adTemplate.posId = json.optLong(StringDecoder.decodeString(new byte[]{}, 133));
            adTemplate.adStyle = json.optInt(StringDecoder.decodeString(new byte[]{}, 157));
            adTemplate.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 136));
            adTemplate.subType = json.optInt(StringDecoder.decodeString(new byte[]{}, 245));
            adTemplate.defaultType = json.optInt(StringDecoder.decodeString(new byte[]{}, 32));
            adTemplate.contentType = json.optInt(StringDecoder.decodeString(new byte[]{}, 130));
            // A new empty list is assigned before the array is read, so a missing or non-array
            // value leaves an empty list rather than null or entries from an earlier parse.
            adTemplate.adInfoList = new ArrayList();
            JSONArray adInfoArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 184));
            if (adInfoArray != null) {
                // Each element gets its own AdInfo, appended in array order, so element i ends up
                // at index i. A non-object element reaches parseJson as null from optJSONObject,
                // but an entry is still added, which keeps the list length equal to the array
                // length.
                for (int i = 0; i < adInfoArray.length(); i++) {
                    AdInfo adInfo = new AdInfo();
                    adInfo.parseJson(adInfoArray.optJSONObject(i));
                    adTemplate.adInfoList.add(adInfo);
                }
            }
            adTemplate.impAdExtra = json.optString(StringDecoder.decodeString(new byte[]{}, 159));
            if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
                adTemplate.impAdExtra = "";
            }
            adTemplate.llsid = json.optLong(StringDecoder.decodeString(new byte[]{}, 230));
            adTemplate.mIsFromContent = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 207));
            adTemplate.extra = json.optString(StringDecoder.decodeString(new byte[]{}, 107));
            if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
                adTemplate.extra = "";
            }
            adTemplate.mUniqueId = json.optString(StringDecoder.decodeString(new byte[]{}, 75));
            if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
                adTemplate.mUniqueId = "";
            }
            adTemplate.mBidEcpm = json.optLong(StringDecoder.decodeString(new byte[]{}, 13));
            // Nested models are replaced by new instances on every call, even when their
            // sub-object is absent, so nested state held on the template before the call is
            // dropped.
            adTemplate.mAdScene = new SceneImpl();
            adTemplate.mAdScene.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 91)));
            adTemplate.realShowType = json.optInt(StringDecoder.decodeString(new byte[]{}, 3));
            adTemplate.mInitVoiceStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 89));
            adTemplate.mMediaPlayerType = json.optInt(StringDecoder.decodeString(new byte[]{}, 118));
            adTemplate.mVideoPlayerStatus = new VideoPlayerStatus();
            adTemplate.mVideoPlayerStatus.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 241)));
            // Unlike the fields above, these two longs fall back to a default parsed from a
            // decoded string by new Long. That parse runs on every call, even when the key is
            // present, and throws NumberFormatException if the text is not a decimal long.
            adTemplate.mOutClickTimeParam = json.optLong(StringDecoder.decodeString(new byte[]{}, 255), new Long(StringDecoder.decodeString(new byte[]{}, 148)).longValue());
            adTemplate.mVisibleTimeParam = json.optLong(StringDecoder.decodeString(new byte[]{}, 121), new Long(StringDecoder.decodeString(new byte[]{}, 213)).longValue());
            adTemplate.mIsLeftSlipStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 70));
            adTemplate.mPhotoResponseType = json.optInt(StringDecoder.decodeString(new byte[]{}, 182));
            adTemplate.mPageInfo = new PageInfo();
            adTemplate.mPageInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 164)));
            // new Boolean(String) yields true only for the text true in any letter case, so any
            // other decoded text makes the fallback false. fromCache below uses the same rule.
            adTemplate.mIsForceJumpLandingPage = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 116), new Boolean(StringDecoder.decodeString(new byte[]{}, 171)).booleanValue());
            adTemplate.mIsAudioEnable = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 176));
            adTemplate.mRewardVerifyCalled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 184));
            adTemplate.isWebViewDownload = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 117));
            adTemplate.watched = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 203));
            adTemplate.swipeAngle = json.optInt(StringDecoder.decodeString(new byte[]{}, 176));
            adTemplate.converted = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 47));
            adTemplate.fromCache = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 86), new Boolean(StringDecoder.decodeString(new byte[]{}, 182)).booleanValue());
            adTemplate.loadDataTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 187));
            adTemplate.showStartTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 66));
            adTemplate.addStartTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 180));
            adTemplate.notNetworkRequest = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 63));
            adTemplate.downloadDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 172));
            adTemplate.adLoadTotalTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 222));
            adTemplate.adShowStartTimeStamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 99));
            adTemplate.mAdStatusInfo = new AdStatusInfo();
            adTemplate.mAdStatusInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 2)));
            adTemplate.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
            adTemplate.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 5)));
            adTemplate.isNativeRewardPreview = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 160));
            adTemplate.mInstallApkFromSDK = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 58));
            adTemplate.mInstallApkFormUser = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 29));
            adTemplate.mClickOpenAppStore = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 147));
            adTemplate.mDataLoadTraceElement = json.optString(StringDecoder.decodeString(new byte[]{}, 95));
            if (JSONObject.NULL.toString().equals(adTemplate.mDataLoadTraceElement)) {
                adTemplate.mDataLoadTraceElement = "";
            }
            adTemplate.mDataCacheTraceElement = json.optString(StringDecoder.decodeString(new byte[]{}, 111));
            if (JSONObject.NULL.toString().equals(adTemplate.mDataCacheTraceElement)) {
                adTemplate.mDataCacheTraceElement = "";
            }
            // When the key is missing, downLoadType falls back to an int parsed with new Integer,
            // which throws NumberFormatException for non-numeric text.
            adTemplate.downLoadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 100), new Integer(StringDecoder.decodeString(new byte[]{}, 227)).intValue());
        }
    }

    // Writes the template's non-default fields into the given JSON object, or a new one if null.
    private static JSONObject m(AdTemplate adTemplate, JSONObject json) {
        // The passed object is filled in place and returned, so a caller that supplies its own
        // JSONObject sees the new entries on it.
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, and numbers only when nonzero. A
        // field at its default therefore adds no key. For example, posId 0 is skipped, while posId
        // 5 is written.
        if (adTemplate.mOriginJString != null && !adTemplate.mOriginJString.equals("")) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 201), adTemplate.mOriginJString);
        }
        if (adTemplate.posId != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 231), adTemplate.posId);
        }
        if (adTemplate.adStyle != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 11), adTemplate.adStyle);
        }
        if (adTemplate.type != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), adTemplate.type);
        }
        if (adTemplate.subType != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 0), adTemplate.subType);
        }
        if (adTemplate.defaultType != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 26), adTemplate.defaultType);
        }
        if (adTemplate.contentType != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 96), adTemplate.contentType);
        }
        // adInfoList is handed over with no null or empty check, unlike the scalar fields around
        // it.
        x.putValue(json, StringDecoder.decodeString(new byte[]{}, 164), adTemplate.adInfoList);
        if (adTemplate.impAdExtra != null && !adTemplate.impAdExtra.equals("")) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 145), adTemplate.impAdExtra);
        }
        if (adTemplate.llsid != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 47), adTemplate.llsid);
        }
        // Booleans such as this one are written only when true, and a false flag leaves its key
        // out.
        if (adTemplate.mIsFromContent) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 175), adTemplate.mIsFromContent);
        }
        if (adTemplate.extra != null && !adTemplate.extra.equals("")) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 239), adTemplate.extra);
        }
        if (adTemplate.mUniqueId != null && !adTemplate.mUniqueId.equals("")) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 97), adTemplate.mUniqueId);
        }
        if (adTemplate.mBidEcpm != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 242), adTemplate.mBidEcpm);
        }
        // Nested models go to x.a with no null check of their own, whatever their state.
        x.a(json, StringDecoder.decodeString(new byte[]{}, 168), adTemplate.mAdScene);
        if (adTemplate.realShowType != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 93), adTemplate.realShowType);
        }
        if (adTemplate.mInitVoiceStatus != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 69), adTemplate.mInitVoiceStatus);
        }
        if (adTemplate.mMediaPlayerType != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 111), adTemplate.mMediaPlayerType);
        }
        x.a(json, StringDecoder.decodeString(new byte[]{}, 41), adTemplate.mVideoPlayerStatus);
        // These two longs are written even when zero. On the read side their fields fall back to a
        // parsed default rather than 0 when the key is absent.
        x.putValue(json, StringDecoder.decodeString(new byte[]{}, 42), adTemplate.mOutClickTimeParam);
        x.putValue(json, StringDecoder.decodeString(new byte[]{}, 225), adTemplate.mVisibleTimeParam);
        if (adTemplate.mIsLeftSlipStatus != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), adTemplate.mIsLeftSlipStatus);
        }
        if (adTemplate.mPhotoResponseType != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 234), adTemplate.mPhotoResponseType);
        }
        x.a(json, StringDecoder.decodeString(new byte[]{}, 53), adTemplate.mPageInfo);
        // mIsForceJumpLandingPage is written whether true or false. l gives it a parsed fallback
        // instead of plain false.
        x.putValue(json, StringDecoder.decodeString(new byte[]{}, 110), adTemplate.mIsForceJumpLandingPage);
        if (adTemplate.mIsAudioEnable) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 204), adTemplate.mIsAudioEnable);
        }
        if (adTemplate.mRewardVerifyCalled) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 87), adTemplate.mRewardVerifyCalled);
        }
        if (adTemplate.isWebViewDownload) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 204), adTemplate.isWebViewDownload);
        }
        if (adTemplate.watched) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 41), adTemplate.watched);
        }
        // An angle of 0 is skipped, but a negative angle such as -30 is nonzero and is still
        // written.
        if (adTemplate.swipeAngle != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 202), adTemplate.swipeAngle);
        }
        if (adTemplate.converted) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 201), adTemplate.converted);
        }
        // fromCache is written unconditionally for the same reason as mIsForceJumpLandingPage,
        // since its read side also has a parsed default.
        x.putValue(json, StringDecoder.decodeString(new byte[]{}, 244), adTemplate.fromCache);
        // Timing values of 0 count as unset and are left out. Any other value, including a
        // negative one, is written.
        if (adTemplate.loadDataTime != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 238), adTemplate.loadDataTime);
        }
        if (adTemplate.showStartTime != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 171), adTemplate.showStartTime);
        }
        if (adTemplate.addStartTime != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 236), adTemplate.addStartTime);
        }
        if (adTemplate.notNetworkRequest) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 98), adTemplate.notNetworkRequest);
        }
        if (adTemplate.downloadDuration != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 142), adTemplate.downloadDuration);
        }
        if (adTemplate.adLoadTotalTime != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 4), adTemplate.adLoadTotalTime);
        }
        if (adTemplate.adShowStartTimeStamp != 0) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 203), adTemplate.adShowStartTimeStamp);
        }
        x.a(json, StringDecoder.decodeString(new byte[]{}, 12), adTemplate.mAdStatusInfo);
        x.a(json, StringDecoder.decodeString(new byte[]{}, 117), adTemplate.adVideoPreCacheConfig);
        // The remaining install and preview flags follow the write-only-when-true rule, so a
        // template with all of them false adds none of these keys.
        if (adTemplate.isNativeRewardPreview) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 181), adTemplate.isNativeRewardPreview);
        }
        if (adTemplate.mInstallApkFromSDK) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 142), adTemplate.mInstallApkFromSDK);
        }
        if (adTemplate.mInstallApkFormUser) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 235), adTemplate.mInstallApkFormUser);
        }
        if (adTemplate.mClickOpenAppStore) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 95), adTemplate.mClickOpenAppStore);
        }
        // Trace elements use the same non-null, non-empty rule as the other strings. An empty
        // trace therefore produces no key.
        if (adTemplate.mDataLoadTraceElement != null && !adTemplate.mDataLoadTraceElement.equals("")) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 165), adTemplate.mDataLoadTraceElement);
        }
        if (adTemplate.mDataCacheTraceElement != null && !adTemplate.mDataCacheTraceElement.equals("")) {
            x.putValue(json, StringDecoder.decodeString(new byte[]{}, 42), adTemplate.mDataCacheTraceElement);
        }
        // downLoadType is written unconditionally, which pairs with the parsed int fallback in l.
        // The filled object is then returned to b.
        x.putValue(json, StringDecoder.decodeString(new byte[]{}, 255), adTemplate.downLoadType);
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not an AdTemplate. A null JSON
        // object is passed through and ignored by l.
        l((AdTemplate) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        // The same cast rule applies as in a. Given a null json, m builds and returns a fresh
        // JSONObject.
        return m((AdTemplate) model, json);
    }
}
