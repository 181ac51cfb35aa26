// Stand-in for TKDownloadMsg (outside ad SDK, not available here): the TK engine's download/load report, kept as JSON.
package com.kwad.components.offline.api.tk.model.report;

import org.json.JSONException;
import org.json.JSONObject;

public class TKDownloadMsg {
    private final JSONObject json = new JSONObject();

    private TKDownloadMsg put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public TKDownloadMsg setDownloadState(int a0) { return put("download_state", a0); }
    public TKDownloadMsg setRetryCount(Object a0) { return put("retry_count", a0); }

    public TKDownloadMsg setOfflineLoadTime(long a0) { return put("offline_load_time", a0); }

    public TKDownloadMsg setDownloadTime(long a0) { return put("download_time", a0); }

    public TKDownloadMsg setErrorReason(String a0) { return put("error_reason", a0); }

    public TKDownloadMsg setSoLoadTime(long a0) { return put("so_load_time", a0); }
    public TKDownloadMsg setInitSdkTimeConsuming(long a0) { return put("init_sdk_time_consuming", a0); }
    public TKDownloadMsg setThreadPoolCoreSize(int a0) { return put("thread_pool_core_size", a0); }
    public TKDownloadMsg setOfflineSource(int a0) { return put("offline_source", a0); }
    public TKDownloadMsg setSoSource(int a0) { return put("so_source", a0); }
    public JSONObject toJson() { return json; }
}
