/*
 * Collects timing marks for web page and H5 package loads in a static map of JSON objects, then
 * sends them through CommercialReporter. recordPageStart, recordLoadStart, recordResourceLoad,
 * recordResourceEnd and recordLoadEvent write timestamp fields into the entry for a key. On one
 * particular event carrying a JSON message, recordLoadEvent merges extra fields, triggers a
 * success or failure report and removes the entry. The reportHybrid methods report package
 * download states, taking their duration from the start time that PackageDownloader stores in the
 * package's fileSize.
 */
package com.kwad.sdk.core.webview.cache2;

import android.text.TextUtils;

import com.kwad.sdk.apk.ApkPackageInfo;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.hybrid.HybridManager;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class WebViewLoadReporter {

    /**
     * Entries are created lazily by getOrCreateLoadInfo and removed after a report. Some callers
     * key them by cacheKey and others by webCacheId.
     */
    public static final Map<String, JSONObject> loadInfoMap = new HashMap<>();
    /**
     * Only the first recordPageStart in the process records 1 and every later one records 2;
     * nothing here sets the flag back.
     */
    public static boolean firstPageLoad = true;

    public static void reportHybridLoadState(ApkPackageInfo apkPackageInfo, int state) {
        // getFileSize holds the start time set by PackageDownloader.download. For example, a start
        // at 1000 and now at 4500 gives an interval of 3500.
        long duration = System.currentTimeMillis() - apkPackageInfo.getFileSize();
        CommercialReporter.report(StringDecoder.decodeString(new byte[]{}, 159),
                new HybridLoadMsg()
                        .setSceneId(apkPackageInfo.packageName)
                        .setH5Version(apkPackageInfo.version)
                        .setLoadType(apkPackageInfo.loadType)
                        .setState(state)
                        .setPackageUrl(apkPackageInfo.packageUrl)
                        .setInterval(String.valueOf(duration)));
    }

    public static void reportHybridLoadFailure(ApkPackageInfo packageInfo, int state, int failState, String failReason) {
        long duration = System.currentTimeMillis() - packageInfo.getFileSize();
        CommercialReporter.report(StringDecoder.decodeString(new byte[]{}, 93),
                new HybridLoadMsg()
                        .setSceneId(packageInfo.packageName)
                        .setH5Version(packageInfo.version)
                        .setLoadType(packageInfo.loadType)
                        .setState(0)
                        .setPackageUrl(packageInfo.packageUrl)
                        .setFailState(failState)
                        .setInterval(String.valueOf(duration))
                        .setFailReason(failReason));
    }

    /**
     * The duration doubles as a status code: -3 means there is no entry, -2 means no positive
     * start field, and -1 means a negative elapsed time or one above 100000 ms. For example, a
     * start of 10000 with now at 12500 gives 2500, but now at 120000 gives 110000, which is
     * reported as -1.
     */
    private static void reportWebViewLoad(String cacheKey, String version, int loadState, String failReason) {
        JSONObject loadInfo = loadInfoMap.get(version);
        long duration;
        if (loadInfo == null) {
            duration = -3;
        } else {
            long startTime = loadInfo.optLong(StringDecoder.decodeString(new byte[]{}, 42));
            if (startTime <= 0L) {
                duration = -2;
            } else {
                duration = System.currentTimeMillis() - startTime;
                if (duration > 100 * 1000 || duration < 0) {
                    duration = -1;
                }
            }
        }

        String action = StringDecoder.decodeString(new byte[]{}, 179);
        // Only state 2 selects the second action name; every other state keeps the default.
        if (loadState == 2) {
            action = StringDecoder.decodeString(new byte[]{}, 164);
        }

        String loadInfoString = loadInfo != null ? loadInfo.toString() : "";
        CommercialReporter.report(action,
                new WebViewLoadMsg()
                        .setUrl(cacheKey)
                        .setState(loadState)
                        .setCostTime(loadInfoString)
                        .setInterval(String.valueOf(duration))
                        .setFailReason(failReason));
        // Removing the entry after reporting means a later load under the same key starts from
        // empty marks.
        removeLoadInfo(version);
    }

    /**
     * Clamps the duration before sending. For example, 75000 ms or a negative value is sent as -1,
     * while 3000 stays 3000. This report goes through reportDelayed rather than report.
     */
    public static void reportHybridLoadInterval(String cacheKey, String versionCode, int loadState, String failReason, long duration) {
        String action = StringDecoder.decodeString(new byte[]{}, 224);
        if (loadState == 2) {
            action = StringDecoder.decodeString(new byte[]{}, 192);
        }

        if (duration > 60000 || duration < 0) {
            duration = -1;
        }

        CommercialReporter.reportDelayed(action,
                new HybridLoadMsg()
                        .setSceneId(versionCode)
                        .setUrl(cacheKey)
                        .setState(loadState)
                        .setInterval(String.valueOf(duration))
                        .setFailReason(failReason));
    }

    public static void recordLoadEvent(String cacheKey, String webCacheId, String event, String msg) {
        JSONObject loadInfo = getOrCreateLoadInfo(webCacheId);
        // The field name is a prefix plus the event name, so repeating an event overwrites its
        // earlier timestamp.
        JsonUtils.putValue(loadInfo, StringDecoder.decodeString(new byte[]{}, 162) + event, System.currentTimeMillis());

        // Every other event, or this event with an empty msg, returns here and leaves the entry in
        // the map.
        if (!event.equals(StringDecoder.decodeString(new byte[]{}, 230)) || TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            JSONObject info = new JSONObject(msg);
            int state = info.optInt(StringDecoder.decodeString(new byte[]{}, 118));
            String failReason = info.optString(StringDecoder.decodeString(new byte[]{}, 200), "");

            String extra = info.optString(StringDecoder.decodeString(new byte[]{}, 246), "");
            // extra is itself a JSON string. Its keys overwrite same-named fields in the entry,
            // and malformed text throws into the catch below.
            if (!TextUtils.isEmpty(extra)) {
                JSONObject extraInfo = new JSONObject(extra);
                Iterator<String> keys = extraInfo.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    loadInfo.put(key, extraInfo.opt(key));
                }
            }

            // With an empty cacheKey nothing is reported, but the finally block still removes the
            // entry.
            if (TextUtils.isEmpty(cacheKey)) {
                return;
            }
            // A missing state field reads as 0 through optInt and so counts as a failure.
            if (state == 1) {
                reportLoadSuccess(cacheKey, webCacheId);
            } else {
                reportLoadFailure(cacheKey, failReason);
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        } finally {
            removeLoadInfo(webCacheId);
        }
    }

    public static void recordLoadStart(String cacheKey, String webCacheId) {
        // Keyed by cacheKey, unlike recordLoadEvent, with webCacheId appended to the field name.
        JSONObject loadInfo = getOrCreateLoadInfo(cacheKey);
        JsonUtils.putValue(loadInfo, StringDecoder.decodeString(new byte[]{}, 249) + webCacheId, System.currentTimeMillis());
    }

    private static void reportLoadSuccess(String cacheKey, String version) {
        reportWebViewLoad(cacheKey, version, 1, "");
    }

    public static void reportLoadFailure(String cacheKey, String failReason) {
        reportWebViewLoad(cacheKey, "", 2, failReason);
    }

    public static void recordResourceLoad(String cacheKey, String version, String url) {
        String fileName = url;
        // Uses the text after the last marker only when the url contains the marker; otherwise the
        // whole url becomes the field name.
        if (url.contains(StringDecoder.decodeString(new byte[]{}, 242))) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 68)) + 1);
        }
        JSONObject loadInfo = getOrCreateLoadInfo(cacheKey);
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 240)).append(version);
        String fullKey = i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecodedText(new byte[]{95}, 248, builder, fileName);
        JsonUtils.putValue(loadInfo, fullKey, System.currentTimeMillis());
    }

    public static void recordResourceEnd(String cacheKey, String version, String url) {
        String fileName = url;
        if (url.contains(StringDecoder.decodeString(new byte[]{}, 46))) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 18)) + 1);
        }
        JSONObject loadInfo = getOrCreateLoadInfo(cacheKey);
        // The start and end marks use different prefixes, so the same file gets two distinct
        // fields.
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 215)).append(version);
        String fullKey = i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecodedText(new byte[]{}, 134, builder, fileName);
        JsonUtils.putValue(loadInfo, fullKey, System.currentTimeMillis());
    }

    private static JSONObject getOrCreateLoadInfo(String cacheKey) {
        Map<String, JSONObject> map = WebViewLoadReporter.loadInfoMap;
        JSONObject loadInfoJson = map.get(cacheKey);
        if (loadInfoJson == null) {
            loadInfoJson = new JSONObject();
            map.put(cacheKey, loadInfoJson);
        }
        return loadInfoJson;
    }

    private static void removeLoadInfo(String cacheKey) {
        loadInfoMap.remove(cacheKey);
    }

    public static void recordPageStart(String cacheKey) {
        JSONObject loadInfo = getOrCreateLoadInfo(cacheKey);
        long startTime = HybridManager.getInstance().getStartTime();
        // Records -1 when HybridManager has no positive start time.
        long costTime = startTime > 0 ? System.currentTimeMillis() - startTime : -1;
        JsonUtils.putValue(loadInfo, StringDecoder.decodeString(new byte[]{}, 10), System.currentTimeMillis());
        JsonUtils.putValue(loadInfo, StringDecoder.decodeString(new byte[]{}, 234), costTime);

        if (firstPageLoad) {
            JsonUtils.putValue(loadInfo, StringDecoder.decodeString(new byte[]{}, 251), 1);
            firstPageLoad = false;
        } else {
            JsonUtils.putValue(loadInfo, StringDecoder.decodeString(new byte[]{}, 251), 2);
        }
    }

    public static final class MessageHolder {
        public String msg;
    }
}
