/*
 * Logs an ad response JSON and copies a few of its fields into the shared static map1, or sets
 * map1 to null when both the app id and source fields are empty. tjEvent then adds request details
 * to map1 and caches it under the request id. It sends the map only when a stored settings switch
 * equals 1. tjShowEvent looks up the cached map for a request and tracks it. Calls must come in
 * the order emSong, tjEvent, tjShowEvent for each request. map1 is cached by reference, so a
 * second tjEvent without a new emSong edits the map already stored for the earlier request.
 */
package com.baidu.mobads.sdk.internal;

import android.text.TextUtils;
import android.util.Log;

import com.solrivex.bridge.SettingsStore;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import ad.manager.AdRequest;

import app.assetconfig.LogUtils;
import app.assetconfig.EventTracker;
import app.core.base.common.report.EventSender;
import app.init.lifecycle.AdSdkManager;
import app.util.message.builder.ErrorMessageBuilder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {

    /**
     * A null value means the last response lacked both the app id and source fields, and tjEvent
     * then does nothing.
     */
    public static HashMap map1;
    /**
     * Keyed by request id. The shown code only adds entries, so it grows by one entry per distinct
     * request id.
     */
    private static HashMap<Integer, HashMap> common_maps = new HashMap<>();

    public static void emSong(JSONObject obj) {
        String msg = StringDecoder.decodeString(new byte[]{}, 11) + obj;

         String aa=StringDecoder.decodeString(new byte[]{}, 230);
        // Long messages are logged in chunks of 4000 characters
        if (msg.length() > 4000) {
            // A message of 9000 characters logs chunks at offsets 0 and 4000 through the
            // full-chunk branch, then the last 1000 characters at offset 8000 through the tail
            // branch. Each tag carries its offset.
            for (int i = 0; i < msg.length(); i = i + 4000) {
                int end = i + 4000;
                if (end < msg.length()) {
                    StringBuilder stringBuilder = ErrorMessageBuilder.newBuilder(aa);
                    Log.i(ErrorMessageBuilder.appendDecoded(new byte[]{91}, 227, stringBuilder, i), msg.substring(i, end));
                } else {
                    StringBuilder stringBuilder = ErrorMessageBuilder.newBuilder(aa);
                    Log.i(ErrorMessageBuilder.appendDecodedTail(new byte[]{}, 203, stringBuilder, i), msg.substring(i, msg.length()));
                }
            }
        } else {
            Log.i(StringDecoder.decodeString(new byte[]{}, 224), msg);
        }

        String ad_request_id = obj.optString(StringDecoder.decodeString(new byte[]{}, 118));
        String app_crid = obj.optString(StringDecoder.decodeString(new byte[]{}, 22));
        String app_id = obj.optString(StringDecoder.decodeString(new byte[]{}, 118));
        String request_res_id = obj.optString(StringDecoder.decodeString(new byte[]{}, 11));
        String app_src = obj.optString(StringDecoder.decodeString(new byte[]{}, 127));
        HashMap bdmap = new HashMap();
        bdmap.put(StringDecoder.decodeString(new byte[]{}, 121), app_crid);
        bdmap.put(StringDecoder.decodeString(new byte[]{}, 65), app_id);
        bdmap.put(StringDecoder.decodeString(new byte[]{}, 210), ad_request_id);

        // Cleared first, so that a response without the needed fields leaves no stale map from an
        // earlier response.
        map1 = null;
        if (TextUtils.isEmpty(app_id) && TextUtils.isEmpty(app_src)) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 168) + bdmap);
        } else {
            map1 = bdmap;
        }

    }

    /**
     * Returns true only when the stored config is non-empty JSON that has the checked key and an
     * integer value of exactly 1. An empty config, a parse failure or a non-integer value all
     * yield false.
     */
    private static boolean isReportData() {
        String sdkData = SettingsStore.loadConfig(StringDecoder.decodeString(new byte[]{}, 192));
        boolean sdk_switch = false;

        if (!TextUtils.isEmpty(sdkData)) {
            try {
                JSONObject object = new JSONObject(sdkData);

                if (object.has(StringDecoder.decodeString(new byte[]{}, 250))) {
                    int switchValue = object.getInt(StringDecoder.decodeString(new byte[]{}, 23));
                    LogUtils.logDebugWithStack(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 23) + switchValue);
                    sdk_switch = switchValue == 1;

                }


                return sdk_switch;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.logDebugWithStack(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 156));
        }

        return false;
    }

    public static void tjEvent(AdRequest msg, String ad_type) {
        if (map1 != null) {
            map1.put(StringDecoder.decodeString(new byte[]{}, 8), msg.getRequestId());
            map1.put(StringDecoder.decodeString(new byte[]{}, 181), msg.getType());
            map1.put(StringDecoder.decodeString(new byte[]{}, 65), ad_type);
            map1.put(StringDecoder.decodeString(new byte[]{}, 249), 0);
            // Caching happens before the switch check, so tjShowEvent can find the map even when
            // reporting is off.
            common_maps.put(msg.getRequestId(), map1);
            // Sending also needs EventSender.coreModule to be set. Otherwise the map is only
            // cached.
            if (isReportData()) {
                if (EventSender.coreModule != null) {
                    EventSender.coreModule.send(AdSdkManager.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 72), map1);
                }
            }
        }
    }
    public static void tjShowEvent(AdRequest msg) {
        // If no tjEvent cached a map for this request id, maps is null and that null is passed to
        // track.
        HashMap maps=common_maps.get(msg.getRequestId());
        EventTracker.track(AdSdkManager.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 161), maps);
    }
}
