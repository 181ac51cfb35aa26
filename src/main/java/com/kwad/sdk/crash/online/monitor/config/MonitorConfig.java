/*
 * Holds monitor settings that BaseModel's KsJson-driven parsing fills from JSON, plus bit tests on
 * flags and a per-app lookup. After parsing, afterParseJson indexes every entry of apps into
 * appMap by appId and then empties apps. getAppConfig therefore reads only appMap, and apps is
 * always empty once parsing has finished.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.app.util.StringDecoder;
import com.kwad.sdk.core.response.base.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorConfig extends BaseModel {
    public int maxRecords;
    public int maxSize;
    //状态标记位
    public int flags;
    public double ratio;

    public List<String> whiteList = new ArrayList<>();
    public List<String> blackList = new ArrayList<>();
    public List<String> keywords = new ArrayList<>();
    public List<String> excludes = new ArrayList<>();
    //解析后移入 appMap
    public List<CrashMonitorInfo> apps = new ArrayList<>();

    public Map<String, CrashMonitorInfo> appMap = new HashMap<>();

    /**
     * Each test checks one bit. For flags = 5 (binary 101), hasFlag1 and hasFlag4 return true and
     * hasFlag2 returns false.
     */
    public final boolean hasFlag1() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasFlag2() {
        return (this.flags & 2) != 0;
    }

    public final boolean hasFlag4() {
        return (this.flags & 4) != 0;
    }

    public final boolean isFlagsEmpty() {
        return this.flags == 0;
    }

    @Override
    public void afterParseJson(JSONObject json) {
        // Base parsing runs first so that apps is already filled before it is indexed.
        super.afterParseJson(json);
        if (apps != null) {
            for (CrashMonitorInfo _app : apps) {
                // Entries sharing an appId overwrite each other, so the last one in the list wins.
                appMap.put(_app.appId, _app);
            }
            // Cleared so that each parsed entry stays reachable only through appMap.
            apps.clear();
        }
    }

    @Nullable
    public final CrashMonitorInfo getAppConfig(String appId) {
        CrashMonitorInfo result = null;
        if (appMap != null) {
            if (!TextUtils.isEmpty(appId)) {
                result = appMap.get(appId);
            }
            // This fallback runs when appId is empty or has no entry; it looks up the entry under
            // a fixed decoded key. The result is null if that key is missing too.
            if (result == null) {
                result = appMap.get(StringDecoder.decodeString(new byte[]{}, 209));
            }
        }
        return result;
    }
}
