// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the Baidu content units loader; without the SDK every load ends in onAdError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int ERROR_NO_SDK = -1;

    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** Loads [count] items of [channelId]: the content service is not here, so the listener hears an error. */
    public void loadAd(int count, int channelId, boolean isRefresh) {
        if (listener != null) {
            listener.onAdError("Baidu content units are not available (stand-in)", ERROR_NO_SDK);
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String message, int code);
        void onExitLp();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
        void onDisLikeAdClick(int reason, String desc);
    }

    public interface DataPostBackListener {
    }
}
