/*
 * Gathers per-tag ad metadata from a JSON object and later sends it as tracking events.
 * afterToJson2 reads an embedded JSON array, picks one element, pulls app, pid, scene, position
 * and bid fields from two nested objects, derives a channel code and stores the result in hashMaps
 * under the object's tag. tjEvent and tjShowEvent look that map up by tag, add a field and send
 * it, so afterToJson2 must have run for a tag before either can report. setAdType must run before
 * afterToJson2 for the ad type to be filled in.
 */
package com.kwad.sdk.core.response.model;

import android.text.TextUtils;

import com.solrivex.bridge.ConfigStore;
import com.app.util.StringDecoder;
import com.galririx.log.LogTag;

import app.sdk.ad.model.AdRequest;
import app.init.lifecycle.AdSdkManager;
import app.sdk.common.util.event.EventSender;
import app.assetconfig.EventTracker;
import app.assetconfig.LogUtils;

import trace.sdk.data.store.AdTrackerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KsGroupAgent {

    public static void afterToJson2(JSONObject obj) {

        int channel = 0;

        // The tag keys every shared map here; optString gives an empty string when it is absent.
        String mTag = obj.optString(StringDecoder.decodeString(new byte[]{}, 129));
        // If this field is missing, the empty string fails to parse as a JSONArray, the outer
        // catch swallows it, and nothing is stored for the tag.
        String apsDataStr = obj.optString(StringDecoder.decodeString(new byte[]{}, 134));
        AdTrackerConfig.record(StringDecoder.decodeString(new byte[]{}, 125), StringDecoder.decodeString(new byte[]{}, 18) + obj);

        String appId = null;
        String pid = null;
        String sceneId = null;

        String posId = null;
        String bidType = null;

        try {
            //json解析
            JSONArray trackTypes = new JSONArray(apsDataStr);
            JSONObject trackType = null;
            // The loop stops at the first element whose text contains the marker; when none
            // matches, trackType is left holding the last element.
            for (int i = 0; i < trackTypes.length(); i++) {
                trackType = trackTypes.getJSONObject(i);
                if (trackType.toString().contains(StringDecoder.decodeString(new byte[]{}, 238))) {
                    break;
                }
            }
            // Null only when the array is empty.
            if (trackType == null) return;

            // get throws when either key is missing or the value is not an object, which aborts
            // the whole method through the outer catch.
            JSONObject apsObject = (JSONObject) trackType.get(StringDecoder.decodeString(new byte[]{}, 155));
            JSONObject adObject = (JSONObject) trackType.get(StringDecoder.decodeString(new byte[]{}, 194));

            try {
                appId = apsObject.optString(StringDecoder.decodeString(new byte[]{}, 237), "");
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                pid = apsObject.optString(StringDecoder.decodeString(new byte[]{}, 211), "");
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // A null default lets TextUtils.isEmpty treat missing and empty values alike.
            posId = adObject.optString(StringDecoder.decodeString(new byte[]{}, 99), null);
            bidType = adObject.optString(StringDecoder.decodeString(new byte[]{}, 201), null);
            adObject.optString(StringDecoder.decodeString(new byte[]{}, 55), null);

            obj.optString(StringDecoder.decodeString(new byte[]{}, 5));
            obj.optString(StringDecoder.decodeString(new byte[]{}, 234));
            obj.optString(StringDecoder.decodeString(new byte[]{}, 57));
            obj.optString(StringDecoder.decodeString(new byte[]{}, 67));

            try {
                apsObject.get(StringDecoder.decodeString(new byte[]{}, 211)).toString();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                apsObject.get(StringDecoder.decodeString(new byte[]{}, 7)).toString();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                // If the key is absent, get throws and sceneId stays null in the stored map.
                sceneId = apsObject.get(StringDecoder.decodeString(new byte[]{}, 183)).toString();
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 150), StringDecoder.decodeString(new byte[]{}, 10) + sceneId);
            } catch (Throwable t) {
                t.printStackTrace();
            }


            // The second check overrides the first. Example: appId "a", posId empty, bidType "b"
            // gives 7; posId and bidType both empty gives 2; empty appId gives 1; all three
            // present leaves 0.
            if (!TextUtils.isEmpty(appId)) {
                if (TextUtils.isEmpty(posId)) channel = 7;
                if (TextUtils.isEmpty(bidType)) channel = 2;
            } else {
                channel = 1;
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decodeString(new byte[]{}, 15), appId);
            map.put(StringDecoder.decodeString(new byte[]{}, 240), sceneId);
            map.put(StringDecoder.decodeString(new byte[]{}, 16), pid);
            // Null when setAdType was never called for this tag.
            map.put(StringDecoder.decodeString(new byte[]{}, 231), getAdType(mTag));

            map.put(StringDecoder.decodeString(new byte[]{}, 34), channel);
            map.put(StringDecoder.decodeString(new byte[]{}, 95), mTag);

            // A later call with the same tag replaces the earlier map.
            hashMaps.put(mTag, map);


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static String getAdType(String mTag) {
        return adTypeMap.get(mTag);
    }


    /**
     * Reloads the config on every call and yields true only when it loads, parses and the read
     * value equals 1; missing config or a JSON error gives false.
     */
    private static boolean isReportData() {
        boolean isReportData = false;

        String configJson = ConfigStore.loadConfig(StringDecoder.decodeString(new byte[]{}, 91));
        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject jsonObject = new JSONObject(configJson);
                if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, 57))) {
                    int isReport = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 28));
                    LogUtils.logDebugWithStack(LogTag.TAG, StringDecoder.decodeString(new byte[]{}, 247) + isReport);
                    if (isReport == 1) {
                        isReportData = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.logDebugWithStack(LogTag.TAG, StringDecoder.decodeString(new byte[]{}, 136));
        }

        return isReportData;
    }


    /**
     * Written by afterToJson2 and mutated in place by both senders, so fields added by one sender
     * stay in the map for later sends.
     */
    public static HashMap<String, HashMap> hashMaps = new HashMap();

    private static List<Object> ksAdInfos = new ArrayList<>();

    public static HashMap<String, String> adTypeMap = new HashMap<>();


    public static void setAdType(String mTag, String adType) {
        adTypeMap.put(mTag, adType);
    }

    /**
     * The position is written into the stored map before the sender checks, so it persists even
     * when no event goes out.
     */
    public static void tjEvent(String mTag, String position, int showCount) {

        HashMap map = hashMaps.get(mTag);
        // Nothing happens unless reporting is enabled and afterToJson2 has stored a map for this
        // tag.
        if (isReportData() && map != null) {
            map.put(StringDecoder.decodeString(new byte[]{}, 166), position);
            if (EventSender.instance == null) return;
            if (map.size() == 0) return;
            LogUtils.logDebug(LogTag.TAG, StringDecoder.decodeString(new byte[]{}, 5) + map);
            EventSender.instance.sendEvent(AdSdkManager.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 0), map);
        }
    }

    public static void tjShowEvent(AdRequest adRequest) {
        // The request's ad key must equal the tag used in afterToJson2 for a map to be found.
        HashMap map = hashMaps.get(adRequest.getAdKey());
        if (map != null) {
            Integer showCount = adRequest.getShowCount();
            // Stored in the shared map, so later tjEvent sends for this tag also carry the show
            // count.
            map.put(StringDecoder.decodeString(new byte[]{}, 182), showCount);
            LogUtils.logDebug(LogTag.TAG, StringDecoder.decodeString(new byte[]{}, 166) + map);
            EventTracker.track(AdSdkManager.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 191), map);
        }

    }

}
