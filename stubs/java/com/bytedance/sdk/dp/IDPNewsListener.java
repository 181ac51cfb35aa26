// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): the news widget's event listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }
}
