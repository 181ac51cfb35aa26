// Stand-in for the CSJ SDK's splash ad behind a call bridge (outside CSJ ad SDK, not available here): a plain splash ad
// that holds the bridge; it has no view of its own and answers no price.
package com.bytedance.sdk.openadsdk.ub.yw.yw;

import android.view.View;
import android.view.ViewGroup;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import java.util.HashMap;
import java.util.Map;

public class lq implements CSJSplashAd {
    private final Bridge bridge;
    private SplashAdListener listener;

    public lq(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        if (listener != null) listener.onSplashAdShow(this);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String reason, String bidder) {
    }
}
