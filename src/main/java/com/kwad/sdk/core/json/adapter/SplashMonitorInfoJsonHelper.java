/*
 * Converts splash-screen monitoring records between SplashMonitorInfo fields and org.json objects,
 * acting as a JsonConverter for that model. The two public overrides cast the generic JsonModel to
 * SplashMonitorInfo and hand off to two private static helpers, one that reads and one that
 * writes; none of them keeps state between calls. Reading copies every field with the opt getters,
 * so absent keys fall back to 0, false or an empty string, and five list fields are rebuilt from
 * JSON arrays. Writing emits scalar fields only when they differ from those defaults, but passes
 * all five lists every time. Every key string is fetched at run time from StringDecoder by an
 * index rather than written as a literal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields, so an instance carries no data of its own and each call works only on the
 * model and JSON object it is handed.
 */
public final class SplashMonitorInfoJsonHelper implements JsonConverter {
    /**
     * Fills the given model in place. A null json leaves every field as it was. A non-null json
     * overwrites every field listed below, even when its key is absent, because optInt and optLong
     * give 0, optBoolean gives false and optString gives an empty string for a missing key.
     */
    private static void parseInfo(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json != null) {
            // Scalar reads never throw on a missing or mistyped key: the opt getters return the
            // default instead, and a numeric string is coerced, so a value of "12" becomes 12.
            splashMonitorInfo.status = json.optInt(StringDecoder.decodeString(new byte[0], 209));
            splashMonitorInfo.type = json.optInt(StringDecoder.decodeString(new byte[0], 98));
            splashMonitorInfo.preloadId = json.optString(StringDecoder.decodeString(new byte[0], 138));
            // optString renders a JSON null as the text "null". Comparing against
            // JSONObject.NULL.toString() maps that text back to an empty string, so {key: null}
            // and a missing key both end up as "". A real string value "null" is also blanked by
            // this check.
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
                splashMonitorInfo.preloadId = "";
            }
            splashMonitorInfo.checkStatus = json.optInt(StringDecoder.decodeString(new byte[0], 105));
            splashMonitorInfo.loadDataTime = json.optLong(StringDecoder.decodeString(new byte[0], 214));
            splashMonitorInfo.beforeLoadDataTime = json.optLong(StringDecoder.decodeString(new byte[0], 185));
            splashMonitorInfo.checkDataTime = json.optLong(StringDecoder.decodeString(new byte[0], 104));
            splashMonitorInfo.loadAndCheckDataTime = json.optLong(StringDecoder.decodeString(new byte[0], 54));
            splashMonitorInfo.costTime = json.optLong(StringDecoder.decodeString(new byte[0], 101));
            // A fresh list is assigned before the array is read, so each parse replaces the old
            // contents rather than appending to them. If the key is absent, or holds an object or
            // a string instead of an array, optJSONArray returns null and the list stays empty.
            splashMonitorInfo.ids = new ArrayList<>();
            JSONArray idArray = json.optJSONArray(StringDecoder.decodeString(new byte[0], 87));
            if (idArray != null) {
                for (int i = 0; i < idArray.length(); i++) {
                    // Elements are added in array order. opt(i) returns the raw element, and the
                    // cast needs a JSON string, so a number or JSON null at any position throws
                    // ClassCastException. The parse then stops partway through, with earlier
                    // fields already overwritten and later ones untouched.
                    splashMonitorInfo.ids.add((String) idArray.opt(i));
                }
            }
            splashMonitorInfo.count = json.optInt(StringDecoder.decodeString(new byte[0], 206));
            splashMonitorInfo.cacheValidTime = json.optLong(StringDecoder.decodeString(new byte[0], 200));
            splashMonitorInfo.size = json.optLong(StringDecoder.decodeString(new byte[0], 238));
            // The url string gets the same "null"-text handling as preloadId above.
            splashMonitorInfo.url = json.optString(StringDecoder.decodeString(new byte[0], 66));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
                splashMonitorInfo.url = "";
            }
            splashMonitorInfo.creativeId = json.optLong(StringDecoder.decodeString(new byte[0], 86));
            splashMonitorInfo.materialType = json.optInt(StringDecoder.decodeString(new byte[0], 46));
            splashMonitorInfo.totalCount = json.optInt(StringDecoder.decodeString(new byte[0], 254));
            // creativeIds and, after it, preloadIds follow the same pattern as ids: reset to an
            // empty list, filled only when the key holds an array, and each element must be a JSON
            // string.
            splashMonitorInfo.creativeIds = new ArrayList<>();
            JSONArray creativeIdArray = json.optJSONArray(StringDecoder.decodeString(new byte[0], 172));
            if (creativeIdArray != null) {
                for (int i = 0; i < creativeIdArray.length(); i++) {
                    splashMonitorInfo.creativeIds.add((String) creativeIdArray.opt(i));
                }
            }
            splashMonitorInfo.preloadIds = new ArrayList<>();
            JSONArray preloadIdArray = json.optJSONArray(StringDecoder.decodeString(new byte[0], 106));
            if (preloadIdArray != null) {
                for (int i = 0; i < preloadIdArray.length(); i++) {
                    splashMonitorInfo.preloadIds.add((String) preloadIdArray.opt(i));
                }
            }
            splashMonitorInfo.materialTypes = new ArrayList<>();
            JSONArray materialTypeArray = json.optJSONArray(StringDecoder.decodeString(new byte[0], 160));
            if (materialTypeArray != null) {
                for (int i = 0; i < materialTypeArray.length(); i++) {
                    // The Integer cast accepts only elements org.json stored as Integer. Whole
                    // numbers that fit in an int parse that way, but 3000000000 arrives as a Long
                    // and 1.5 as a Double, and either makes the cast throw ClassCastException.
                    splashMonitorInfo.materialTypes.add((Integer) materialTypeArray.opt(i));
                }
            }
            splashMonitorInfo.updateType = json.optInt(StringDecoder.decodeString(new byte[0], 247));
            splashMonitorInfo.clearCount = json.optInt(StringDecoder.decodeString(new byte[0], 139));
            splashMonitorInfo.clearImageCount = json.optInt(StringDecoder.decodeString(new byte[0], 194));
            splashMonitorInfo.clearVideoCount = json.optInt(StringDecoder.decodeString(new byte[0], 188));
            splashMonitorInfo.requestType = json.optInt(StringDecoder.decodeString(new byte[0], 209));
            splashMonitorInfo.loadType = json.optInt(StringDecoder.decodeString(new byte[0], 248));
            // optLong keeps the full 64-bit value; a decimal input such as 7.9 is truncated to 7.
            splashMonitorInfo.posId = json.optLong(StringDecoder.decodeString(new byte[0], 110));
            splashMonitorInfo.viewSource = json.optInt(StringDecoder.decodeString(new byte[0], 208));
            // elementTypes follows the same Integer-only element rule as materialTypes.
            splashMonitorInfo.elementTypes = new ArrayList<>();
            JSONArray elementTypeArray = json.optJSONArray(StringDecoder.decodeString(new byte[0], 103));
            if (elementTypeArray != null) {
                for (int i = 0; i < elementTypeArray.length(); i++) {
                    splashMonitorInfo.elementTypes.add((Integer) elementTypeArray.opt(i));
                }
            }
            // interactiveStyle and interactivityDefaultStyle below both map the "null" text back
            // to an empty string.
            splashMonitorInfo.interactiveStyle = json.optString(StringDecoder.decodeString(new byte[0], 52));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
                splashMonitorInfo.interactiveStyle = "";
            }
            splashMonitorInfo.interactivityDefaultStyle = json.optString(StringDecoder.decodeString(new byte[0], 108));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
                splashMonitorInfo.interactivityDefaultStyle = "";
            }
            splashMonitorInfo.showEndTime = json.optLong(StringDecoder.decodeString(new byte[0], 76));
            // optBoolean accepts the literals true/false and the strings "true"/"false" in any
            // letter case. Anything else, including the number 1, yields false.
            splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(StringDecoder.decodeString(new byte[0], 3));
            splashMonitorInfo.tkDefaultTimeout = json.optLong(StringDecoder.decodeString(new byte[0], 217));
            splashMonitorInfo.soSource = json.optInt(StringDecoder.decodeString(new byte[0], 250));
            splashMonitorInfo.soLoadTime = json.optLong(StringDecoder.decodeString(new byte[0], 180));
            splashMonitorInfo.offlineSource = json.optInt(StringDecoder.decodeString(new byte[0], 109));
            splashMonitorInfo.offlineLoadTime = json.optLong(StringDecoder.decodeString(new byte[0], 51));
            splashMonitorInfo.tkFileLoadTime = json.optLong(StringDecoder.decodeString(new byte[0], 62));
            splashMonitorInfo.tkInitTime = json.optLong(StringDecoder.decodeString(new byte[0], 143));
            splashMonitorInfo.tkRenderTime = json.optLong(StringDecoder.decodeString(new byte[0], 173));
            splashMonitorInfo.nativeLoadTime = json.optLong(StringDecoder.decodeString(new byte[0], 5));
            splashMonitorInfo.isWebTimeout = json.optBoolean(StringDecoder.decodeString(new byte[0], 178));
            splashMonitorInfo.webLoadTime = json.optLong(StringDecoder.decodeString(new byte[0], 33));
            // templateId is the last string field, and it gets the same "null"-text handling.
            splashMonitorInfo.templateId = json.optString(StringDecoder.decodeString(new byte[0], 8));
            if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
                splashMonitorInfo.templateId = "";
            }
            splashMonitorInfo.templateVersionCode = json.optInt(StringDecoder.decodeString(new byte[0], 106));
            splashMonitorInfo.tkTotalTime = json.optLong(StringDecoder.decodeString(new byte[0], 215));
            splashMonitorInfo.actionType = json.optInt(StringDecoder.decodeString(new byte[0], 232));
            splashMonitorInfo.callbackType = json.optInt(StringDecoder.decodeString(new byte[0], 160));
            // tkRenderType and loadProcessType are read as long, so a numeric string such as "3"
            // is coerced and a decimal such as 2.9 becomes 2.
            splashMonitorInfo.tkRenderType = json.optLong(StringDecoder.decodeString(new byte[0], 126));
            splashMonitorInfo.loadProcessType = json.optLong(StringDecoder.decodeString(new byte[0], 250));
            splashMonitorInfo.rootVisible = json.optBoolean(StringDecoder.decodeString(new byte[0], 243));
            splashMonitorInfo.parentVisible = json.optBoolean(StringDecoder.decodeString(new byte[0], 197));
            splashMonitorInfo.addLoadTime = json.optLong(StringDecoder.decodeString(new byte[0], 51));
            splashMonitorInfo.buriedPointOptimizeType = json.optInt(StringDecoder.decodeString(new byte[0], 54));
            // Fields are assigned one at a time in this order. If one of the list casts above
            // throws, later fields such as this one keep the values they held before the call.
            splashMonitorInfo.visibleCheckDelayTime = json.optLong(StringDecoder.decodeString(new byte[0], 21));
        }
    }

    // Zero, false and empty values are skipped; lists are always written.
    private static JSONObject infoToJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        // With a null target a new JSONObject is built. Otherwise the caller's object is written
        // into and returned, so any keys it already holds that are not written here stay as they
        // were.
        if (json == null) {
            json = new JSONObject();
        }
        int status = splashMonitorInfo.status;
        // A zero int counts as unset. A genuine status of 0 therefore produces no key, exactly
        // like an unset one, while negative values are written.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 174), status);
        }
        int type = splashMonitorInfo.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 210), type);
        }
        String preloadId = splashMonitorInfo.preloadId;
        // Strings are skipped only when null or exactly empty. A string of one space is still
        // written, since only equals("") is checked.
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 12), splashMonitorInfo.preloadId);
        }
        int checkStatus = splashMonitorInfo.checkStatus;
        if (checkStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 78), checkStatus);
        }
        long loadDataTime = splashMonitorInfo.loadDataTime;
        // Long fields follow the same rule: 0 is dropped, and any other value, including a
        // negative one, is written.
        if (loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 113), loadDataTime);
        }
        long beforeLoadDataTime = splashMonitorInfo.beforeLoadDataTime;
        if (beforeLoadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 41), beforeLoadDataTime);
        }
        long checkDataTime = splashMonitorInfo.checkDataTime;
        if (checkDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 212), checkDataTime);
        }
        long loadAndCheckDataTime = splashMonitorInfo.loadAndCheckDataTime;
        if (loadAndCheckDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 205), loadAndCheckDataTime);
        }
        long costTime = splashMonitorInfo.costTime;
        if (costTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 243), costTime);
        }
        // ids is handed to JsonUtils.putValue without any null or size check. Whatever that helper
        // stores for an empty or null list is what appears under this key.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 9), splashMonitorInfo.ids);
        int count = splashMonitorInfo.count;
        if (count != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 156), count);
        }
        long cacheValidTime = splashMonitorInfo.cacheValidTime;
        if (cacheValidTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 103), cacheValidTime);
        }
        long size = splashMonitorInfo.size;
        if (size != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 141), size);
        }
        String url = splashMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 7), splashMonitorInfo.url);
        }
        long creativeId = splashMonitorInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 163), creativeId);
        }
        int materialType = splashMonitorInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 182), materialType);
        }
        int totalCount = splashMonitorInfo.totalCount;
        if (totalCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 53), totalCount);
        }
        // creativeIds, preloadIds and materialTypes are passed as they stand, in the same way as
        // ids.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 55), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 106), splashMonitorInfo.preloadIds);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 130), splashMonitorInfo.materialTypes);
        int updateType = splashMonitorInfo.updateType;
        if (updateType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 169), updateType);
        }
        int clearCount = splashMonitorInfo.clearCount;
        if (clearCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 80), clearCount);
        }
        int clearImageCount = splashMonitorInfo.clearImageCount;
        if (clearImageCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 20), clearImageCount);
        }
        int clearVideoCount = splashMonitorInfo.clearVideoCount;
        if (clearVideoCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 246), clearVideoCount);
        }
        int requestType = splashMonitorInfo.requestType;
        if (requestType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 148), requestType);
        }
        int loadType = splashMonitorInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 141), loadType);
        }
        // posId is written as a long, so an id above the int range is carried in full.
        long posId = splashMonitorInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 247), posId);
        }
        int viewSource = splashMonitorInfo.viewSource;
        if (viewSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 138), viewSource);
        }
        // elementTypes is passed unchecked, like the other lists.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 173), splashMonitorInfo.elementTypes);
        String interactiveStyle = splashMonitorInfo.interactiveStyle;
        if (interactiveStyle != null && !interactiveStyle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 78), splashMonitorInfo.interactiveStyle);
        }
        String interactivityDefaultStyle = splashMonitorInfo.interactivityDefaultStyle;
        if (interactivityDefaultStyle != null && !interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 196), splashMonitorInfo.interactivityDefaultStyle);
        }
        long showEndTime = splashMonitorInfo.showEndTime;
        if (showEndTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 30), showEndTime);
        }
        boolean isRotateComposeTimeout = splashMonitorInfo.isRotateComposeTimeout;
        // Booleans are written only when true. A false flag and an absent key therefore look the
        // same to a reader using optBoolean, which returns false for both.
        if (isRotateComposeTimeout) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 121), isRotateComposeTimeout);
        }
        long tkDefaultTimeout = splashMonitorInfo.tkDefaultTimeout;
        if (tkDefaultTimeout != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 20), tkDefaultTimeout);
        }
        int soSource = splashMonitorInfo.soSource;
        if (soSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 91), soSource);
        }
        long soLoadTime = splashMonitorInfo.soLoadTime;
        if (soLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 136), soLoadTime);
        }
        int offlineSource = splashMonitorInfo.offlineSource;
        if (offlineSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 106), offlineSource);
        }
        long offlineLoadTime = splashMonitorInfo.offlineLoadTime;
        if (offlineLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 88), offlineLoadTime);
        }
        long tkFileLoadTime = splashMonitorInfo.tkFileLoadTime;
        if (tkFileLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 245), tkFileLoadTime);
        }
        long tkInitTime = splashMonitorInfo.tkInitTime;
        if (tkInitTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 53), tkInitTime);
        }
        long tkRenderTime = splashMonitorInfo.tkRenderTime;
        if (tkRenderTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 67), tkRenderTime);
        }
        long nativeLoadTime = splashMonitorInfo.nativeLoadTime;
        if (nativeLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 118), nativeLoadTime);
        }
        boolean isWebTimeout = splashMonitorInfo.isWebTimeout;
        if (isWebTimeout) {
            // isWebTimeout follows the same true-only rule.
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 250), isWebTimeout);
        }
        long webLoadTime = splashMonitorInfo.webLoadTime;
        if (webLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 142), webLoadTime);
        }
        String templateId = splashMonitorInfo.templateId;
        // An empty templateId is dropped. A reader that maps "null" text to an empty string, as
        // parseInfo does, sees the same result whether the key is missing or was null.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 235), splashMonitorInfo.templateId);
        }
        int templateVersionCode = splashMonitorInfo.templateVersionCode;
        if (templateVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 125), templateVersionCode);
        }
        long tkTotalTime = splashMonitorInfo.tkTotalTime;
        if (tkTotalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 112), tkTotalTime);
        }
        int actionType = splashMonitorInfo.actionType;
        if (actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 174), actionType);
        }
        int callbackType = splashMonitorInfo.callbackType;
        if (callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 255), callbackType);
        }
        long tkRenderType = splashMonitorInfo.tkRenderType;
        if (tkRenderType != 0) {
            // tkRenderType and loadProcessType are long values checked against 0 like the other
            // long fields.
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 227), tkRenderType);
        }
        long loadProcessType = splashMonitorInfo.loadProcessType;
        if (loadProcessType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 150), loadProcessType);
        }
        boolean rootVisible = splashMonitorInfo.rootVisible;
        // rootVisible and parentVisible are emitted only when true, so a hidden root produces no
        // key at all.
        if (rootVisible) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 140), rootVisible);
        }
        boolean parentVisible = splashMonitorInfo.parentVisible;
        if (parentVisible) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 172), parentVisible);
        }
        long addLoadTime = splashMonitorInfo.addLoadTime;
        if (addLoadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 204), addLoadTime);
        }
        int buriedPointOptimizeType = splashMonitorInfo.buriedPointOptimizeType;
        if (buriedPointOptimizeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 0), buriedPointOptimizeType);
        }
        long visibleCheckDelayTime = splashMonitorInfo.visibleCheckDelayTime;
        if (visibleCheckDelayTime != 0) {
            // This is the last conditional write. Fields are appended in declaration order, but
            // key order in a JSONObject carries no meaning for readers.
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 117), visibleCheckDelayTime);
        }
        // Returns the object that was filled, either the caller's or the one created above.
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast requires the model to be a SplashMonitorInfo. Any other JsonModel throws
        // ClassCastException before a single field is read.
        parseInfo((SplashMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // The same cast rule applies. The json argument is passed straight through, so a null
        // yields a newly built object.
        return infoToJson((SplashMonitorInfo) model, json);
    }
}
